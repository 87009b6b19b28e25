/*
 * Binds one evignette type row to an EvignetteTypeListItemViewModel: the price text, the type's
 * display name, a selected-state view and a button wired to the model's click command. Setting the
 * model, a change to its observable evignetteType field and invalidateAll each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later copies the flags and resets them to zero
 * under the lock, then rewrites only the views those bits cover. The evignetteType field is
 * registered again as local field 0 on each pass, so its changes arrive through onFieldChange.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.network.model.shop.Evignette;

public class ItemEvignetteBindingImpl extends ItemEvignetteBinding  {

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

    public ItemEvignetteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views of the layout into an array, and the private
        // constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEvignetteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the model's evignetteType is
        // tracked, under id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowEvignetteButton.setTag(null);
        this.rowEvignettePrice.setTag(null);
        this.rowEvignetteSelected.setTag(null);
        this.rowEvignetteTypeName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x4 alone passes both the
                // 0x7 and 0x6 masks in executeBindings, so every view is rewritten.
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

    /**
     * Only BR.vm is accepted; any other id returns false, which tells the caller the variable does
     * not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.evignette.viewmodel.EvignetteTypeListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.evignette.viewmodel.EvignetteTypeListItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside both masks, so a new model refreshes the texts, the selected view
            // and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEvignetteType((androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.EvignetteType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEvignetteType(androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.EvignetteType> VmEvignetteType, int fieldId) {
        // Only the whole-object change id marks the row dirty, and ObservableField.set reports its
        // change with that id. Any other id returns false and triggers no rebind.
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
        // Copying and clearing under the lock means changes made during this pass set fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.shop.evignette.viewmodel.EvignetteTypeListItemViewModel vm = mVm;
        java.lang.String vmEvignetteTypePrice = null;
        boolean vmEvignetteTypeSelected = false;
        java.lang.String vmEvignetteTypeEvignetteDisplayName = null;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.EvignetteType> vmEvignetteType = null;
        Evignette vmEvignetteTypeEvignette = null;
        com.lanmelin.toltopont.model.command.Command vmEvignetteTypeClick = null;
        com.lanmelin.toltopont.model.pojo.EvignetteType vmEvignetteTypeGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.evignetteType
                    vmEvignetteType = vm.getEvignetteType();
                }
                // Registers the current field, or drops the registration when it is null, so a
                // later set() on the field comes back through onFieldChange as local field 0.
                updateRegistration(0, vmEvignetteType);


                if (vmEvignetteType != null) {
                    // read vm.evignetteType.get()
                    vmEvignetteTypeGet = vmEvignetteType.get();
                }


                // With no model, no field value or no evignette, the locals keep null and false.
                // Those defaults are still pushed to the views below, which blanks the texts.
                if (vmEvignetteTypeGet != null) {
                    // read vm.evignetteType.get().price
                    vmEvignetteTypePrice = vmEvignetteTypeGet.getPrice();
                    // read vm.evignetteType.get().selected
                    vmEvignetteTypeSelected = vmEvignetteTypeGet.isSelected();
                    // read vm.evignetteType.get().evignette
                    vmEvignetteTypeEvignette = vmEvignetteTypeGet.getEvignette();
                }


                if (vmEvignetteTypeEvignette != null) {
                    // read vm.evignetteType.get().evignette.displayName
                    vmEvignetteTypeEvignetteDisplayName = vmEvignetteTypeEvignette.getDisplayName();
                }
        }
        // The click command depends only on vm, so mask 0x6 skips it when just the evignetteType
        // field changed. With flags 0x1, 0x1 & 0x6 = 0, but the text block still runs because 0x1
        // & 0x7 = 1.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.evignetteTypeClick
                    vmEvignetteTypeClick = vm.getEvignetteTypeClick();
                }


                // read ViewBindingAdapter.setCommand(vm.evignetteTypeClick)
                ViewBindingAdapter.setCommand(this.rowEvignetteButton, vmEvignetteTypeClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowEvignettePrice, vmEvignetteTypePrice);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.rowEvignetteSelected, vmEvignetteTypeSelected);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowEvignetteTypeName, vmEvignetteTypeEvignetteDisplayName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.evignetteType
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
