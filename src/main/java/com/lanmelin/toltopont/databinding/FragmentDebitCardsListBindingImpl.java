/*
 * Binds a PaymentViewModel to the debit card list screen. The observable isEmpty flag sets the
 * visibility of the empty image, of the no-data text and, inverted, of the card list, and
 * navigateBack goes to the back image. setVm, invalidateAll and a change notice from isEmpty each
 * set a dirty bit. executeBindings reads and clears the bits under the lock and updates only the
 * views whose inputs those bits cover.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentDebitCardsListBindingImpl extends FragmentDebitCardsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 hold the views located by id: the title, the add button, the progress bar and
     * its label.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.debit_cards_list_addBtn, 6);
        sViewsWithIds.put(R.id.pbAddingCard, 7);
        sViewsWithIds.put(R.id.tvAddingCard, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Back image that receives the navigateBack command.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentDebitCardsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slots 0 to 4 come from layout tags and slots 5 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDebitCardsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: add button 6, emptyList 2, progress bar
        // 7, list 4, title 5, label 8, no-data text 3. The 1 is the single observable slot, used
        // for vm.isEmpty.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
        );
        // Only the views in slots 0 to 4, the ones that receive data, carry tags to clear.
        this.emptyList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvDebitCards.setTag(null);
        this.tvNoDebitCardData.setTag(null);
        setRootTag(root);
        // The first pass covers every view, even with no vm set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks of executeBindings, and assigning it replaces any earlier
            // bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is ignored and returns false, so the caller knows the value was
        // not taken.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.payment.viewmodel.PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.payment.viewmodel.PaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x2 forces both the visibility section and the back-command section, since a new vm
            // changes both sources.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is vm.isEmpty, registered in executeBindings.
                return onChangeVmIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsEmpty(androidx.databinding.ObservableBoolean VmIsEmpty, int fieldId) {
        // Only BR._all notices set 0x1; a change reported with any other id is ignored.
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
            // Reading and clearing in one locked step means a change during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.payment.viewmodel.PaymentViewModel Vm = mVm;
        com.lanmelin.toltopont.model.command.Command VmNavigateBackCmdJavaLangObjectNull = null;
        androidx.databinding.ObservableBoolean VmIsEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGet = false;
        boolean vmIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (Vm != null) {
                    // read vm.isEmpty
                    VmIsEmpty = Vm.getIsEmpty();
                }
                // Moves the listener from the previously observed flag to the current one, or to
                // null when vm is null.
                updateRegistration(0, VmIsEmpty);

                // A null flag leaves the value false, so the list gets true and the empty-state
                // views get false.
                if (VmIsEmpty != null) {
                    // read vm.isEmpty.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGet = VmIsEmpty.get();
                }
            // A pure isEmpty change (bit 0x1 only) skips reading navigateBack and leaves the back
            // image's command as it was.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (Vm != null) {
                        // read vm.navigateBack
                        VmNavigateBackCmdJavaLangObjectNull = Vm.getNavigateBack();
                    }
            }


                // read !vm.isEmpty.get()
                vmIsEmpty = !androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGet;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: vm.isEmpty true gives emptyList and tvNoDebitCardData true and rvDebitCards
            // false; false gives the reverse.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.emptyList, androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.rvDebitCards, vmIsEmpty);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.tvNoDebitCardData, androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same 0x6 mask as the read, so the command is never set from a value that
            // was not read.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, VmNavigateBackCmdJavaLangObjectNull);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEmpty
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
