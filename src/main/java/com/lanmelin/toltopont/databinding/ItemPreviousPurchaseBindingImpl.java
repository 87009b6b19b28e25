/*
 * Connects one previous-purchase list item to a PreviousEvignetteItemViewModel and copies its
 * observable values into the item's views. A long bit mask records what needs refreshing. Bits 0–6
 * each stand for one observable. Bit 7 marks a new view model and bit 8 a full invalidation. Bits
 * 9–12 are derived during a bind from the validity-day count. onFieldChange, setVm and
 * invalidateAll only set bits and request a rebind. executeBindings then takes the mask under the
 * lock, re-reads and re-registers just the observables whose masks match, and pushes the results
 * into the views.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;

public class ItemPreviousPurchaseBindingImpl extends ItemPreviousPurchaseBinding  {

    /**
     * The layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These eight views carry an id but no bound value, so they go to slots 9–16 of the
        // 17-slot bindings array. Slots 0–8 hold the root and the views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView12, 9);
        sViewsWithIds.put(R.id.textView10, 10);
        sViewsWithIds.put(R.id.shop_previous_purchases_validity_start_container, 11);
        sViewsWithIds.put(R.id.textView8, 12);
        sViewsWithIds.put(R.id.shop_previous_purchases_validity_end_container, 13);
        sViewsWithIds.put(R.id.textView9, 14);
        sViewsWithIds.put(R.id.imageView13, 15);
        sViewsWithIds.put(R.id.imageView20, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3, mboundView4 and mboundView7 show validity start, validity end and the expiry
     * text. mboundView5's visibility follows expired, and mboundView0 gets the purchase-details
     * command.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemPreviousPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 17-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemPreviousPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots. It matches localFieldId 0–6 in onFieldChange
        // and the updateRegistration calls in executeBindings. The array entries must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Tags are cleared only after mapBindings has used them to locate the bound views.
        this.constraintLayout2.setTag(null);
        this.eVignetteUnsuccessfulPayment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until a variable or field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x100 is part of every source mask tested in
                // executeBindings, so every observable is re-read and every view re-set anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits raised by a field change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm belongs to this layout; any other id leaves the binding untouched and returns
        // false.
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousEvignetteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousEvignetteItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is in every source mask, so swapping the view model re-reads all seven
            // observables and moves listeners to the new ones.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. For example, a change to
        // validityEnd arrives as 6 and sets bit 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUnsuccessfulPayment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmPurchasedType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmValidityDays((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmPreviousPurchased((androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse>) object, fieldId);
            case 4 :
                return onChangeVmExpired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmValidityStart((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmValidityEnd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsUnsuccessfulPayment(androidx.databinding.ObservableBoolean VmIsUnsuccessfulPayment, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit and returns true; any other field id
        // is ignored and returns false.
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPurchasedType(androidx.databinding.ObservableField<java.lang.String> VmPurchasedType, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidityDays(androidx.databinding.ObservableInt VmValidityDays, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPreviousPurchased(androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse> VmPreviousPurchased, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpired(androidx.databinding.ObservableBoolean VmExpired, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidityStart(androidx.databinding.ObservableField<java.lang.String> VmValidityStart, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidityEnd(androidx.databinding.ObservableField<java.lang.String> VmValidityEnd, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask inside the lock means a change arriving mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null, 0) are what the views receive whenever vm or one of its
        // observables is null.
        boolean vmValidityDaysEqualsZero = false;
        int vmValidityDaysAndVmValidityDaysEqualsZeroAnd184 = 0;
        boolean vmIsUnsuccessfulPayment = false;
        java.lang.String vmPurchasedType = null;
        com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousEvignetteItemViewModel vm = mVm;
        boolean vmValidityDaysLessThanSix = false;
        java.lang.String vmPreviousPurchasedLicensePlateNumber = null;
        boolean vmExpired = false;
        java.lang.String androidxDatabindingObservableFieldVmValidityStartGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmValidityStart = null;
        androidx.databinding.ObservableInt vmValidityDays = null;
        boolean vmValidityDaysBooleanFalse = false;
        androidx.databinding.ObservableBoolean vmIsUnsuccessfulPayment1 = null;
        java.lang.String vmExpiredResourcesGetStringVignetteExpiringDaysVmValidityDays = null;
        java.lang.String androidxDatabindingObservableFieldVmValidityEndGet = null;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse> vmPreviousPurchased = null;
        boolean vmValidityDaysGreaterThanNegOne = false;
        androidx.databinding.ObservableField<java.lang.String> vmValidityEnd = null;
        com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse vmPreviousPurchasedGet = null;
        androidx.databinding.ObservableBoolean vmExpired1 = null;
        java.lang.String vmValidityDaysResourcesGetStringVignetteExpiringToday = null;
        java.lang.String vmPreviousPurchasedLicensePlateNumberAndVmPreviousPurchasedGetAndVmPreviousPurchasedLicensePlateNumber = null;
        androidx.databinding.ObservableField<java.lang.String> vmPurchasedType1 = null;

        // 0x1ff covers bits 0–8, which are all the bits set outside this method.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is this observable's own bit 0x1 plus the new-vm bit 0x80 and the
            // full-invalidate bit 0x100. Each later mask follows the same pattern for its
            // observable.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.isUnsuccessfulPayment
                        vmIsUnsuccessfulPayment1 = vm.isUnsuccessfulPayment();
                    }
                    // The current observable is registered in slot 0. A null vm passes null, which
                    // leaves nothing registered there.
                    updateRegistration(0, vmIsUnsuccessfulPayment1);


                    if (vmIsUnsuccessfulPayment1 != null) {
                        // read vm.isUnsuccessfulPayment.get()
                        vmIsUnsuccessfulPayment = vmIsUnsuccessfulPayment1.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.purchasedType
                        vmPurchasedType1 = vm.getPurchasedType();
                    }
                    updateRegistration(1, vmPurchasedType1);


                    if (vmPurchasedType1 != null) {
                        // read vm.purchasedType.get()
                        vmPurchasedType = vmPurchasedType1.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.validityDays
                        vmValidityDays = vm.getValidityDays();
                    }
                    updateRegistration(2, vmValidityDays);


                    // If vm or validityDays is null the count stays 0, so the item then shows the
                    // expiring-today text with its container visible.
                    if (vmValidityDays != null) {
                        // read vm.validityDays.get()
                        vmValidityDaysAndVmValidityDaysEqualsZeroAnd184 = vmValidityDays.get();
                    }


                    // read vm.validityDays == 0
                    vmValidityDaysEqualsZero = (vmValidityDaysAndVmValidityDaysEqualsZeroAnd184) == (0);
                    // read vm.validityDays < 6
                    vmValidityDaysLessThanSix = (vmValidityDaysAndVmValidityDaysEqualsZeroAnd184) < (6);
                // Picks a derived bit for the string step below: 0x1000 when the count is zero,
                // 0x800 otherwise. For example, 3 days sets 0x800 and, below, 0x400.
                if((dirtyFlags & 0x184L) != 0) {
                    if(vmValidityDaysEqualsZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x400 when the count is below 6, 0x200 otherwise. These bits decide whether the
                // non-negative test runs.
                if((dirtyFlags & 0x184L) != 0) {
                    if(vmValidityDaysLessThanSix) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.previousPurchased
                        vmPreviousPurchased = vm.getPreviousPurchased();
                    }
                    updateRegistration(3, vmPreviousPurchased);


                    if (vmPreviousPurchased != null) {
                        // read vm.previousPurchased.get()
                        vmPreviousPurchasedGet = vmPreviousPurchased.get();
                    }


                    // The plate number stays null when vm, previousPurchased or its current value
                    // is null, and textView12 then receives null.
                    if (vmPreviousPurchasedGet != null) {
                        // read vm.previousPurchased.get().licensePlateNumber
                        vmPreviousPurchasedLicensePlateNumber = vmPreviousPurchasedGet.getLicensePlateNumber();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.expired
                        vmExpired1 = vm.getExpired();
                    }
                    updateRegistration(4, vmExpired1);


                    if (vmExpired1 != null) {
                        // read vm.expired.get()
                        vmExpired = vmExpired1.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.validityStart
                        vmValidityStart = vm.getValidityStart();
                    }
                    updateRegistration(5, vmValidityStart);


                    if (vmValidityStart != null) {
                        // read vm.validityStart.get()
                        androidxDatabindingObservableFieldVmValidityStartGet = vmValidityStart.get();
                    }
            }


            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.validityEnd
                        vmValidityEnd = vm.getValidityEnd();
                    }
                    updateRegistration(6, vmValidityEnd);


                    if (vmValidityEnd != null) {
                        // read vm.validityEnd.get()
                        androidxDatabindingObservableFieldVmValidityEndGet = vmValidityEnd.get();
                    }
            }
        }
        // The >= 0 test runs only in the below-6 case, so the combined result means 0 <= days < 6.
        // For example, -1 gives false.
        if ((dirtyFlags & 0x400L) != 0) {

                    vmValidityDaysBooleanFalse = (vmValidityDaysAndVmValidityDaysEqualsZeroAnd184) >= (0);
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // The day-count string is built only for a nonzero count. With 4 days the
                // vignette_expiring_days format receives 4.
                vmExpiredResourcesGetStringVignetteExpiringDaysVmValidityDays = java.lang.String.format(mboundView7.getResources().getString(com.lanmelin.toltopont.R.string.vignette_expiring_days), vmValidityDaysAndVmValidityDaysEqualsZeroAnd184);
        }

        if ((dirtyFlags & 0x1000L) != 0) {

                // The today string is fetched only when the count is exactly zero.
                vmValidityDaysResourcesGetStringVignetteExpiringToday = mboundView7.getResources().getString(com.lanmelin.toltopont.R.string.vignette_expiring_today);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                // visible only when 0 <= vm.validityDays < 6
                vmValidityDaysGreaterThanNegOne = ((vmValidityDaysLessThanSix) ? (vmValidityDaysBooleanFalse) : (false));
                // For zero days the today string replaces the formatted one. For example, 0 shows
                // the today text, and the container is visible because 0 is below 6 and not
                // negative.
                if(vmValidityDaysEqualsZero) {
                    vmExpiredResourcesGetStringVignetteExpiringDaysVmValidityDays = vmValidityDaysResourcesGetStringVignetteExpiringToday;
                }
        }

        if ((dirtyFlags & 0x188L) != 0) {

                vmPreviousPurchasedLicensePlateNumberAndVmPreviousPurchasedGetAndVmPreviousPurchasedLicensePlateNumber = vmPreviousPurchasedLicensePlateNumber;
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // For example, 7 days takes bit 0x200 and hides constraintLayout2, while 3 days shows
            // it. mboundView7's text is set in both cases.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.constraintLayout2, vmValidityDaysGreaterThanNegOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmExpiredResourcesGetStringVignetteExpiringDaysVmValidityDays);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The unsuccessful-payment view's visibility follows the boolean, which is false when
            // vm or the observable is null.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.eVignetteUnsuccessfulPayment, vmIsUnsuccessfulPayment);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The command is re-read only for a new vm or a full invalidation (0x180), not for
            // field changes. A null vm sets a null command.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView0, (vm != null) ? vm.onPurchaseDetails() : null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Validity start and end each go to their own text view, which receives null when the
            // observable or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingObservableFieldVmValidityStartGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingObservableFieldVmValidityEndGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // mboundView5's visibility follows expired.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView5, vmExpired);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The purchased type text is refreshed only for its own bit, a new vm or a full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, vmPurchasedType);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, vmPreviousPurchasedLicensePlateNumberAndVmPreviousPurchasedGetAndVmPreviousPurchasedLicensePlateNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isUnsuccessfulPayment
        flag 1 (0x2L): vm.purchasedType
        flag 2 (0x4L): vm.validityDays
        flag 3 (0x8L): vm.previousPurchased
        flag 4 (0x10L): vm.expired
        flag 5 (0x20L): vm.validityStart
        flag 6 (0x40L): vm.validityEnd
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.validityDays < 6 is false
        flag 10 (0x400L): vm.validityDays < 6 is true
        flag 11 (0x800L): vm.validityDays == 0 is false
        flag 12 (0x1000L): vm.validityDays == 0 is true
    flag mapping end*/
}
