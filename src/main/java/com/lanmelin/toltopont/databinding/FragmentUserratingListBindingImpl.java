/*
 * Implements the rating list binding: it keeps a view model reference and that view model's
 * hasRatings flag in sync with the screen. Setting the view model, a change of hasRatings and
 * invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under the lock and updates only what they affect. hasRatings decides which of
 * the list and the empty-state views are shown, and the view model's navigateBack command is
 * attached to the image in slot 1.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentUserratingListBindingImpl extends FragmentUserratingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // title and fab get fixed slots 6 and 7 because no expression touches them; the remaining
        // slots 0 to 5 are filled from the views' tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.fab, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public FragmentUserratingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, one entry per index cast below in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUserratingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked observables, matching the single local field id 0 used
        // for vm.hasRatings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing these tags removes the markers that were used to locate the views.
        this.emptyWarningDetails.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.userReviewsEmptyWarning.setTag(null);
        // Sets the 0x4 bit so the first rebind runs every binding, replacing the all-ones starting
        // value of mDirtyFlags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 alone passes both the 0x7 and 0x6 checks
                // in executeBindings, so every binding still runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.profile.rating.EMRatingsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.profile.rating.EMRatingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read both hasRatings and navigateBack from
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasRatings((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasRatings(androidx.databinding.ObservableBoolean VmHasRatings, int fieldId) {
        // ObservableBoolean reports its changes under BR._all, so each change marks bit 0x1 and
        // nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.profile.rating.EMRatingsViewModel vm = mVm;
        boolean vmHasRatingsGet = false;
        boolean notVmHasRatingsGet = false;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        androidx.databinding.ObservableBoolean vmHasRatings = null;

        // 0x7 covers all three bits, so visibility is refreshed on any change.
        if ((dirtyFlags & 0x7L) != 0) {
            // navigateBack is re-read only for bits 0x2 or 0x4; a change of hasRatings alone (0x1)
            // leaves the command untouched.
            if (((dirtyFlags & 0x6L) != 0) && vm != null) {
                // read vm.navigateBack
                vmNavigateBack = vm.getNavigateBack();
            }
            if (vm != null) {
                // read vm.hasRatings
                vmHasRatings = vm.getHasRatings();
            }
            // Re-registers observation on the current hasRatings object and drops any earlier one,
            // so with a null vm nothing is observed.
            updateRegistration(0, vmHasRatings);

            if (vmHasRatings != null) {
                // read vm.hasRatings.get()
                vmHasRatingsGet = vmHasRatings.get();
            }

            // read !vm.hasRatings.get()
            notVmHasRatingsGet = !vmHasRatingsGet;
        }
        // Example: with vm null, vmHasRatingsGet stays false, so the list receives false and the
        // two warning texts and mboundView5 receive true.
        if ((dirtyFlags & 0x7L) != 0) {
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.emptyWarningDetails, notVmHasRatingsGet);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.list, vmHasRatingsGet);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView5, notVmHasRatingsGet);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.userReviewsEmptyWarning, notVmHasRatingsGet);
        }
        // Runs when the view model changed or on full invalidation; vmNavigateBack is null when vm
        // is null, and that null is passed on.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasRatings
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
