/*
 * Binds one car brand row: the name from the model's observable carBrand goes into
 * rowEvignetteTypeName, and the model's selectedBrandClick command goes to rowCarTypeButton. setVm
 * and changes to carBrand only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits, rereads what they mark stale, re-registers carBrand under local field
 * 0, and updates the two views.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCarBrandBindingImpl extends ItemCarBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here. The three slots passed to mapBindings hold the root,
        // the button and the text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCarBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCarBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. The slot casts must follow the superclass
        // parameter order: the button is in slot 1 and the text in slot 2.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowCarTypeButton.setTag(null);
        this.rowEvignetteTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is in both masks tested in executeBindings, 0x7 and 0x6, so the first pass
                // sets both the text and the command.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable in this layout. Any other id returns false and leaves the
        // binding unchanged.
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.car.viewmodel.CarBrandListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.car.viewmodel.CarBrandListItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is also in both masks, so a new model refreshes both the name text and the
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCarBrand((androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.car.CarBrand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCarBrand(androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.car.CarBrand> VmCarBrand, int fieldId) {
        // Only a whole-value change, signalled as BR._all, sets 0x1. That bit is in 0x7 but not in
        // 0x6, so a new brand updates the name text and leaves the command alone.
        if (fieldId == com.lanmelin.toltopont.BR._all) {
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
            // Taking and clearing the bits under the lock lets a change that arrives during this
            // pass schedule its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carBrandCarBrandName = null;
        com.lanmelin.toltopont.model.command.Command vmSelectedBrandClick = null;
        com.lanmelin.toltopont.network.model.car.CarBrand carBrandGet = null;
        com.lanmelin.toltopont.feature.car.viewmodel.CarBrandListItemViewModel vm = mVm;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.car.CarBrand> carBrand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.carBrand
                    carBrand = vm.getCarBrand();
                }
                // Re-registering on every pass moves the listener to the current model's carBrand,
                // or drops it when there is no field.
                updateRegistration(0, carBrand);


                if (carBrand != null) {
                    // read vm.carBrand.get()
                    carBrandGet = carBrand.get();
                }


                // A missing model, field or brand leaves the name null, and setText then receives
                // null.
                if (carBrandGet != null) {
                    // read vm.carBrand.get().carBrandName
                    carBrandCarBrandName = carBrandGet.getCarBrandName();
                }
        }
        // The command is not observable, so it is reread only for a new vm or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.selectedBrandClick()
                    vmSelectedBrandClick = vm.selectedBrandClick();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.rowCarTypeButton, vmSelectedBrandClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowEvignetteTypeName, carBrandCarBrandName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.carBrand
        0x2L: vm
        0x4L: invalidate all
    flag mapping end*/
}
