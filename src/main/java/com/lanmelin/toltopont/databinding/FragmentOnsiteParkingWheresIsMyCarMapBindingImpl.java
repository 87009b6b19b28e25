/*
 * Keeps the map screen's click commands and its car and position button images in step with the
 * view model. setVm, invalidateAll and the change handlers for three ObservableBoolean fields
 * record changes as bits in mDirtyFlags, and each of them requests a rebind. executeBindings later
 * takes and clears those bits, then updates only the views whose inputs changed. The dark mode
 * flag feeds both button images, so a change to it redraws both. Command handlers are reapplied
 * only when the view model itself changes or everything is invalidated.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentOnsiteParkingWheresIsMyCarMapBindingImpl extends FragmentOnsiteParkingWheresIsMyCarMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by resource ID and placed in slots 5 to 8 of
        // the array that mapBindings returns. Slots 0 to 4 hold the root and the views that carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onsite_parking_where_is_my_car_title, 5);
        sViewsWithIds.put(R.id.onsite_parking_where_is_my_car_mapview, 6);
        sViewsWithIds.put(R.id.imageView42, 7);
        sViewsWithIds.put(R.id.textView42, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnsiteParkingWheresIsMyCarMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnsiteParkingWheresIsMyCarMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one per ObservableBoolean watched through
        // updateRegistration. Array slots map onto the superclass fields: for example, bindings[1]
        // becomes imageView44 and bindings[2] becomes the current-position button.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.gms.maps.MapView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that marked these views for lookup, now that the fields hold them.
        this.imageView44.setTag(null);
        this.imageView45.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onsiteParkingCurrentMyPositionButton.setTag(null);
        this.onsiteParkingNavigationContainer.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all commands and images,
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which replaces the all-ones starting value of
                // mDirtyFlags. 0x10 falls inside every mask tested in executeBindings (0x1f, 0x18,
                // 0x1b and 0x1d), so every step runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change; for example, right
            // after setVm the value is 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the vm variable id, matching notifyPropertyChanged(BR.vm). Any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingWhereIsMyCarMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingWhereIsMyCarMapViewModel Vm) {
        // The field is assigned before the rebind is requested, so the following executeBindings
        // reads the new model. A null model leaves the commands null and both button flags false.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x18, 0x1b and 0x1d, so a new model refreshes the
            // commands and both button images.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own vm property before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for dark mode, 1 for
        // the car button and 2 for the position button. Returning true tells ViewDataBinding that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDarkMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsActiveMyCarButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsActiveMyPositionButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDarkMode(androidx.databinding.ObservableBoolean VmIsDarkMode, int fieldId) {
        // Only notifications carrying BR._all mark the flag. Any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsActiveMyCarButton(androidx.databinding.ObservableBoolean VmIsActiveMyCarButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsActiveMyPositionButton(androidx.databinding.ObservableBoolean VmIsActiveMyPositionButton, int fieldId) {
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
        // The bits are copied and cleared under the lock. A change that arrives while bindings run
        // therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingWhereIsMyCarMapViewModel vm = mVm;
        boolean vmIsActiveMyCarButton = false;
        boolean vmIsActiveMyPositionButton = false;
        com.lanmelin.toltopont.model.command.Command vmNavigateToNavigation = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        boolean vmIsDarkMode = false;
        com.lanmelin.toltopont.model.command.Command vmNavigateToMyCar = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToMyPosition = null;
        androidx.databinding.ObservableBoolean vmIsDarkModeField = null;
        androidx.databinding.ObservableBoolean vmIsActiveMyCarButtonField = null;
        androidx.databinding.ObservableBoolean vmIsActiveMyPositionButtonField = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are read only for the vm bit (0x8) or the invalidate-all bit (0x10), so
            // toggling an ObservableBoolean never touches the click handlers.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (vm != null) {
                        // read vm.navigateBack
                        vmNavigateBack = vm.getNavigateBack();
                        // read vm.navigateToMyCar
                        vmNavigateToMyCar = vm.getNavigateToMyCar();
                        // read vm.navigateToNavigation
                        vmNavigateToNavigation = vm.getNavigateToNavigation();
                        // read vm.navigateToMyPosition
                        vmNavigateToMyPosition = vm.getNavigateToMyPosition();
                    }
            }

                    // Dark mode is read on every pass that has any bit set, because both button
                    // images depend on it. The updateRegistration call below points slot 0's
                    // listener at the model's current ObservableBoolean, or clears the listener
                    // when that value is null.
                    if (vm != null) {
                        // read vm.isDarkMode
                        vmIsDarkModeField = vm.getIsDarkMode();
                    }
                    updateRegistration(0, vmIsDarkModeField);
                    if (vmIsDarkModeField != null) {
                        vmIsDarkMode = vmIsDarkModeField.get();
                    }
            // Mask 0x1b combines dark mode, car button, vm and invalidate-all. For example, a
            // change that sets only bit 0x4 gives 0x4 & 0x1b = 0, so the car button is neither
            // re-read nor redrawn.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (vm != null) {
                        // read vm.isActiveMyCarButton
                        vmIsActiveMyCarButtonField = vm.getIsActiveMyCarButton();
                    }
                    updateRegistration(1, vmIsActiveMyCarButtonField);
                    if (vmIsActiveMyCarButtonField != null) {
                        vmIsActiveMyCarButton = vmIsActiveMyCarButtonField.get();
                    }
            }
            // Mask 0x1d combines dark mode, position button, vm and invalidate-all. With bit 0x1
            // alone set, both this block and the car block above run.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (vm != null) {
                        // read vm.isActiveMyPositionButton
                        vmIsActiveMyPositionButtonField = vm.getIsActiveMyPositionButton();
                    }
                    updateRegistration(2, vmIsActiveMyPositionButtonField);
                    if (vmIsActiveMyPositionButtonField != null) {
                        vmIsActiveMyPositionButton = vmIsActiveMyPositionButtonField.get();
                    }
            }
        }
        // Applies command handlers to the back, my-car, current-position and navigation views.
        // With a null model, each of them receives null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.imageView44, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.imageView45, vmNavigateToMyCar);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.onsiteParkingCurrentMyPositionButton, vmNavigateToMyPosition);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.onsiteParkingNavigationContainer, vmNavigateToNavigation);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The car button image depends on both dark mode and whether the car button is active.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setImageViewCarPositionButton(this.imageView45, vmIsDarkMode, vmIsActiveMyCarButton);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setImageViewMyPositionButton(this.onsiteParkingCurrentMyPositionButton, vmIsDarkMode, vmIsActiveMyPositionButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isDarkMode
        flag 1 (0x2L): vm.isActiveMyCarButton
        flag 2 (0x4L): vm.isActiveMyPositionButton
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
