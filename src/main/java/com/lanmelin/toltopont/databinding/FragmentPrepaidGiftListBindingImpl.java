/*
 * Connects a PrepaidGiftListViewModel to the gift list layout. The view model's
 * isEnabledSaveButton flag decides whether the next button is enabled, and its navigateBack and
 * OnSaveButtonClick commands are attached to the back image and the next button. Bits in
 * mDirtyFlags record what changed: 0x1 for the flag's value, 0x2 for the view model and 0x4 for
 * everything. setVm, invalidateAll and the flag's change callback set these bits under the object
 * lock, and executeBindings clears them and updates only the matching views. No view writes back
 * into the view model.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentPrepaidGiftListBindingImpl extends FragmentPrepaidGiftListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 hold views that only have ids; slots 0 to 2 are the root, the back image
        // and the next button, which carry bound expressions.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.prepaid_gift_amount_lable, 4);
        sViewsWithIds.put(R.id.prepaid_gift_recyclerview, 5);
        sViewsWithIds.put(R.id.fab, 6);
        sViewsWithIds.put(R.id.view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentPrepaidGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPrepaidGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched: isEnabledSaveButton, under local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The back image has no entry in sViewsWithIds and no handle in the base class, so it is
        // reached only through this private field.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.shopEvignetteTypeNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own passes both masks, 0x7 and 0x6, so the next pass refreshes
                // every bound view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidGiftListViewModel) variable);
        }
        else {
            // false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidGiftListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the flag and both commands, which stay null if
            // Vm is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 matches the updateRegistration call in executeBindings.
                return onChangeVmIsEnabledSaveButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEnabledSaveButton(androidx.databinding.ObservableBoolean VmIsEnabledSaveButton, int fieldId) {
        // Only a whole-value notification counts; other property ids leave the flags alone and
        // return false.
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
            // Copying and clearing the flags under the lock keeps changes that arrive during a
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidGiftListViewModel vm = mVm;
        boolean vmIsEnabledSaveButtonGet = false;
        com.lanmelin.toltopont.model.command.Command vmOnSaveButtonClick = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        androidx.databinding.ObservableBoolean vmIsEnabledSaveButton = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isEnabledSaveButton
                    vmIsEnabledSaveButton = vm.getIsEnabledSaveButton();
                }
                // Re-registers on the current ObservableBoolean so that later set calls on it mark
                // bit 0x1; a null field removes the listener.
                updateRegistration(0, vmIsEnabledSaveButton);


                // With no view model or no flag, the value stays false and the next button ends up
                // disabled.
                if (vmIsEnabledSaveButton != null) {
                    // read vm.isEnabledSaveButton.get()
                    vmIsEnabledSaveButtonGet = vmIsEnabledSaveButton.get();
                }
        }
        // Example: when only the flag changed, the flags are 0x1, so this test and the one below
        // fail and only setEnabled runs. After setVm, the flags include 0x2 and both commands are
        // read again.
        if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.navigateBack
                    vmNavigateBack = vm.getNavigateBack();
                    // read vm.OnSaveButtonClick()
                    vmOnSaveButtonClick = vm.OnSaveButtonClick();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
            // With no view model, both commands are still null when they are passed on here.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shopEvignetteTypeNext, vmOnSaveButtonClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.shopEvignetteTypeNext.setEnabled(vmIsEnabledSaveButtonGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEnabledSaveButton
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
