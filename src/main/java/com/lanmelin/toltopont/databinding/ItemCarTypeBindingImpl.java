/*
 * Keeps the car type row in step with its view model by means of a bit set of dirty flags. setVm,
 * invalidateAll and change events from the observed car type field each set a bit and request a
 * rebind. executeBindings later takes and clears the bits under the object lock and pushes only
 * the affected values into the views. The type name comes from vm.getCarType().get().getTypeName()
 * and the button's command from vm.selectedTypeClick(); a null at any step yields a null value.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCarTypeBindingImpl extends ItemCarTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCarTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array indexed 0 for the root layout, 1 for the
        // button and 2 for the type name text; no included layouts or id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCarTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single local field id 0 that
        // executeBindings registers for the car type ObservableField.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowCarTypeButton.setTag(null);
        this.rowEvignetteTypeName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills both views even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 on its own falls inside both the 0x7 and 0x6
                // masks, so the next pass refreshes both the text and the command.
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
        // 8 is the binding id of the vm variable
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.car.viewmodel.CarTypeListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.car.viewmodel.CarTypeListItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 also lies inside both masks, because a new view model can change both the
            // car type field and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the car type field registered by updateRegistration(0, ...);
                // any other id reports no change.
                return onChangeVmCarType((androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.car.CarType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCarType(androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.car.CarType> VmCarType, int fieldId) {
        // 0 means all properties of the field changed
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
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updating sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCarTypeTypeName = null;
        com.lanmelin.toltopont.feature.car.viewmodel.CarTypeListItemViewModel vm = mVm;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.car.CarType> vmCarType = null;
        com.lanmelin.toltopont.model.command.Command vmSelectedTypeClick = null;
        com.lanmelin.toltopont.network.model.car.CarType vmCarTypeGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read vm != null ? vm.getCarType() : null
                    vmCarType = ((vm != null) ? vm.getCarType() : null);


                    // Moves the listener from any previously watched field to the current one, or
                    // drops it when the field is null, so the old view model's field stops
                    // dirtying this row.
                    updateRegistration(0, vmCarType);


                    // read vm.getCarType() != null ? vm.getCarType().get() : null
                    vmCarTypeGet = ((vmCarType != null) ? vmCarType.get() : null);


                    // read vm.getCarType() != null ? vm.getCarType().get() : null != null ? vm.getCarType().get().getTypeName() : null
                    vmCarTypeTypeName = ((vmCarTypeGet != null) ? vmCarTypeGet.getTypeName() : null);
        }
        // Mask 0x6 leaves out bit 0x1. When only the car type field changes, the flags are 0x1 and
        // 0x1 & 0x6 is 0, so the command is not re-read or re-set.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read vm != null ? vm.selectedTypeClick() : null
                    vmSelectedTypeClick = ((vm != null) ? vm.selectedTypeClick() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.rowCarTypeButton, vmSelectedTypeClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowEvignetteTypeName, vmCarTypeTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.carType
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
