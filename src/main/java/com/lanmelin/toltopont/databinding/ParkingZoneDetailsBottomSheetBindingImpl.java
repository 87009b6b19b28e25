/*
 * Binds a ParkingZoneDetailsViewModel to the parking-zone details bottom sheet. It maps the
 * layout's views into the parent binding's fields, listens to eight observables of the view model,
 * and copies their values into text views, the pay button's enabled state and two commands. setVm
 * and invalidateAll set bits in mDirtyFlags and request a rebind, and each per-field change
 * handler sets one bit and reports true. executeBindings later takes and clears those bits. It
 * rereads, and registers listeners on, only the observables whose mask hits a set bit, then
 * refreshes the matching views.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class ParkingZoneDetailsBottomSheetBindingImpl extends ParkingZoneDetailsBottomSheetBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have an id but no binding expression, each with its slot in the array
     * that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views go into fixed slots 8 to 16 so the constructor can read them by index. Slots
        // 0 to 7 are the views cleared with setTag(null) below.
        sViewsWithIds.put(R.id.textView39, 8);
        sViewsWithIds.put(R.id.parking_zone_details_zone_code_imageview, 9);
        sViewsWithIds.put(R.id.parking_zone_details_zone_code_label, 10);
        sViewsWithIds.put(R.id.parking_zone_details_pricing_imageview, 11);
        sViewsWithIds.put(R.id.parking_zone_details_pricing_label, 12);
        sViewsWithIds.put(R.id.parking_zone_details_max_parking_time_imageview, 13);
        sViewsWithIds.put(R.id.parking_zone_details_max_parking_time_label, 14);
        sViewsWithIds.put(R.id.parking_zone_details_min_parking_price_imageview, 15);
        sViewsWithIds.put(R.id.parking_zone_details_min_parking_price_label, 16);
    }
    // bits 0-7: observable fields of vm, bit 8: vm, bit 9: full rebind
    private long mDirtyFlags = -1L;

    public ParkingZoneDetailsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: one slot for each mapped view, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ParkingZoneDetailsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable fields, matching the ids 0 to 7 used by
        // updateRegistration and onFieldChange. Each cast relies on its slot holding that view
        // type, so moving a view in the layout means updating these indices.
        super(bindingComponent, root, 8
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tags the layout put on the bound views, then setRootTag ties the root
        // view to this binding.
        this.parkingZoneDetailsBottomSheet.setTag(null);
        this.parkingZoneDetailsExpirationLabel.setTag(null);
        this.parkingZoneDetailsMaxParkingTime.setTag(null);
        this.parkingZoneDetailsMinParkingPrice.setTag(null);
        this.parkingZoneDetailsPayButton.setTag(null);
        this.parkingZoneDetailsPricing.setTag(null);
        this.parkingZoneDetailsZoneCode.setTag(null);
        this.parkingZoneDetailsZoneCodeEdittext.setTag(null);
        setRootTag(root);
        // Starts with a full rebind. The views are filled from vm once one is set; until then they
        // get null text and a disabled button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every mask in executeBindings includes 0x200, so with
                // this bit set every block runs and the other bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit (a field, vm or a full rebind) means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. Any other id leaves the binding unchanged and returns false, so
        // the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ParkingZoneDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ParkingZoneDetailsViewModel Vm) {
        // Null is allowed. The next pass then shows null text, disables the pay button and passes
        // null commands.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 8 is part of every mask below, so all blocks rerun and the listeners move from
            // the old view model's observables to the new one's.
            mDirtyFlags |= 0x100L;
        }
        // Tells any listeners on this binding that its vm property changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration (0 for
        // zoneExpiration through 7 for zonePricingTime), so each cast matches the type registered
        // in that slot. An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmZoneExpiration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmZoneMinPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsPayButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmZoneCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmZonePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPayButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmZoneMaxParkingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmZonePricingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only for a whole-value change (BR._all, the id an ObservableField reports when
     * set). Any other field id is ignored and returns false. The seven handlers below follow the
     * same pattern for bits 1 to 7.
     */
    private boolean onChangeVmZoneExpiration(androidx.databinding.ObservableField<java.lang.String> VmZoneExpiration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZoneMinPrice(androidx.databinding.ObservableField<java.lang.String> VmZoneMinPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPayButtonEnabled(androidx.databinding.ObservableBoolean VmIsPayButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZoneCode(androidx.databinding.ObservableField<java.lang.String> VmZoneCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZonePrice(androidx.databinding.ObservableField<java.lang.String> VmZonePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayButtonText(androidx.databinding.ObservableField<java.lang.String> VmPayButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZoneMaxParkingTime(androidx.databinding.ObservableField<java.lang.String> VmZoneMaxParkingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZonePricingTime(androidx.databinding.ObservableField<java.lang.String> VmZonePricingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives while the
            // views are being updated sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when vm or an observable is null: text null, button disabled,
        // commands null.
        java.lang.String vmZoneExpirationGetValue = null;
        java.lang.String vmZoneMinPriceGetValue = null;
        boolean vmIsPayButtonEnabledGet = false;
        java.lang.String vmZoneCodeGetValue = null;
        com.lanmelin.toltopont.model.command.Command vmGetEditParkingZone = null;
        java.lang.String vmPayButtonTextGetValue = null;
        java.lang.String vmZoneMaxParkingTimeGetValue = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToParkingPaymentGetValue = null;
        java.lang.String vmZonePricingTimeGetValue = null;
        com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ParkingZoneDetailsViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmZoneExpiration = null;
        androidx.databinding.ObservableField<java.lang.String> vmZoneMinPrice = null;
        androidx.databinding.ObservableBoolean vmIsPayButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> vmZoneCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmZonePrice = null;
        androidx.databinding.ObservableField<java.lang.String> vmPayButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> vmZoneMaxParkingTime = null;
        java.lang.String vmZonePriceGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmZonePricingTime = null;

        // 0x3ff covers all ten bits. Example: after setVm, dirtyFlags is 0x100 and every block
        // runs. If only zoneMinPrice changed it is 0x2, so only the two 0x302 blocks run.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.zoneExpiration
                        vmZoneExpiration = vm.getZoneExpiration();
                    }
                    // Registers this binding on the current observable in slot 0 and replaces the
                    // listener on any earlier one; a null observable just drops the old listener.
                    // This is done before get() so that later changes come back through
                    // onFieldChange.
                    updateRegistration(0, vmZoneExpiration);


                    if (vmZoneExpiration != null) {
                        // read vm.zoneExpiration.get()
                        vmZoneExpirationGetValue = vmZoneExpiration.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.zoneMinPrice
                        vmZoneMinPrice = vm.getZoneMinPrice();
                    }
                    updateRegistration(1, vmZoneMinPrice);


                    if (vmZoneMinPrice != null) {
                        // read vm.zoneMinPrice.get()
                        vmZoneMinPriceGetValue = vmZoneMinPrice.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.isPayButtonEnabled
                        vmIsPayButtonEnabled = vm.getIsPayButtonEnabled();
                    }
                    updateRegistration(2, vmIsPayButtonEnabled);


                    if (vmIsPayButtonEnabled != null) {
                        // read vm.isPayButtonEnabled.get()
                        vmIsPayButtonEnabledGet = vmIsPayButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.zoneCode
                        vmZoneCode = vm.getZoneCode();
                    }
                    updateRegistration(3, vmZoneCode);


                    if (vmZoneCode != null) {
                        // read vm.zoneCode.get()
                        vmZoneCodeGetValue = vmZoneCode.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.zonePrice
                        vmZonePrice = vm.getZonePrice();
                    }
                    updateRegistration(4, vmZonePrice);


                    if (vmZonePrice != null) {
                        // read vm.zonePrice.get()
                        vmZonePriceGetValue = vmZonePrice.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.payButtonText
                        vmPayButtonText = vm.getPayButtonText();
                    }
                    updateRegistration(5, vmPayButtonText);


                    if (vmPayButtonText != null) {
                        // read vm.payButtonText.get()
                        vmPayButtonTextGetValue = vmPayButtonText.get();
                    }
            }
            // The two commands are plain getter results with no listener. They are reread only on
            // a vm change or a full rebind, so the views see a new command only after setVm or
            // invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (vm != null) {
                        // read vm.navigateToParkingPayment
                        vmNavigateToParkingPaymentGetValue = vm.getNavigateToParkingPayment();
                        // read vm.editParkingZone
                        vmGetEditParkingZone = vm.getEditParkingZone();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.zoneMaxParkingTime
                        vmZoneMaxParkingTime = vm.getZoneMaxParkingTime();
                    }
                    updateRegistration(6, vmZoneMaxParkingTime);


                    if (vmZoneMaxParkingTime != null) {
                        // read vm.zoneMaxParkingTime.get()
                        vmZoneMaxParkingTimeGetValue = vmZoneMaxParkingTime.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.zonePricingTime
                        vmZonePricingTime = vm.getZonePricingTime();
                    }
                    updateRegistration(7, vmZonePricingTime);


                    if (vmZonePricingTime != null) {
                        // read vm.zonePricingTime.get()
                        vmZonePricingTimeGetValue = vmZonePricingTime.get();
                    }
            }
        }
        // Each view update uses the same mask as its read above, so a view is only touched when
        // its value was just reread. The pay button gets three updates, each to a different
        // property.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingZoneDetailsExpirationLabel, vmZoneExpirationGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingZoneDetailsMaxParkingTime, vmZoneMaxParkingTimeGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingZoneDetailsMinParkingPrice, vmZoneMinPriceGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingZoneDetailsPayButton, vmPayButtonTextGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Takes its value from the ObservableBoolean, which is false when vm or the observable
            // is null.
            this.parkingZoneDetailsPayButton.setEnabled(vmIsPayButtonEnabledGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Hands the pay command to the button and the edit command to the zone-code field
            // through ViewBindingAdapter.setCommand; each is null when vm is null.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.parkingZoneDetailsPayButton, vmNavigateToParkingPaymentGetValue);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.parkingZoneDetailsZoneCodeEdittext, vmGetEditParkingZone);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingZoneDetailsPricing, vmZonePricingTimeGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingZoneDetailsZoneCode, vmZonePriceGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingZoneDetailsZoneCodeEdittext, vmZoneCodeGetValue);
        }
    }
}
