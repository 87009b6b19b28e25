/*
 * Binds the e-vignette type screen's views to a ShopEvignetteTypeViewModel held in mVm. setVm or
 * invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the object lock, reads the view model's commands, amount text and
 * button-enabled flag, and writes only the views whose bits were set. The amount and enabled
 * values are an ObservableField and an ObservableBoolean registered in slots 0 and 1, so their
 * changes reach onFieldChange, which sets the matching bit for the next pass.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentShopEvignetteTypeBindingImpl extends FragmentShopEvignetteTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its index in the bindings array; indices 4 to 10 are found
        // this way, while 0 to 3 are the views that take bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.shop_evignette_type_recyclerview, 5);
        sViewsWithIds.put(R.id.fab, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.imageView7, 8);
        sViewsWithIds.put(R.id.shop_evignette_type_amount, 9);
        sViewsWithIds.put(R.id.imageView6, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentShopEvignetteTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed here is the bindings array length, one slot for each index 0 to 10 used by
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShopEvignetteTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, matching the updateRegistration indices 0 and 1
        // in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once found, the four bound views have their tags reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.shopEvignetteTypeAmountValue.setTag(null);
        this.shopEvignetteTypeNext.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; bit 3 (0x8) alone is set, and every mask in
                // executeBindings includes it, so all views are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the all-ones start value of mDirtyFlags, is still
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteTypeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 (0x4) is in all three masks 0xc, 0xd and 0xe, so a new view model, or null,
            // refreshes the commands, the text and the enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is vm.amount and 1 is
        // vm.isEnabledAmountButton; the return value says whether a bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsEnabledAmountButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAmount(androidx.databinding.ObservableField<java.lang.String> VmAmount, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; any other field id returns false and
        // sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnabledAmountButton(androidx.databinding.ObservableBoolean VmIsEnabledAmountButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that arrives while views
            // are being written sets bits again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsEnabledAmountButtonGet = false;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        com.lanmelin.toltopont.model.command.Command vmOnAmountButtonClick = null;
        androidx.databinding.ObservableBoolean vmIsEnabledAmountButton = null;
        androidx.databinding.ObservableField<java.lang.String> vmAmount = null;
        java.lang.String vmAmountGet = null;
        com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteTypeViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc covers only the vm and invalidate bits, so an amount change (0x1) on its
            // own does not re-read the commands.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.navigateBack
                        vmNavigateBack = vm.getNavigateBack();
                        // read vm.onAmountButtonClick
                        vmOnAmountButtonClick = vm.getOnAmountButtonClick();
                    }
            }
            // Worked case: flags 0x1 from an amount change give 0x1 & 0xd = 1, so this block runs,
            // while 0x1 & 0xc and 0x1 & 0xe are both 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.amount
                        vmAmount = vm.getAmount();
                    }
                    // Called even when vmAmount is null, so a vm swap or a null vm also updates
                    // which observable slot 0 listens to.
                    updateRegistration(0, vmAmount);


                    if (vmAmount != null) {
                        // read vm.amount.get()
                        vmAmountGet = vmAmount.get();
                    }
            }
            // Mask 0xe covers the enabled flag (0x2), vm (0x4) and invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isEnabledAmountButton
                        vmIsEnabledAmountButton = vm.getIsEnabledAmountButton();
                    }
                    updateRegistration(1, vmIsEnabledAmountButton);


                    if (vmIsEnabledAmountButton != null) {
                        // read vm.isEnabledAmountButton.get()
                        vmIsEnabledAmountButtonGet = vmIsEnabledAmountButton.get();
                    }
            }
        }
        // With a null vm the commands stay null and are still passed to setCommand.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shopEvignetteTypeNext, vmOnAmountButtonClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopEvignetteTypeAmountValue, vmAmountGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null vm or a null observable leaves the default false, so the next button is
            // disabled.
            this.shopEvignetteTypeNext.setEnabled(vmIsEnabledAmountButtonGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.amount
        flag 1 (0x2L): vm.isEnabledAmountButton
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
