/*
 * Binds a parking payment screen's views to an OnsiteParkingPaymentViewModel held in mVm. Each
 * observable field of the view model owns one bit in mDirtyFlags (bits 0 to 27), bit 28 marks a
 * view model swap and bit 29 a full refresh. Change callbacks only set bits, and executeBindings
 * later drains them in one pass: it reads the changed observables, then pushes their values into
 * text, checked state, progress, visibility and enabled state. Seven switches, two seek bars and
 * one edit text also write user edits back into the view model through inverse listeners, and each
 * write sets a bit that leads to another pass. Click commands are re-read only when the view model
 * is replaced or everything is invalidated.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingPaymentViewModel;
import com.lanmelin.toltopont.model.command.Command;

/**
 * Holds the concrete view references and the dirty-bit bookkeeping. The base class receives most
 * views as fields through the long super call. The seven views below that have bindings but no id
 * are kept privately here.
 */
public class FragmentOnsiteParkingPaymentBindingImpl extends FragmentOnsiteParkingPaymentBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot in the bindings array. These are views the base class exposes as
     * fields but that no binding expression in executeBindings ever updates.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 30 hold the root and the views with binding expressions, so id-only views
        // start at 31. Each slot number here must match the index cast in the private constructor:
        // R.id.fab goes to 79 and is read back as bindings[79], cast to FloatingActionButton.
        sViewsWithIds.put(R.id.onsite_parking_title, 31);
        sViewsWithIds.put(R.id.scrollView, 32);
        sViewsWithIds.put(R.id.onsite_parking_validity_start_container, 33);
        sViewsWithIds.put(R.id.textView8, 34);
        sViewsWithIds.put(R.id.onsite_parking_validity_end_container, 35);
        sViewsWithIds.put(R.id.textView9, 36);
        sViewsWithIds.put(R.id.textView40, 37);
        sViewsWithIds.put(R.id.onsite_parking_parking_zone_container, 38);
        sViewsWithIds.put(R.id.imageView27, 39);
        sViewsWithIds.put(R.id.onsite_parking_payment_parking_zone_id_title, 40);
        sViewsWithIds.put(R.id.onsite_parking_zone_price_container, 41);
        sViewsWithIds.put(R.id.imageView28, 42);
        sViewsWithIds.put(R.id.onsite_parking_zone_price_label, 43);
        sViewsWithIds.put(R.id.onsite_parking_min_price_container, 44);
        sViewsWithIds.put(R.id.imageView29, 45);
        sViewsWithIds.put(R.id.onsite_parking_min_price_label, 46);
        sViewsWithIds.put(R.id.onsite_parking_margin_price_container, 47);
        sViewsWithIds.put(R.id.imageView30, 48);
        sViewsWithIds.put(R.id.onsite_parking_margin_price_label, 49);
        sViewsWithIds.put(R.id.onsite_parking_pricing_container, 50);
        sViewsWithIds.put(R.id.imageView31, 51);
        sViewsWithIds.put(R.id.onsite_parking_pricing_label, 52);
        sViewsWithIds.put(R.id.onsite_parking_max_parking_time_container, 53);
        sViewsWithIds.put(R.id.imageView32, 54);
        sViewsWithIds.put(R.id.onsite_parking_max_parking_time_label, 55);
        sViewsWithIds.put(R.id.textView41, 56);
        sViewsWithIds.put(R.id.onsite_parking_location_save_container, 57);
        sViewsWithIds.put(R.id.imageView333, 58);
        sViewsWithIds.put(R.id.onsite_parking_location_save_label, 59);
        sViewsWithIds.put(R.id.onsite_parking_daytime_renewal_container, 60);
        sViewsWithIds.put(R.id.imageView33, 61);
        sViewsWithIds.put(R.id.onsite_parking_daytime_renewal_label, 62);
        sViewsWithIds.put(R.id.onsite_parking_nighttime_renewal_container, 63);
        sViewsWithIds.put(R.id.imageView34, 64);
        sViewsWithIds.put(R.id.onsite_parking_nighttime_renewal_label, 65);
        sViewsWithIds.put(R.id.onsite_parking_reminder_container, 66);
        sViewsWithIds.put(R.id.imageView35, 67);
        sViewsWithIds.put(R.id.onsite_parking_reminder_label, 68);
        sViewsWithIds.put(R.id.onsite_parking_reminder_location_container, 69);
        sViewsWithIds.put(R.id.imageView36, 70);
        sViewsWithIds.put(R.id.onsite_parking_reminder_location_label, 71);
        sViewsWithIds.put(R.id.onsite_parking_reminder_calendar_container, 72);
        sViewsWithIds.put(R.id.imageView38, 73);
        sViewsWithIds.put(R.id.onsite_parking_reminder_calendar_label, 74);
        sViewsWithIds.put(R.id.onsite_parking_reminder_stop_container, 75);
        sViewsWithIds.put(R.id.imageView39, 76);
        sViewsWithIds.put(R.id.onsite_parking_reminder_stop_label, 77);
        sViewsWithIds.put(R.id.preallocation_timer_slider_labels, 78);
        sViewsWithIds.put(R.id.fab, 79);
        sViewsWithIds.put(R.id.onsite_parking_mobiliti_logo, 80);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without an id have no base-class field, so the binding keeps them itself. Slot 1
     * runs the navigate-back command.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the parking end text. It is written only when bit 9, 28 or 29 is set.
     */
    private final android.widget.TextView mboundView10;
    /**
     * Runs the view model's parking info command. It is rebound only on a model swap or a full
     * refresh.
     */
    private final android.widget.ImageView mboundView2;
    /**
     * Container whose visibility follows isPreallocationSliderVisible, bit 15.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView26;
    /**
     * Two-way text field. Its text comes from userAllocationMinutes and edits flow back through
     * mboundView29androidTextAttrChanged. Its visibility follows
     * isPreallocationCustomEditTextVisible.
     */
    private final android.widget.EditText mboundView29;
    /**
     * Shows the parking start text, driven by bit 5.
     */
    private final android.widget.TextView mboundView9;

    /**
     * Entry point used when the layout is inflated. It collects every tagged or id-mapped view
     * under root into an array, then hands that array to the private constructor.
     */
    public FragmentOnsiteParkingPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 81 is the array size, one slot for each index from 0 to 80 used below. sIncludes and
        // sViewsWithIds tell mapBindings where the id-only views land.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes the views to the base class in the order of its
     * fields. Reordering either side would bind the wrong view or throw ClassCastException.
     */
    private FragmentOnsiteParkingPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 28 is the count of observable slots. It matches the registration ids 0 to 27 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 28
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[79]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.Switch) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.Switch) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.Switch) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.TextView) bindings[74]
            , (android.widget.Switch) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.Switch) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (android.widget.Switch) bindings[25]
            , (android.widget.Switch) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            );
        // Slot 0 is the root ConstraintLayout itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, so the bound view is left
        // with no tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (android.widget.EditText) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Same tag clearing, this time for bound views that live as base-class fields, after super
        // has assigned them.
        this.offsiteParkingSummaryParkingZoneId.setTag(null);
        this.onsiteParkingDaytimeRenewalSwitch.setTag(null);
        this.onsiteParkingLocationSaveSwitch.setTag(null);
        this.onsiteParkingMarginPrice.setTag(null);
        this.onsiteParkingMaxParkingTime.setTag(null);
        this.onsiteParkingMinPrice.setTag(null);
        this.onsiteParkingNighttimeRenewalSwitch.setTag(null);
        this.onsiteParkingPaymentAccountSelectedButton.setTag(null);
        this.onsiteParkingPaymentAccountingArrow.setTag(null);
        this.onsiteParkingPaymentCreditCardSelectedButton.setTag(null);
        this.onsiteParkingPaymentDebitCardArrow.setTag(null);
        this.onsiteParkingPaymentLicensePlateButton.setTag(null);
        this.onsiteParkingPaymentLicensePlateText.setTag(null);
        this.onsiteParkingPricing.setTag(null);
        this.onsiteParkingReminderCalendarSwitch.setTag(null);
        this.onsiteParkingReminderLocationSwitch.setTag(null);
        this.onsiteParkingReminderStopSwitch.setTag(null);
        this.onsiteParkingReminderSwitch.setTag(null);
        this.onsiteParkingStartParkingButton.setTag(null);
        this.onsiteParkingZonePrice.setTag(null);
        this.preallocationTimerSlider.setTag(null);
        this.reminderTimerSlider.setTag(null);
        this.reminderTimerSliderLabels.setTag(null);
        this.textView44.setTag(null);
        // Links this binding to the root view so the binding can be found from the view later.
        setRootTag(root);
        // Field initializers have already run at this point, so mDirtyFlags briefly holds all ones
        // and the inverse listeners already exist. invalidateAll overwrites the flags with bit 29
        // alone and requests the first bind pass.
        invalidateAll();
    }

    /**
     * Forces every view to refresh and every listener to be attached on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending per-field bits are dropped. That is
                // harmless because every read and write block in executeBindings also tests bit
                // 29: 0x20000000 & 0x30000001 is nonzero, so all values are re-read anyway.
                mDirtyFlags = 0x20000000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. executeBindings clears the flags under the same
     * lock, so this turns false only after a pass has taken the bits. Right after construction it
     * is true until the first pass runs.
     */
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
     * Generic setter keyed by a BR id. Only the vm variable is accepted; any other id returns
     * false, so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the "vm" variable
        if (BR.vm == variableId) {
            // The cast throws ClassCastException when the object is not an
            // OnsiteParkingPaymentViewModel. Null passes the cast and clears the view model.
            setVm((OnsiteParkingPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model. The old model's observables keep their listeners until the
     * next pass re-registers each slot against the new model's fields.
     */
    @Override
    public void setVm(OnsiteParkingPaymentViewModel Vm) {
        // The field is written before the bit is set, so a pass triggered by the bit always reads
        // the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 28 is part of every mask in executeBindings, so a swap refreshes every view and
            // re-reads every command. For example, 0x10000000 & 0x30000400 is nonzero, so the
            // preallocation slider refreshes too.
            mDirtyFlags |= 0x10000000L;
        }
        // Tells observers of this binding object that its vm property changed. This is separate
        // from refreshing the views.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered under localFieldId fires. The id is
     * the first argument given to updateRegistration, so case 0 is isAutoRenewal and case 27 is
     * parkingZoneMarginPrice. A true return tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAutoRenewal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmAccountingInfoArrowVisiblity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmParkingZonePricingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsLocationSave((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmAssignDebitCardText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmParkingStart((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmUserAllocationMinutes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmParkingZonePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIsPreallocationCustomEditTextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmParkingEnd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmPreallocationTime((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeVmIsReminderCalendar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmPlateNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmIsEnablePaymentButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeVmIsReminderLocation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeVmIsPreallocationSliderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeVmPaymentButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmIsReminderStop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeVmParkingZoneMaxParkingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmAssignAccountingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmIsReminder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeVmIsSliderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeVmIsDailyRenewal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeVmParkingZone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeVmParkingZoneMinPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeVmMinReminderTime((androidx.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeVmDebitCardArrowVisiblity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeVmParkingZoneMarginPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 27 have no registration and cause no rebind.
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableBoolean reports when set changes its value. Bit
     * 0x1 drives the nighttime renewal switch's checked state.
     */
    private boolean onChangeVmIsAutoRenewal(androidx.databinding.ObservableBoolean VmIsAutoRenewal, int fieldId) {
        // Any other field id is ignored and returns false, so no bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the bit is set here, under the lock. The view itself is updated on the
                    // next executeBindings pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of the accounting arrow image.
     */
    private boolean onChangeVmAccountingInfoArrowVisiblity(androidx.databinding.ObservableBoolean VmAccountingInfoArrowVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the text of onsiteParkingPricing.
     */
    private boolean onChangeVmParkingZonePricingTime(androidx.databinding.ObservableField<java.lang.String> VmParkingZonePricingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the location save switch. That switch's own inverse listener also sets this
     * field, which leads back here.
     */
    private boolean onChangeVmIsLocationSave(androidx.databinding.ObservableBoolean VmIsLocationSave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the text on the credit card selection button.
     */
    private boolean onChangeVmAssignDebitCardText(androidx.databinding.ObservableField<java.lang.String> VmAssignDebitCardText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the parking start text view.
     */
    private boolean onChangeVmParkingStart(androidx.databinding.ObservableField<java.lang.String> VmParkingStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the edit text's content. Typing into that edit text sets this field through
     * its inverse listener, so each keystroke also passes through here.
     */
    private boolean onChangeVmUserAllocationMinutes(androidx.databinding.ObservableField<java.lang.String> VmUserAllocationMinutes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the text of onsiteParkingZonePrice.
     */
    private boolean onChangeVmParkingZonePrice(androidx.databinding.ObservableField<java.lang.String> VmParkingZonePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the visibility of both the edit text and textView44 at once.
     */
    private boolean onChangeVmIsPreallocationCustomEditTextVisible(androidx.databinding.ObservableBoolean VmIsPreallocationCustomEditTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the parking end text view.
     */
    private boolean onChangeVmParkingEnd(androidx.databinding.ObservableField<java.lang.String> VmParkingEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt also notifies with BR._all. Bit 0x400 drives the preallocation slider's
     * progress, and that slider's inverse listener writes this same field.
     */
    private boolean onChangeVmPreallocationTime(androidx.databinding.ObservableInt VmPreallocationTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the calendar reminder switch's checked state.
     */
    private boolean onChangeVmIsReminderCalendar(androidx.databinding.ObservableBoolean VmIsReminderCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the license plate text view.
     */
    private boolean onChangeVmPlateNumber(androidx.databinding.ObservableField<java.lang.String> VmPlateNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives whether the start parking button is enabled.
     */
    private boolean onChangeVmIsEnablePaymentButton(androidx.databinding.ObservableBoolean VmIsEnablePaymentButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the location reminder switch.
     */
    private boolean onChangeVmIsReminderLocation(androidx.databinding.ObservableBoolean VmIsReminderLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives the visibility of the container held in mboundView26.
     */
    private boolean onChangeVmIsPreallocationSliderVisible(androidx.databinding.ObservableBoolean VmIsPreallocationSliderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives the label on the start parking button.
     */
    private boolean onChangeVmPaymentButtonText(androidx.databinding.ObservableField<java.lang.String> VmPaymentButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 drives the stop reminder switch.
     */
    private boolean onChangeVmIsReminderStop(androidx.databinding.ObservableBoolean VmIsReminderStop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 drives the maximum parking time text.
     */
    private boolean onChangeVmParkingZoneMaxParkingTime(androidx.databinding.ObservableField<java.lang.String> VmParkingZoneMaxParkingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 drives the text on the account selection button.
     */
    private boolean onChangeVmAssignAccountingText(androidx.databinding.ObservableField<java.lang.String> VmAssignAccountingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 drives the main reminder switch.
     */
    private boolean onChangeVmIsReminder(androidx.databinding.ObservableBoolean VmIsReminder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 drives the visibility of both the reminder slider and its label row.
     */
    private boolean onChangeVmIsSliderVisible(androidx.databinding.ObservableBoolean VmIsSliderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 drives the daytime renewal switch.
     */
    private boolean onChangeVmIsDailyRenewal(androidx.databinding.ObservableBoolean VmIsDailyRenewal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 drives the zone text shown in offsiteParkingSummaryParkingZoneId.
     */
    private boolean onChangeVmParkingZone(androidx.databinding.ObservableField<java.lang.String> VmParkingZone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 drives the minimum price text.
     */
    private boolean onChangeVmParkingZoneMinPrice(androidx.databinding.ObservableField<java.lang.String> VmParkingZoneMinPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 drives the reminder slider's progress, and that slider's inverse listener
     * writes this same field.
     */
    private boolean onChangeVmMinReminderTime(androidx.databinding.ObservableInt VmMinReminderTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 drives the visibility of the debit card arrow image.
     */
    private boolean onChangeVmDebitCardArrowVisiblity(androidx.databinding.ObservableBoolean VmDebitCardArrowVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 is the highest field bit; it drives the margin price text.
     */
    private boolean onChangeVmParkingZoneMarginPrice(androidx.databinding.ObservableField<java.lang.String> VmParkingZoneMarginPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Run by the base class after a rebind request. It takes a snapshot of the dirty bits, reads
     * only the observables whose bits are set, then writes the values to views. All reads finish
     * before any view is touched, so each write uses a value taken in this same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock. Changes that arrive while views are being
            // updated set fresh bits and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local so a setVm call during the pass cannot mix two models.
        // When it is null, every value below keeps its default (false, null or 0), and the views
        // are set to those defaults.
        OnsiteParkingPaymentViewModel vm = mVm;
        ObservableBoolean vmIsAutoRenewal = null;
        boolean vmIsAutoRenewalGet = false;
        ObservableBoolean vmAccountingInfoArrowVisiblity = null;
        boolean vmAccountingInfoArrowVisiblityGet = false;
        ObservableField<String> vmParkingZonePricingTime = null;
        String vmParkingZonePricingTimeGet = null;
        ObservableBoolean vmIsLocationSave = null;
        boolean vmIsLocationSaveGet = false;
        ObservableField<String> vmAssignDebitCardText = null;
        String vmAssignDebitCardTextGet = null;
        ObservableField<String> vmParkingStart = null;
        String vmParkingStartGet = null;
        ObservableField<String> vmUserAllocationMinutes = null;
        String vmUserAllocationMinutesGet = null;
        ObservableField<String> vmParkingZonePrice = null;
        String vmParkingZonePriceGet = null;
        ObservableBoolean vmIsPreallocationCustomEditTextVisible = null;
        boolean vmIsPreallocationCustomEditTextVisibleGet = false;
        Command vmNavigateToAddCar = null;
        Command vmAssignDebitCard = null;
        Command vmOnCalendarSwitcherClick = null;
        Command vmNavigateBack = null;
        Command vmAssignAccounting = null;
        Command vmParkingInfo = null;
        Command vmOnPaymentButtonClick = null;
        ObservableField<String> vmParkingEnd = null;
        String vmParkingEndGet = null;
        ObservableInt vmPreallocationTime = null;
        int vmPreallocationTimeGet = 0;
        ObservableBoolean vmIsReminderCalendar = null;
        boolean vmIsReminderCalendarGet = false;
        ObservableField<String> vmPlateNumber = null;
        String vmPlateNumberGet = null;
        ObservableBoolean vmIsEnablePaymentButton = null;
        boolean vmIsEnablePaymentButtonGet = false;
        ObservableBoolean vmIsReminderLocation = null;
        boolean vmIsReminderLocationGet = false;
        ObservableBoolean vmIsPreallocationSliderVisible = null;
        boolean vmIsPreallocationSliderVisibleGet = false;
        ObservableField<String> vmPaymentButtonText = null;
        String vmPaymentButtonTextGet = null;
        ObservableBoolean vmIsReminderStop = null;
        boolean vmIsReminderStopGet = false;
        ObservableField<String> vmParkingZoneMaxParkingTime = null;
        String vmParkingZoneMaxParkingTimeGet = null;
        ObservableField<String> vmAssignAccountingText = null;
        String vmAssignAccountingTextGet = null;
        ObservableBoolean vmIsReminder = null;
        boolean vmIsReminderGet = false;
        ObservableBoolean vmIsSliderVisible = null;
        boolean vmIsSliderVisibleGet = false;
        ObservableBoolean vmIsDailyRenewal = null;
        boolean vmIsDailyRenewalGet = false;
        ObservableField<String> vmParkingZone = null;
        String vmParkingZoneGet = null;
        ObservableField<String> vmParkingZoneMinPrice = null;
        String vmParkingZoneMinPriceGet = null;
        ObservableInt vmMinReminderTime = null;
        int vmMinReminderTimeGet = 0;
        ObservableBoolean vmDebitCardArrowVisiblity = null;
        boolean vmDebitCardArrowVisiblityGet = false;
        ObservableField<String> vmParkingZoneMarginPrice = null;
        String vmParkingZoneMarginPriceGet = null;

        // 0x3fffffff covers bits 0 to 29, so any pending bit enters this block. Each inner test is
        // the field's own bit plus 0x30000000, which stands for vm or invalidateAll.
        if ((dirtyFlags & 0x3fffffffL) != 0) {


            // Example: only isAutoRenewal changed, so dirtyFlags is 0x1. 0x1 & 0x30000001 is
            // nonzero, while every other inner mask shares no bit with 0x1, so only this read
            // runs.
            if ((dirtyFlags & 0x30000001L) != 0) {
                    if (vm != null) {
                        vmIsAutoRenewal = vm.getIsAutoRenewal();
                    }
                    // Re-attaches slot 0 to the current observable. After setVm this moves the
                    // listener from the old model's field to the new one, and a null argument just
                    // removes it. It runs even when vm is null, so a listener on a dropped model
                    // does not linger.
                    updateRegistration(0, vmIsAutoRenewal);
                    // A null observable leaves the default false, so the switch shows as
                    // unchecked.
                    if (vmIsAutoRenewal != null) {
                        // read vm.isAutoRenewal.get()
                        vmIsAutoRenewalGet = vmIsAutoRenewal.get();
                    }
            }


            // Same read, register, get pattern for slot 1. Every block below follows it with its
            // own bit and slot id.
            if ((dirtyFlags & 0x30000002L) != 0) {
                    if (vm != null) {
                        vmAccountingInfoArrowVisiblity = vm.getAccountingInfoArrowVisiblity();
                    }
                    updateRegistration(1, vmAccountingInfoArrowVisiblity);
                    if (vmAccountingInfoArrowVisiblity != null) {
                        // read vm.accountingInfoArrowVisiblity.get()
                        vmAccountingInfoArrowVisiblityGet = vmAccountingInfoArrowVisiblity.get();
                    }
            }

            // A null string here is passed on as-is to setText for the pricing view.
            if ((dirtyFlags & 0x30000004L) != 0) {
                    if (vm != null) {
                        vmParkingZonePricingTime = vm.getParkingZonePricingTime();
                    }
                    updateRegistration(2, vmParkingZonePricingTime);
                    if (vmParkingZonePricingTime != null) {
                        // read vm.parkingZonePricingTime.get()
                        vmParkingZonePricingTimeGet = vmParkingZonePricingTime.get();
                    }
            }


            if ((dirtyFlags & 0x30000008L) != 0) {
                    if (vm != null) {
                        vmIsLocationSave = vm.getIsLocationSave();
                    }
                    updateRegistration(3, vmIsLocationSave);
                    if (vmIsLocationSave != null) {
                        // read vm.isLocationSave.get()
                        vmIsLocationSaveGet = vmIsLocationSave.get();
                    }
            }


            if ((dirtyFlags & 0x30000010L) != 0) {
                    if (vm != null) {
                        vmAssignDebitCardText = vm.getAssignDebitCardText();
                    }
                    updateRegistration(4, vmAssignDebitCardText);
                    if (vmAssignDebitCardText != null) {
                        // read vm.assignDebitCardText.get()
                        vmAssignDebitCardTextGet = vmAssignDebitCardText.get();
                    }
            }


            if ((dirtyFlags & 0x30000020L) != 0) {
                    if (vm != null) {
                        vmParkingStart = vm.getParkingStart();
                    }
                    updateRegistration(5, vmParkingStart);
                    if (vmParkingStart != null) {
                        // read vm.parkingStart.get()
                        vmParkingStartGet = vmParkingStart.get();
                    }
            }


            // Bit 6 also fires after the user types, because the text listener sets this field, so
            // the value read back is normally what the edit text already shows.
            if ((dirtyFlags & 0x30000040L) != 0) {
                    if (vm != null) {
                        vmUserAllocationMinutes = vm.getUserAllocationMinutes();
                    }
                    updateRegistration(6, vmUserAllocationMinutes);
                    if (vmUserAllocationMinutes != null) {
                        // read vm.userAllocationMinutes.get()
                        vmUserAllocationMinutesGet = vmUserAllocationMinutes.get();
                    }
            }


            if ((dirtyFlags & 0x30000080L) != 0) {
                    if (vm != null) {
                        vmParkingZonePrice = vm.getParkingZonePrice();
                    }
                    updateRegistration(7, vmParkingZonePrice);
                    if (vmParkingZonePrice != null) {
                        // read vm.parkingZonePrice.get()
                        vmParkingZonePriceGet = vmParkingZonePrice.get();
                    }
            }


            if ((dirtyFlags & 0x30000100L) != 0) {
                    if (vm != null) {
                        vmIsPreallocationCustomEditTextVisible = vm.getIsPreallocationCustomEditTextVisible();
                    }
                    updateRegistration(8, vmIsPreallocationCustomEditTextVisible);
                    if (vmIsPreallocationCustomEditTextVisible != null) {
                        // read vm.isPreallocationCustomEditTextVisible.get()
                        vmIsPreallocationCustomEditTextVisibleGet = vmIsPreallocationCustomEditTextVisible.get();
                    }
            }

            // Commands are plain getters, not observables, so they get no registration and no bit
            // of their own. A new command object inside the same model reaches the views only
            // after setVm or invalidateAll.
            if ((dirtyFlags & 0x30000000L) != 0) {
                // With a null model all seven commands stay null and are passed as null to the
                // click adapter.
                if (vm != null) {
                    // read vm.getNavigateToAddCar()
                    vmNavigateToAddCar = vm.getNavigateToAddCar();
                    // read vm.getAssignDebitCard()
                    vmAssignDebitCard = vm.getAssignDebitCard();
                    // read vm.OnCalendarSwitcherClick()
                    vmOnCalendarSwitcherClick = vm.OnCalendarSwitcherClick();
                    // read vm.getNavigateBack()
                    vmNavigateBack = vm.getNavigateBack();
                    // read vm.getAssignAccounting()
                    vmAssignAccounting = vm.getAssignAccounting();
                    // read vm.getParkingInfo()
                    vmParkingInfo = vm.getParkingInfo();
                    // read vm.OnPaymentButtonClick()
                    vmOnPaymentButtonClick = vm.OnPaymentButtonClick();
                }
            }


            if ((dirtyFlags & 0x30000200L) != 0) {
                    if (vm != null) {
                        vmParkingEnd = vm.getParkingEnd();
                    }
                    updateRegistration(9, vmParkingEnd);
                    if (vmParkingEnd != null) {
                        // read vm.parkingEnd.get()
                        vmParkingEndGet = vmParkingEnd.get();
                    }
            }


            // A null ObservableInt leaves progress at 0 for the preallocation slider.
            if ((dirtyFlags & 0x30000400L) != 0) {
                    if (vm != null) {
                        vmPreallocationTime = vm.getPreallocationTime();
                    }
                    updateRegistration(10, vmPreallocationTime);
                    if (vmPreallocationTime != null) {
                        // read vm.preallocationTime.get()
                        vmPreallocationTimeGet = vmPreallocationTime.get();
                    }
            }


            if ((dirtyFlags & 0x30000800L) != 0) {
                    if (vm != null) {
                        vmIsReminderCalendar = vm.getIsReminderCalendar();
                    }
                    updateRegistration(11, vmIsReminderCalendar);
                    if (vmIsReminderCalendar != null) {
                        // read vm.isReminderCalendar.get()
                        vmIsReminderCalendarGet = vmIsReminderCalendar.get();
                    }
            }


            // The plate number value feeds only the plate text view; the plate button itself has
            // no text binding.
            if ((dirtyFlags & 0x30001000L) != 0) {
                    if (vm != null) {
                        vmPlateNumber = vm.getPlateNumber();
                    }
                    updateRegistration(12, vmPlateNumber);
                    if (vmPlateNumber != null) {
                        // read vm.plateNumber.get()
                        vmPlateNumberGet = vmPlateNumber.get();
                    }
            }


            // Default false when the model or field is null, so the start parking button is
            // disabled in that case.
            if ((dirtyFlags & 0x30002000L) != 0) {
                    if (vm != null) {
                        vmIsEnablePaymentButton = vm.getIsEnablePaymentButton();
                    }
                    updateRegistration(13, vmIsEnablePaymentButton);
                    if (vmIsEnablePaymentButton != null) {
                        // read vm.isEnablePaymentButton.get()
                        vmIsEnablePaymentButtonGet = vmIsEnablePaymentButton.get();
                    }
            }


            if ((dirtyFlags & 0x30004000L) != 0) {
                    if (vm != null) {
                        vmIsReminderLocation = vm.getIsReminderLocation();
                    }
                    updateRegistration(14, vmIsReminderLocation);
                    if (vmIsReminderLocation != null) {
                        // read vm.isReminderLocation.get()
                        vmIsReminderLocationGet = vmIsReminderLocation.get();
                    }
            }


            if ((dirtyFlags & 0x30008000L) != 0) {
                    if (vm != null) {
                        vmIsPreallocationSliderVisible = vm.getIsPreallocationSliderVisible();
                    }
                    updateRegistration(15, vmIsPreallocationSliderVisible);
                    if (vmIsPreallocationSliderVisible != null) {
                        // read vm.isPreallocationSliderVisible.get()
                        vmIsPreallocationSliderVisibleGet = vmIsPreallocationSliderVisible.get();
                    }
            }


            if ((dirtyFlags & 0x30010000L) != 0) {
                    if (vm != null) {
                        vmPaymentButtonText = vm.getPaymentButtonText();
                    }
                    updateRegistration(16, vmPaymentButtonText);
                    if (vmPaymentButtonText != null) {
                        // read vm.paymentButtonText.get()
                        vmPaymentButtonTextGet = vmPaymentButtonText.get();
                    }
            }


            if ((dirtyFlags & 0x30020000L) != 0) {
                    if (vm != null) {
                        vmIsReminderStop = vm.getIsReminderStop();
                    }
                    updateRegistration(17, vmIsReminderStop);
                    if (vmIsReminderStop != null) {
                        // read vm.isReminderStop.get()
                        vmIsReminderStopGet = vmIsReminderStop.get();
                    }
            }


            if ((dirtyFlags & 0x30040000L) != 0) {
                    if (vm != null) {
                        vmParkingZoneMaxParkingTime = vm.getParkingZoneMaxParkingTime();
                    }
                    updateRegistration(18, vmParkingZoneMaxParkingTime);
                    if (vmParkingZoneMaxParkingTime != null) {
                        // read vm.parkingZoneMaxParkingTime.get()
                        vmParkingZoneMaxParkingTimeGet = vmParkingZoneMaxParkingTime.get();
                    }
            }


            if ((dirtyFlags & 0x30080000L) != 0) {
                    if (vm != null) {
                        vmAssignAccountingText = vm.getAssignAccountingText();
                    }
                    updateRegistration(19, vmAssignAccountingText);
                    if (vmAssignAccountingText != null) {
                        // read vm.assignAccountingText.get()
                        vmAssignAccountingTextGet = vmAssignAccountingText.get();
                    }
            }


            if ((dirtyFlags & 0x30100000L) != 0) {
                    if (vm != null) {
                        vmIsReminder = vm.getIsReminder();
                    }
                    updateRegistration(20, vmIsReminder);
                    if (vmIsReminder != null) {
                        // read vm.isReminder.get()
                        vmIsReminderGet = vmIsReminder.get();
                    }
            }


            if ((dirtyFlags & 0x30200000L) != 0) {
                    if (vm != null) {
                        vmIsSliderVisible = vm.getIsSliderVisible();
                    }
                    updateRegistration(21, vmIsSliderVisible);
                    if (vmIsSliderVisible != null) {
                        // read vm.isSliderVisible.get()
                        vmIsSliderVisibleGet = vmIsSliderVisible.get();
                    }
            }


            if ((dirtyFlags & 0x30400000L) != 0) {
                    if (vm != null) {
                        vmIsDailyRenewal = vm.getIsDailyRenewal();
                    }
                    updateRegistration(22, vmIsDailyRenewal);
                    if (vmIsDailyRenewal != null) {
                        // read vm.isDailyRenewal.get()
                        vmIsDailyRenewalGet = vmIsDailyRenewal.get();
                    }
            }


            if ((dirtyFlags & 0x30800000L) != 0) {
                    if (vm != null) {
                        vmParkingZone = vm.getParkingZone();
                    }
                    updateRegistration(23, vmParkingZone);
                    if (vmParkingZone != null) {
                        // read vm.parkingZone.get()
                        vmParkingZoneGet = vmParkingZone.get();
                    }
            }


            if ((dirtyFlags & 0x31000000L) != 0) {
                    if (vm != null) {
                        vmParkingZoneMinPrice = vm.getParkingZoneMinPrice();
                    }
                    updateRegistration(24, vmParkingZoneMinPrice);
                    if (vmParkingZoneMinPrice != null) {
                        // read vm.parkingZoneMinPrice.get()
                        vmParkingZoneMinPriceGet = vmParkingZoneMinPrice.get();
                    }
            }


            // 0x32000000 is bit 25 plus bits 28 and 29.
            if ((dirtyFlags & 0x32000000L) != 0) {
                    if (vm != null) {
                        vmMinReminderTime = vm.getMinReminderTime();
                    }
                    updateRegistration(25, vmMinReminderTime);
                    if (vmMinReminderTime != null) {
                        // read vm.minReminderTime.get()
                        vmMinReminderTimeGet = vmMinReminderTime.get();
                    }
            }


            // 0x34000000 is bit 26 plus bits 28 and 29.
            if ((dirtyFlags & 0x34000000L) != 0) {
                    if (vm != null) {
                        vmDebitCardArrowVisiblity = vm.getDebitCardArrowVisiblity();
                    }
                    updateRegistration(26, vmDebitCardArrowVisiblity);
                    if (vmDebitCardArrowVisiblity != null) {
                        // read vm.debitCardArrowVisiblity.get()
                        vmDebitCardArrowVisiblityGet = vmDebitCardArrowVisiblity.get();
                    }
            }


            // 0x38000000 is bit 27 plus bits 28 and 29.
            if ((dirtyFlags & 0x38000000L) != 0) {
                    if (vm != null) {
                        vmParkingZoneMarginPrice = vm.getParkingZoneMarginPrice();
                    }
                    updateRegistration(27, vmParkingZoneMarginPrice);
                    if (vmParkingZoneMarginPrice != null) {
                        // read vm.parkingZoneMarginPrice.get()
                        vmParkingZoneMarginPriceGet = vmParkingZoneMarginPrice.get();
                    }
            }
        }
        // Second phase: values are written to views under the same bit tests as their reads, so a
        // view is touched only when its value was read in this pass.
        if ((dirtyFlags & 0x3fffffffL) != 0) {

            // Click commands are rebound only on a model swap or a full refresh, the same
            // condition under which they were read.
            if ((dirtyFlags & 0x30000000L) != 0) {
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView2, vmParkingInfo);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.onsiteParkingPaymentAccountSelectedButton, vmAssignAccounting);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.onsiteParkingPaymentCreditCardSelectedButton, vmAssignDebitCard);
                // The plate button and the plate text view both get the same add-car command.
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.onsiteParkingPaymentLicensePlateButton, vmNavigateToAddCar);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.onsiteParkingPaymentLicensePlateText, vmNavigateToAddCar);
                // The calendar switch is the only switch given a command as well as a two-way
                // checked binding.
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.onsiteParkingReminderCalendarSwitch, vmOnCalendarSwitcherClick);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.onsiteParkingStartParkingButton, vmOnPaymentButtonClick);
            }
            if ((dirtyFlags & 0x30000200L) != 0) {

                // Parking end text; a null value is passed straight to setText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmParkingEndGet);
            }
            if ((dirtyFlags & 0x30008000L) != 0) {

                // A boolean goes to the visibility adapter for the preallocation slider container.
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView26, vmIsPreallocationSliderVisibleGet);
            }
            if ((dirtyFlags & 0x30000040L) != 0) {

                // The library setText compares against the current text and skips equal values.
                // That stops the edit text's own write-back from looping through the model and
                // back.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, vmUserAllocationMinutesGet);
            }
            if ((dirtyFlags & 0x30000100L) != 0) {

                // One flag drives both the edit text and textView44, so they show and hide
                // together.
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView29, vmIsPreallocationCustomEditTextVisibleGet);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.textView44, vmIsPreallocationCustomEditTextVisibleGet);
            }
            // Bit 29 only, so listeners are attached on the first pass and on later invalidateAll
            // calls but not on model swaps. They read mVm at event time and need no rebinding.
            if ((dirtyFlags & 0x20000000L) != 0) {

                // Only the after-change hook is given; it feeds edits back through
                // mboundView29androidTextAttrChanged. The before-change and on-change hooks are
                // null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView29, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView29androidTextAttrChanged);
                // No plain checked-change listener is set; the inverse listener alone carries each
                // switch's state into the model.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onsiteParkingDaytimeRenewalSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, onsiteParkingDaytimeRenewalSwitchandroidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onsiteParkingLocationSaveSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, onsiteParkingLocationSaveSwitchandroidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onsiteParkingNighttimeRenewalSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, onsiteParkingNighttimeRenewalSwitchandroidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onsiteParkingReminderCalendarSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, onsiteParkingReminderCalendarSwitchandroidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onsiteParkingReminderLocationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, onsiteParkingReminderLocationSwitchandroidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onsiteParkingReminderStopSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, onsiteParkingReminderStopSwitchandroidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onsiteParkingReminderSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, onsiteParkingReminderSwitchandroidCheckedAttrChanged);
                // Progress changes from either slider go only to its inverse listener; the touch
                // start and stop callbacks are null.
                androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.preallocationTimerSlider, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, preallocationTimerSliderandroidProgressAttrChanged);
                androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.reminderTimerSlider, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, reminderTimerSliderandroidProgressAttrChanged);
            }
            if ((dirtyFlags & 0x30000020L) != 0) {

                // Parking start text, driven by bit 5.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmParkingStartGet);
            }
            if ((dirtyFlags & 0x30800000L) != 0) {

                // Zone text goes to offsiteParkingSummaryParkingZoneId, the base-class field of
                // that name.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offsiteParkingSummaryParkingZoneId, vmParkingZoneGet);
            }
            if ((dirtyFlags & 0x30400000L) != 0) {

                // setChecked writes only when the switch's state differs, so the daytime switch's
                // own write-back through isDailyRenewal does not bounce.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onsiteParkingDaytimeRenewalSwitch, vmIsDailyRenewalGet);
            }
            if ((dirtyFlags & 0x30000008L) != 0) {

                // Location save switch, driven by bit 3.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onsiteParkingLocationSaveSwitch, vmIsLocationSaveGet);
            }
            if ((dirtyFlags & 0x38000000L) != 0) {

                // Margin price text, driven by bit 27.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingMarginPrice, vmParkingZoneMarginPriceGet);
            }
            if ((dirtyFlags & 0x30040000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingMaxParkingTime, vmParkingZoneMaxParkingTimeGet);
            }
            if ((dirtyFlags & 0x31000000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingMinPrice, vmParkingZoneMinPriceGet);
            }
            if ((dirtyFlags & 0x30000001L) != 0) {

                // The nighttime renewal switch is driven by isAutoRenewal, and its inverse
                // listener writes back to isAutoRenewal as well.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onsiteParkingNighttimeRenewalSwitch, vmIsAutoRenewalGet);
            }
            if ((dirtyFlags & 0x30080000L) != 0) {

                // The account button shows the accounting text, and its click runs the
                // assign-accounting command.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingPaymentAccountSelectedButton, vmAssignAccountingTextGet);
            }
            if ((dirtyFlags & 0x30000002L) != 0) {

                // Arrow visibility for the accounting row, from a boolean.
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.onsiteParkingPaymentAccountingArrow, vmAccountingInfoArrowVisiblityGet);
            }
            if ((dirtyFlags & 0x30000010L) != 0) {

                // The credit card button shows assignDebitCardText and runs the assign-debit-card
                // command.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingPaymentCreditCardSelectedButton, vmAssignDebitCardTextGet);
            }
            if ((dirtyFlags & 0x34000000L) != 0) {

                // Arrow visibility for the debit card row, driven by bit 26.
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.onsiteParkingPaymentDebitCardArrow, vmDebitCardArrowVisiblityGet);
            }
            if ((dirtyFlags & 0x30001000L) != 0) {

                // The license plate text view shows the plate number.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingPaymentLicensePlateText, vmPlateNumberGet);
            }
            if ((dirtyFlags & 0x30000004L) != 0) {

                // Pricing text, driven by bit 2.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingPricing, vmParkingZonePricingTimeGet);
            }
            if ((dirtyFlags & 0x30000800L) != 0) {

                // Calendar switch checked state, driven by bit 11.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onsiteParkingReminderCalendarSwitch, vmIsReminderCalendarGet);
            }
            if ((dirtyFlags & 0x30004000L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onsiteParkingReminderLocationSwitch, vmIsReminderLocationGet);
            }
            if ((dirtyFlags & 0x30020000L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onsiteParkingReminderStopSwitch, vmIsReminderStopGet);
            }
            if ((dirtyFlags & 0x30100000L) != 0) {

                // Main reminder switch, driven by bit 20.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onsiteParkingReminderSwitch, vmIsReminderGet);
            }
            if ((dirtyFlags & 0x30010000L) != 0) {

                // The start parking button's label comes from paymentButtonText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingStartParkingButton, vmPaymentButtonTextGet);
            }
            if ((dirtyFlags & 0x30002000L) != 0) {

                // Enabled state is set directly on the button, without a binding adapter.
                this.onsiteParkingStartParkingButton.setEnabled(vmIsEnablePaymentButtonGet);
            }
            if ((dirtyFlags & 0x30000080L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingZonePrice, vmParkingZonePriceGet);
            }
            if ((dirtyFlags & 0x30000400L) != 0) {

                // setProgress writes only when the value differs, so a drag that sets
                // preallocationTime and triggers this pass leaves the slider where it is.
                androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.preallocationTimerSlider, vmPreallocationTimeGet);
            }
            if ((dirtyFlags & 0x32000000L) != 0) {

                // Reminder slider progress comes from minReminderTime, bit 25.
                androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.reminderTimerSlider, vmMinReminderTimeGet);
            }
            if ((dirtyFlags & 0x30200000L) != 0) {

                // The slider and its label row share isSliderVisible, so they show and hide
                // together.
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.reminderTimerSlider, vmIsSliderVisibleGet);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.reminderTimerSliderLabels, vmIsSliderVisibleGet);
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener preallocationTimerSliderandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when preallocationTimerSlider's progress changes. It copies the progress into the
        // model's preallocationTime, which fires slot 10, sets bit 0x400 and brings a pass back to
        // this slider.
        @Override
        public void onChange() {
            // Inverse of vm.preallocationTime.get()
            //         is vm.preallocationTime.set(preallocationTimerSlider.getProgress())
            int preallocationTimerSliderProgress = preallocationTimerSlider.getProgress();
            // mVm is read at event time, so after setVm the slider writes to the new model without
            // re-attaching the listener.
            OnsiteParkingPaymentViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            // With no model, or no preallocationTime field, the edit is dropped and the slider
            // simply keeps its position.
            if (vmJavaLangObjectNull) {


                androidx.databinding.ObservableInt vmPreallocationTime = vm.getPreallocationTime();

                boolean vmPreallocationTimeJavaLangObjectNull = (vmPreallocationTime) != (null);
                if (vmPreallocationTimeJavaLangObjectNull) {




                    // Example: dragging to 15 sets preallocationTime to 15. ObservableInt notifies
                    // only if the value was not already 15, and the follow-up setProgress(15)
                    // matches the slider, so nothing is written.
                    vmPreallocationTime.set(preallocationTimerSliderProgress);
                }
            }
        }
    };
    /**
     * Reminder slider counterpart: it copies progress into minReminderTime, which fires slot 25
     * and sets bit 0x2000000.
     */
    private androidx.databinding.InverseBindingListener reminderTimerSliderandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.minReminderTime.get()
            //         is vm.minReminderTime.set(reminderTimerSlider.getProgress())
            int reminderTimerSliderProgress = reminderTimerSlider.getProgress();
            // mVm is read when the event fires, not when the listener was attached.
            OnsiteParkingPaymentViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                androidx.databinding.ObservableInt vmMinReminderTime = vm.getMinReminderTime();

                boolean vmMinReminderTimeJavaLangObjectNull = (vmMinReminderTime) != (null);
                if (vmMinReminderTimeJavaLangObjectNull) {




                    // The reminder slider's own progress comes back through bit 25, where
                    // setProgress finds an equal value.
                    vmMinReminderTime.set(reminderTimerSliderProgress);
                }
            }
        }
    };
    /**
     * Runs after each text change in the edit text and stores the text into userAllocationMinutes
     * as a String, with no parsing into a number here.
     */
    private androidx.databinding.InverseBindingListener mboundView29androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userAllocationMinutes.get()
            //         is vm.userAllocationMinutes.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView29))
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView29)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView29);
            // vm
            OnsiteParkingPaymentViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userAllocationMinutes != null
            boolean vmUserAllocationMinutesJavaLangObjectNull = false;
            // vm.userAllocationMinutes
            androidx.databinding.ObservableField<java.lang.String> vmUserAllocationMinutes = null;


            vmJavaLangObjectNull = (vm) != (null);
            // With a null model, or a null userAllocationMinutes field, the typed text stays only
            // in the view.
            if (vmJavaLangObjectNull) {


                vmUserAllocationMinutes = vm.getUserAllocationMinutes();

                vmUserAllocationMinutesJavaLangObjectNull = (vmUserAllocationMinutes) != (null);
                if (vmUserAllocationMinutesJavaLangObjectNull) {




                    // Setting the field fires slot 6 and bit 0x40. The following setText sees the
                    // same text and skips it, so the cursor is not reset.
                    vmUserAllocationMinutes.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Daytime renewal switch to isDailyRenewal, which fires slot 22 and bit 0x400000.
     */
    private androidx.databinding.InverseBindingListener onsiteParkingDaytimeRenewalSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isDailyRenewal.get()
            //         is vm.isDailyRenewal.set((java.lang.Boolean) onsiteParkingDaytimeRenewalSwitch.isChecked())
            // vm.isDailyRenewal
            androidx.databinding.ObservableBoolean vmIsDailyRenewal = null;
            // vm
            OnsiteParkingPaymentViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isDailyRenewal != null
            boolean vmIsDailyRenewalJavaLangObjectNull = false;
            // onsiteParkingDaytimeRenewalSwitch.isChecked()
            boolean onsiteParkingDaytimeRenewalSwitchIsChecked = false;


            onsiteParkingDaytimeRenewalSwitchIsChecked = onsiteParkingDaytimeRenewalSwitch.isChecked();
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsDailyRenewal = vm.getIsDailyRenewal();

                vmIsDailyRenewalJavaLangObjectNull = (vmIsDailyRenewal) != (null);
                if (vmIsDailyRenewalJavaLangObjectNull) {




                    // ObservableBoolean notifies only on a real change, so re-setting the same
                    // state triggers no pass.
                    vmIsDailyRenewal.set(((boolean) (onsiteParkingDaytimeRenewalSwitchIsChecked)));
                }
            }
        }
    };
    /**
     * Location save switch to isLocationSave, which fires slot 3 and bit 0x8.
     */
    private androidx.databinding.InverseBindingListener onsiteParkingLocationSaveSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isLocationSave.get()
            //         is vm.isLocationSave.set((java.lang.Boolean) onsiteParkingLocationSaveSwitch.isChecked())
            // onsiteParkingLocationSaveSwitch.isChecked()
            boolean onsiteParkingLocationSaveSwitchIsChecked = false;
            // vm.isLocationSave != null
            boolean vmIsLocationSaveJavaLangObjectNull = false;
            // vm
            OnsiteParkingPaymentViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isLocationSave
            androidx.databinding.ObservableBoolean vmIsLocationSave = null;


            onsiteParkingLocationSaveSwitchIsChecked = onsiteParkingLocationSaveSwitch.isChecked();
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsLocationSave = vm.getIsLocationSave();

                vmIsLocationSaveJavaLangObjectNull = (vmIsLocationSave) != (null);
                if (vmIsLocationSaveJavaLangObjectNull) {




                    // Stores the switch's checked state into isLocationSave.
                    vmIsLocationSave.set(((boolean) (onsiteParkingLocationSaveSwitchIsChecked)));
                }
            }
        }
    };
    /**
     * Nighttime renewal switch to isAutoRenewal, which fires slot 0 and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener onsiteParkingNighttimeRenewalSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isAutoRenewal.get()
            //         is vm.isAutoRenewal.set((java.lang.Boolean) onsiteParkingNighttimeRenewalSwitch.isChecked())
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            OnsiteParkingPaymentViewModel vm = mVm;
            // onsiteParkingNighttimeRenewalSwitch.isChecked()
            boolean onsiteParkingNighttimeRenewalSwitchIsChecked = false;
            // vm.isAutoRenewal != null
            boolean vmIsAutoRenewalJavaLangObjectNull = false;
            // vm.isAutoRenewal
            androidx.databinding.ObservableBoolean vmIsAutoRenewal = null;


            onsiteParkingNighttimeRenewalSwitchIsChecked = onsiteParkingNighttimeRenewalSwitch.isChecked();
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsAutoRenewal = vm.getIsAutoRenewal();

                vmIsAutoRenewalJavaLangObjectNull = (vmIsAutoRenewal) != (null);
                if (vmIsAutoRenewalJavaLangObjectNull) {




                    // Stores the switch's checked state into isAutoRenewal.
                    vmIsAutoRenewal.set(((boolean) (onsiteParkingNighttimeRenewalSwitchIsChecked)));
                }
            }
        }
    };
    /**
     * Calendar switch to isReminderCalendar, which fires slot 11 and bit 0x800.
     */
    private androidx.databinding.InverseBindingListener onsiteParkingReminderCalendarSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isReminderCalendar.get()
            //         is vm.isReminderCalendar.set((java.lang.Boolean) onsiteParkingReminderCalendarSwitch.isChecked())
            // vm.isReminderCalendar != null
            boolean vmIsReminderCalendarJavaLangObjectNull = false;
            // onsiteParkingReminderCalendarSwitch.isChecked()
            boolean onsiteParkingReminderCalendarSwitchIsChecked = false;
            // vm.isReminderCalendar
            androidx.databinding.ObservableBoolean vmIsReminderCalendar = null;
            // vm
            OnsiteParkingPaymentViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            onsiteParkingReminderCalendarSwitchIsChecked = onsiteParkingReminderCalendarSwitch.isChecked();
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsReminderCalendar = vm.getIsReminderCalendar();

                vmIsReminderCalendarJavaLangObjectNull = (vmIsReminderCalendar) != (null);
                if (vmIsReminderCalendarJavaLangObjectNull) {




                    // Stores the switch's checked state into isReminderCalendar.
                    vmIsReminderCalendar.set(((boolean) (onsiteParkingReminderCalendarSwitchIsChecked)));
                }
            }
        }
    };
    /**
     * Location reminder switch to isReminderLocation, which fires slot 14 and bit 0x4000.
     */
    private androidx.databinding.InverseBindingListener onsiteParkingReminderLocationSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isReminderLocation.get()
            //         is vm.isReminderLocation.set((java.lang.Boolean) onsiteParkingReminderLocationSwitch.isChecked())
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isReminderLocation
            androidx.databinding.ObservableBoolean vmIsReminderLocation = null;
            // onsiteParkingReminderLocationSwitch.isChecked()
            boolean onsiteParkingReminderLocationSwitchIsChecked = false;
            // vm
            OnsiteParkingPaymentViewModel vm = mVm;
            // vm.isReminderLocation != null
            boolean vmIsReminderLocationJavaLangObjectNull = false;


            onsiteParkingReminderLocationSwitchIsChecked = onsiteParkingReminderLocationSwitch.isChecked();
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsReminderLocation = vm.getIsReminderLocation();

                vmIsReminderLocationJavaLangObjectNull = (vmIsReminderLocation) != (null);
                if (vmIsReminderLocationJavaLangObjectNull) {




                    // Stores the switch's checked state into isReminderLocation.
                    vmIsReminderLocation.set(((boolean) (onsiteParkingReminderLocationSwitchIsChecked)));
                }
            }
        }
    };
    /**
     * Stop reminder switch to isReminderStop, which fires slot 17 and bit 0x20000.
     */
    private androidx.databinding.InverseBindingListener onsiteParkingReminderStopSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isReminderStop.get()
            //         is vm.isReminderStop.set((java.lang.Boolean) onsiteParkingReminderStopSwitch.isChecked())
            // onsiteParkingReminderStopSwitch.isChecked()
            boolean onsiteParkingReminderStopSwitchIsChecked = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isReminderStop != null
            boolean vmIsReminderStopJavaLangObjectNull = false;
            // vm
            OnsiteParkingPaymentViewModel vm = mVm;
            // vm.isReminderStop
            androidx.databinding.ObservableBoolean vmIsReminderStop = null;


            onsiteParkingReminderStopSwitchIsChecked = onsiteParkingReminderStopSwitch.isChecked();
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsReminderStop = vm.getIsReminderStop();

                vmIsReminderStopJavaLangObjectNull = (vmIsReminderStop) != (null);
                if (vmIsReminderStopJavaLangObjectNull) {




                    // Stores the switch's checked state into isReminderStop.
                    vmIsReminderStop.set(((boolean) (onsiteParkingReminderStopSwitchIsChecked)));
                }
            }
        }
    };
    /**
     * Main reminder switch to isReminder, which fires slot 20 and bit 0x100000.
     */
    private androidx.databinding.InverseBindingListener onsiteParkingReminderSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isReminder.get()
            //         is vm.isReminder.set((java.lang.Boolean) onsiteParkingReminderSwitch.isChecked())
            // vm
            OnsiteParkingPaymentViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // onsiteParkingReminderSwitch.isChecked()
            boolean onsiteParkingReminderSwitchIsChecked = false;
            // vm.isReminder
            androidx.databinding.ObservableBoolean vmIsReminder = null;
            // vm.isReminder != null
            boolean vmIsReminderJavaLangObjectNull = false;


            onsiteParkingReminderSwitchIsChecked = onsiteParkingReminderSwitch.isChecked();
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsReminder = vm.getIsReminder();

                vmIsReminderJavaLangObjectNull = (vmIsReminder) != (null);
                if (vmIsReminderJavaLangObjectNull) {




                    // When the value changes, onChangeVmIsReminder sets 0x100000 and the next pass
                    // re-applies the same checked state, which setChecked then skips.
                    vmIsReminder.set(((boolean) (onsiteParkingReminderSwitchIsChecked)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAutoRenewal
        flag 1 (0x2L): vm.accountingInfoArrowVisiblity
        flag 2 (0x4L): vm.parkingZonePricingTime
        flag 3 (0x8L): vm.isLocationSave
        flag 4 (0x10L): vm.assignDebitCardText
        flag 5 (0x20L): vm.parkingStart
        flag 6 (0x40L): vm.userAllocationMinutes
        flag 7 (0x80L): vm.parkingZonePrice
        flag 8 (0x100L): vm.isPreallocationCustomEditTextVisible
        flag 9 (0x200L): vm.parkingEnd
        flag 10 (0x400L): vm.preallocationTime
        flag 11 (0x800L): vm.isReminderCalendar
        flag 12 (0x1000L): vm.plateNumber
        flag 13 (0x2000L): vm.isEnablePaymentButton
        flag 14 (0x4000L): vm.isReminderLocation
        flag 15 (0x8000L): vm.isPreallocationSliderVisible
        flag 16 (0x10000L): vm.paymentButtonText
        flag 17 (0x20000L): vm.isReminderStop
        flag 18 (0x40000L): vm.parkingZoneMaxParkingTime
        flag 19 (0x80000L): vm.assignAccountingText
        flag 20 (0x100000L): vm.isReminder
        flag 21 (0x200000L): vm.isSliderVisible
        flag 22 (0x400000L): vm.isDailyRenewal
        flag 23 (0x800000L): vm.parkingZone
        flag 24 (0x1000000L): vm.parkingZoneMinPrice
        flag 25 (0x2000000L): vm.minReminderTime
        flag 26 (0x4000000L): vm.debitCardArrowVisiblity
        flag 27 (0x8000000L): vm.parkingZoneMarginPrice
        flag 28 (0x10000000L): vm
        flag 29 (0x20000000L): invalidateAll
    flag mapping end*/
}
