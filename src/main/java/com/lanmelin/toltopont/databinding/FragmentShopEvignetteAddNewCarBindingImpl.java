/*
 * Applies a ShopEvignetteAddNewCarViewModel to the add-new-car layout and keeps the views in step
 * with it. setVm and the three observable listeners only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and reads only the model values
 * whose bits are set. It then registers listeners on the current observables and writes the values
 * into the views. Four commands go to the back image and three buttons, the save-enabled boolean
 * goes to the save button, and two strings go to the plate and country texts. Every access to
 * mDirtyFlags is synchronized on this.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentShopEvignetteAddNewCarBindingImpl extends FragmentShopEvignetteAddNewCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Array slots 7 to 12 go to views found by their ids. Slots 0 to 6 hold the root and the
        // views that receive bound values, and the array size of 13 passed to mapBindings covers
        // both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.shop_home_mobiliti_logo, 8);
        sViewsWithIds.put(R.id.shop_evignette_add_new_car_category_label, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.shop_evignette_add_new_car_category_containerlayout, 11);
        sViewsWithIds.put(R.id.fab, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShopEvignetteAddNewCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and fills the Object array, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentShopEvignetteAddNewCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for isEnableSaveButton, 1 for country and 2
        // for plateNumber. These match the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags the layout used to locate the bound views. setRootTag then ties this
        // binding to the root so it can be retrieved from that view.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopEvignetteAddNewCarLicensePlateButton.setTag(null);
        this.shopEvignetteAddNewCarSaveButton.setTag(null);
        this.shopEvignetteLicensePlateText.setTag(null);
        this.shopEvignettePlateNumberCountryButton.setTag(null);
        this.shopEvignettePlateNumberCountryText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which appears in every mask executeBindings tests, so a full
                // pass follows. Assigning instead of OR-ing is enough because every group reruns
                // anyway.
                mDirtyFlags = 0x10L;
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
        // vm is the only known variable. Any other id returns false, telling the caller the
        // variable was not applied here.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteAddNewCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteAddNewCarViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in every executeBindings mask, so a new model rebinds the commands, the save
            // state and both texts. It also moves the listeners onto the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. An id outside 0 to 2 returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEnableSaveButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPlateNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEnableSaveButton(androidx.databinding.ObservableBoolean VmIsEnableSaveButton, int fieldId) {
        // Only a change reported as BR._all sets the bit and returns true. Any other field id is
        // ignored and returns false, and the same rule holds for country and plateNumber below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountry(androidx.databinding.ObservableField<java.lang.String> VmCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlateNumber(androidx.databinding.ObservableField<java.lang.String> VmPlateNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while the views are being
        // written sets a fresh bit. That change is then handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPlateNumberGet = null;
        com.lanmelin.toltopont.model.command.Command vmOnClickSaveButton = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        androidx.databinding.ObservableBoolean vmIsEnableSaveButton = null;
        boolean vmIsEnableSaveButtonGet = false;
        java.lang.String vmCountryGet = null;
        // With vm null every local below stays null or false. The views then receive null
        // commands, false for the enabled state and null texts.
        com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteAddNewCarViewModel vm = mVm;
        com.lanmelin.toltopont.model.command.Command vmSelectedCountry = null;
        androidx.databinding.ObservableField<java.lang.String> vmPlateNumber = null;
        com.lanmelin.toltopont.model.command.Command vmLicensePlateNumber = null;
        androidx.databinding.ObservableField<java.lang.String> vmCountry = null;

        // 0x1f covers all five flags; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means the model itself or the full-refresh flag changed. The four commands are
            // plain getters with no observable slot, so only these bits cause them to be reread.
            if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm.onClickSaveButton
                    vmOnClickSaveButton = vm.getOnClickSaveButton();
                    // read vm.selectedCountry
                    vmSelectedCountry = vm.getSelectedCountry();
                    // read vm.licensePlateNumber
                    vmLicensePlateNumber = vm.getLicensePlateNumber();
                    // read vm.navigateBack
                    vmNavigateBack = vm.getNavigateBack();
                }
            }


                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.isEnableSaveButton
                            vmIsEnableSaveButton = vm.getIsEnableSaveButton();
                        }
                        // Registering after the read moves slot 0's listener onto the current
                        // observable, or removes it when that value is null. This way later
                        // changes to the boolean reach onFieldChange.
                        updateRegistration(0, vmIsEnableSaveButton);


                        if (vmIsEnableSaveButton != null) {
                            // read vm.isEnableSaveButton.get()
                            vmIsEnableSaveButtonGet = vmIsEnableSaveButton.get();
                        }
                }
                // For example, a country-only change leaves dirtyFlags at 0x2. 0x2 & 0x18 is zero,
                // so the commands are skipped, while 0x2 & 0x1a is non-zero, so only the country
                // is reread and its text rewritten.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.country
                            vmCountry = vm.getCountry();
                        }
                        updateRegistration(1, vmCountry);


                        if (vmCountry != null) {
                            // read vm.country.get()
                            vmCountryGet = vmCountry.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.plateNumber
                            vmPlateNumber = vm.getPlateNumber();
                        }
                        updateRegistration(2, vmPlateNumber);


                        if (vmPlateNumber != null) {
                            // read vm.plateNumber.get()
                            vmPlateNumberGet = vmPlateNumber.get();
                        }
                }
        }
        // These writes use the same masks as the reads above, so each view is written only when
        // its value was just read in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.back, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shopEvignetteAddNewCarLicensePlateButton, vmLicensePlateNumber);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shopEvignetteAddNewCarSaveButton, vmOnClickSaveButton);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shopEvignettePlateNumberCountryButton, vmSelectedCountry);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.shopEvignetteAddNewCarSaveButton.setEnabled(vmIsEnableSaveButtonGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopEvignetteLicensePlateText, vmPlateNumberGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopEvignettePlateNumberCountryText, vmCountryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEnableSaveButton
        flag 1 (0x2L): vm.country
        flag 2 (0x4L): vm.plateNumber
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
