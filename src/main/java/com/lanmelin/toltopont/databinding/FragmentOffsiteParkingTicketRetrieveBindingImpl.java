/*
 * Binds an offsite parking ticket retrieval screen to its view model. The view-model setter and
 * the observable-field callbacks set bits in one shared dirty mask and request a rebind.
 * executeBindings later takes and clears that mask under the instance lock, reads only the
 * view-model values the set bits need, and pushes them to the affected views. The constructor maps
 * the views and marks everything dirty, so the first pass fills every view. Each observable read
 * is registered again on every pass, so a later change to it triggers another pass.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

/**
 * Declares only the root ConstraintLayout and the dirty mask; the named view fields and mVm used
 * below are inherited from the superclass.
 */
public class FragmentOffsiteParkingTicketRetrieveBindingImpl extends FragmentOffsiteParkingTicketRetrieveBinding {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that carry no binding expression to fixed slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 and 10 must match the casts of bindings[9] to TextView and bindings[10] to View
        // in the private constructor.
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.view4, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOffsiteParkingTicketRetrieveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array (indexes 0 to 10); every cast in the private
        // constructor relies on these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOffsiteParkingTicketRetrieveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can track, matching local field
        // ids 0 to 4 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Once the views have been mapped, each bound view's tag is reset to null.
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offsiteParkingManualRetrieveDataButton.setTag(null);
        this.offsiteParkingManualRetrieveParkingZone.setTag(null);
        this.offsiteParkingManualRetrievePlateNumberButton.setTag(null);
        this.offsiteParkingManualRetrievePlateNumberText.setTag(null);
        this.offsiteParkingTicketRetrieveParkingZoneText.setTag(null);
        this.offsiteParkingTicketRetrieveTicketCodeButton.setTag(null);
        this.offsiteParkingTicketRetrieveTicketCodeText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x40, which is part of every mask in executeBindings, so the first pass reads
        // and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough because 0x40 alone already selects
                // every branch, so no pending bit is lost.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No nested bindings exist, so pending work is decided by the dirty mask alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted and other ids return false. A non-null value of another type
        // fails the cast, while null is passed through to setVm.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingTicketRetrieveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingTicketRetrieveViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every read and write mask below, so replacing the view model (or
            // setting it to null) re-reads every property and rebinds every view.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that vm changed before scheduling the pass that
        // applies it.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 dark mode, 1
        // zone code, 2 ticket code, 3 plate number, 4 retrieve-button flag. Unknown ids return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDarkMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmParkingZoneCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmParkingTicketCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPlateNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsEnableRetrieveButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDarkMode(androidx.databinding.ObservableBoolean VmIsDarkMode, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit and returns true, which asks the base
        // class to rebind; any other fieldId is ignored. The four handlers below follow the same
        // rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmParkingZoneCode(androidx.databinding.ObservableField<java.lang.String> VmParkingZoneCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmParkingTicketCode(androidx.databinding.ObservableField<java.lang.String> VmParkingTicketCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlateNumber(androidx.databinding.ObservableField<java.lang.String> VmPlateNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnableRetrieveButton(androidx.databinding.ObservableBoolean VmIsEnableRetrieveButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once; every read in this pass uses this snapshot even if setVm
        // runs meanwhile.
        com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingTicketRetrieveViewModel vm = mVm;
        java.lang.String vmParkingZoneCodeGet = null;
        androidx.databinding.ObservableBoolean vmIsDarkMode = null;
        androidx.databinding.ObservableBoolean vmIsEnableRetrieveButton = null;
        boolean vmIsEnableRetrieveButtonGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmParkingTicketCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmPlateNumber = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToParkingSummary = null;
        boolean vmIsDarkModeGet = false;
        com.lanmelin.toltopont.model.command.Command vmAddParkingZoneCode = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToAddCar = null;
        com.lanmelin.toltopont.model.command.Command vmAddParkingTicketCode = null;
        java.lang.String vmPlateNumberGet = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        androidx.databinding.ObservableField<java.lang.String> vmParkingZoneCode = null;
        java.lang.String vmParkingTicketCodeGet = null;

        // 0x7f covers all seven flags, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x67 is flags 0, 1, 2, 5 and 6. Dark mode is also read when only the zone or ticket
            // code changed, because both color calls below need it. Example: with dirty 0x2, dark
            // mode is still read, so the zone color call gets its current value rather than the
            // default false.
            if ((dirtyFlags & 0x67L) != 0) {
                    // read vm.isDarkMode
                    vmIsDarkMode = vm != null ? vm.getIsDarkMode() : null;
                    // Re-registers id 0 with whatever ObservableBoolean the view model now
                    // returns, replacing the previous listener target.
                    updateRegistration(0, vmIsDarkMode);


                    // When vm or its field is null, the value stays false.
                    if (vmIsDarkMode != null) {
                        // read vm.isDarkMode.get()
                        vmIsDarkModeGet = vmIsDarkMode.get();
                    }
            }
            // 0x63 is flags 0, 1, 5 and 6; the zone code is also re-read on a dark-mode change
            // because the zone color call needs the text.
            if ((dirtyFlags & 0x63L) != 0) {


                    // read vm.parkingZoneCode
                    vmParkingZoneCode = vm != null ? vm.getParkingZoneCode() : null;
                    updateRegistration(1, vmParkingZoneCode);


                    if (vmParkingZoneCode != null) {
                        // read vm.parkingZoneCode.get()
                        vmParkingZoneCodeGet = vmParkingZoneCode.get();
                    }
            }
            // 0x65 is flags 0, 2, 5 and 6, for the same pairing between the ticket code and dark
            // mode.
            if ((dirtyFlags & 0x65L) != 0) {


                    // read vm.parkingTicketCode
                    vmParkingTicketCode = vm != null ? vm.getParkingTicketCode() : null;
                    updateRegistration(2, vmParkingTicketCode);


                    if (vmParkingTicketCode != null) {
                        // read vm.parkingTicketCode.get()
                        vmParkingTicketCodeGet = vmParkingTicketCode.get();
                    }
            }
            // 0x68 is flags 3, 5 and 6; the plate number feeds only its own text, so dark mode
            // does not trigger it.
            if ((dirtyFlags & 0x68L) != 0) {


                    // read vm.plateNumber
                    vmPlateNumber = vm != null ? vm.getPlateNumber() : null;
                    updateRegistration(3, vmPlateNumber);


                    if (vmPlateNumber != null) {
                        // read vm.plateNumber.get()
                        vmPlateNumberGet = vmPlateNumber.get();
                    }
            }
            // Commands are plain getters that are never registered, so they are read only when vm
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null view model every command stays null, and null is what each
                    // setCommand call below receives.
                    if (vm != null) {
                        // read vm.navigateToParkingSummary
                        vmNavigateToParkingSummary = vm.getNavigateToParkingSummary();
                        // read vm.addParkingZoneCode
                        vmAddParkingZoneCode = vm.getAddParkingZoneCode();
                        // read vm.navigateToAddCar
                        vmNavigateToAddCar = vm.getNavigateToAddCar();
                        // read vm.addParkingTicketCode
                        vmAddParkingTicketCode = vm.getAddParkingTicketCode();
                        // read vm.navigateBack
                        vmNavigateBack = vm.getNavigateBack();
                    }
            }
            // 0x70 is flags 4, 5 and 6.
            if ((dirtyFlags & 0x70L) != 0) {


                    // read vm.isEnableRetrieveButton
                    vmIsEnableRetrieveButton = vm != null ? vm.isEnableRetrieveButton() : null;
                    updateRegistration(4, vmIsEnableRetrieveButton);


                    if (vmIsEnableRetrieveButton != null) {
                        // read vm.isEnableRetrieveButton.get()
                        vmIsEnableRetrieveButtonGet = vmIsEnableRetrieveButton.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Several views share a command: the plate text and button both use navigateToAddCar,
            // the zone text and button use addParkingZoneCode, and the ticket text and button use
            // addParkingTicketCode.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.imageView4, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.offsiteParkingManualRetrieveDataButton, vmNavigateToParkingSummary);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.offsiteParkingManualRetrieveParkingZone, vmAddParkingZoneCode);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.offsiteParkingManualRetrievePlateNumberButton, vmNavigateToAddCar);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.offsiteParkingManualRetrievePlateNumberText, vmNavigateToAddCar);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.offsiteParkingTicketRetrieveParkingZoneText, vmAddParkingZoneCode);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.offsiteParkingTicketRetrieveTicketCodeButton, vmAddParkingTicketCode);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.offsiteParkingTicketRetrieveTicketCodeText, vmAddParkingTicketCode);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Falls back to disabled when the view model or its flag is null.
            this.offsiteParkingManualRetrieveDataButton.setEnabled(vmIsEnableRetrieveButtonGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offsiteParkingManualRetrievePlateNumberText, vmPlateNumberGet);
        }
        // 0x62 sets the zone text only when the zone code or vm changed; a dark-mode-only change
        // skips this but still reaches the color call below.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offsiteParkingTicketRetrieveParkingZoneText, vmParkingZoneCodeGet);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // Receives the dark-mode flag, the current zone text and a string resource looked up
            // on each run. Example: dirty 0x1 runs this call and the ticket color call, but
            // neither setText.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTextViewColor(this.offsiteParkingTicketRetrieveParkingZoneText, vmIsDarkModeGet, vmParkingZoneCodeGet, offsiteParkingTicketRetrieveParkingZoneText.getResources().getString(R.string.offsite_parking_zone_code));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // 0x64 is flags 2, 5 and 6, mirroring the zone text rule for the ticket code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offsiteParkingTicketRetrieveTicketCodeText, vmParkingTicketCodeGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTextViewColor(this.offsiteParkingTicketRetrieveTicketCodeText, vmIsDarkModeGet, vmParkingTicketCodeGet, offsiteParkingTicketRetrieveTicketCodeText.getResources().getString(R.string.offsite_parking_ticket_code));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isDarkMode
        flag 1 (0x2L): vm.parkingZoneCode
        flag 2 (0x4L): vm.parkingTicketCode
        flag 3 (0x8L): vm.plateNumber
        flag 4 (0x10L): vm.isEnableRetrieveButton
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
