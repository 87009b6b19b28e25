/*
 * Binds an EMAllCommentsViewModel to a comment list screen. The view model's empty flag sets the
 * visibility of the empty-state views and, inverted, of the list, and its navigateBack command
 * goes to the back image. setVm and invalidateAll set dirty bits and request a rebind, and a
 * change notice from the observed empty flag sets its own bit through onFieldChange.
 * executeBindings later takes the bits under the lock, reads the view model and pushes values into
 * the views. All of these methods share the bit layout listed at the bottom of the class.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentCommentpreviewListBindingImpl extends FragmentCommentpreviewListBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 6 to 8 of the bindings array to views found only by id; the lower slots come
     * from the views' layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the navigateBack command in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Receives the same visibility flag as the empty-state views.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * Scans root into a 9-slot array, one slot per view this class or its base keeps, then hands
     * the array to the private constructor.
     */
    public FragmentCommentpreviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCommentpreviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds vm.empty once executeBindings
        // registers it.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the layout tag of each bound view now that it has been found.
        this.emptyDetails.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.userCommentsEmptyWarning.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x4 lies inside both masks in executeBindings
            // and alone forces every read and every view update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x4 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is known; any other id leaves the binding untouched and returns
        // false.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.profile.comment.EMAllCommentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.profile.comment.EMAllCommentsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 marks a new view model, which triggers both the visibility section and the
            // back-command section.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, vm.empty, is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        // Only whole-object notices set bit 0x1; any other field id returns false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the bits in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean VmEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEmptyGet = false;
        com.lanmelin.toltopont.feature.profile.comment.EMAllCommentsViewModel Vm = mVm;
        com.lanmelin.toltopont.model.command.Command VmBackCmdJavaLangObjectNull = null;
        boolean vmEmptyInvVmEmptyInvVmEmpty = false;

        // Mask 0x7 covers a new empty value, a new vm, or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Vm != null) {
                    // read vm.empty
                    VmEmpty = Vm.getEmpty();
                }
                // Re-registers slot 0 on every pass; with a null vm this passes null and drops the
                // listener on the previous view model's flag.
                updateRegistration(0, VmEmpty);

                // A null vm or a null flag leaves the value false, so the empty-state views get
                // false and the list gets true.
                if (VmEmpty != null) {
                    // read vm.empty.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmEmptyGet = VmEmpty.get();
                }
            // navigateBack is read only under 0x6; a bare change of the empty flag (0x1) skips it,
            // and the command already set on the back image stays.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (Vm != null) {
                        // read vm.navigateBack
                        VmBackCmdJavaLangObjectNull = Vm.getNavigateBack();
                    }
            }


                // read !vm.empty.get()
                vmEmptyInvVmEmptyInvVmEmpty = !androidxDatabindingViewDataBindingSafeUnboxVmEmptyGet;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: empty is true, so emptyDetails, mboundView5 and userCommentsEmptyWarning
            // get true and list gets false.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.emptyDetails, androidxDatabindingViewDataBindingSafeUnboxVmEmptyGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.list, vmEmptyInvVmEmptyInvVmEmpty);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmEmptyGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.userCommentsEmptyWarning, androidxDatabindingViewDataBindingSafeUnboxVmEmptyGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same 0x6 mask as the read, so a null here comes from a null vm and never
            // from a value that was not read.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, VmBackCmdJavaLangObjectNull);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.empty
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
