/*
 * Shows, in sectionEvignetteType, the section name of the EvignetteType held in the model's
 * evignetteType observable field. Three events set a bit in mDirtyFlags and request a rebind: a
 * change of the observed field sets 0x1, replacing the model sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock and registers the current field as
 * local observable 0. It then walks from vm to the field, to its value and to the name, writing
 * null text if any step is null.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SectionEvignetteTypeBindingImpl extends SectionEvignetteTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SectionEvignetteTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at index 0 and the text view at index 1; no views are looked
        // up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    private SectionEvignetteTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, for vm.evignetteType.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionEvignetteType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so earlier bits are dropped; 0x4 falls inside the 0x7 mask.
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
        // 8 is the generated id of the "vm" variable
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.evignette.viewmodel.EvignetteTypeListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.evignette.viewmodel.EvignetteTypeListItemViewModel Vm) {
        // A null model leaves the field, its value and the name null on the next pass, so the text
        // is cleared.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmEvignetteType((androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.EvignetteType>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmEvignetteType(androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.EvignetteType> VmEvignetteType, int fieldId) {
        // Only a whole-object change marks the text dirty; other property ids return false and
        // cause no rebind.
        if (fieldId == com.lanmelin.toltopont.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.shop.evignette.viewmodel.EvignetteTypeListItemViewModel vm = mVm;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.EvignetteType> vmEvignetteType = null;
        java.lang.String stringValueSectionName = null;
        com.lanmelin.toltopont.model.pojo.EvignetteType vmEvignetteTypeGet = null;

        // Every bit leads to the same work, so an observable change and a model swap both repeat
        // the full read chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.evignetteType
                    vmEvignetteType = vm.getEvignetteType();
                }
                // Called on each pass so that after a model swap the old field's listener is
                // dropped and the new one added; a null field clears the slot.
                updateRegistration(0, vmEvignetteType);


                if (vmEvignetteType != null) {
                    // read vm.evignetteType.get()
                    vmEvignetteTypeGet = vmEvignetteType.get();
                }


                // Example: if the model's field holds null, vmEvignetteTypeGet is null,
                // stringValueSectionName stays null and the text view is set to null.
                if (vmEvignetteTypeGet != null) {
                    // read vm.evignetteType.get().sectionName
                    stringValueSectionName = vmEvignetteTypeGet.getSectionName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionEvignetteType, stringValueSectionName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.evignetteType
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
