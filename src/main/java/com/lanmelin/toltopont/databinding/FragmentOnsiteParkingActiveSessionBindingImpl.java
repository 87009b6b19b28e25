/*
 * Keeps the views of the active on-site parking session screen in step with an
 * OnsiteParkingActiveSessionViewModel held in mVm. Each of the 25 observable fields read from the
 * model has a local slot from 0 to 24, and a dirty bit with the same number. onFieldChange and
 * setVm set bits, and executeBindings clears them, re-reads only the marked fields, re-registers
 * their listeners and pushes the values into text views, switches, the seek bar, visibility and
 * click commands. Six switches and the seek bar also write back: their inverse listeners copy
 * widget state into the model's observables, and the change returns through the same dirty-bit
 * path. Those listeners are attached only in a pass that follows invalidateAll.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingActiveSessionViewModel;

/**
 * Binding with a single variable, vm. The named view fields and mVm are not declared here, so they
 * belong to the parent type and are filled through the super constructor call below.
 */
public class FragmentOnsiteParkingActiveSessionBindingImpl extends FragmentOnsiteParkingActiveSessionBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no bound expression to its index in the bindings array. These
     * id-only views take indexes 27 to 76. Indexes 0 to 26 are not in this table, and the
     * constructor reads the bound views from them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a resource id with a fixed slot, and the constructor reads the view back
        // from that same slot. For example, the title id is stored at 27 and read back as
        // bindings[27], then cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onsite_parking_title, 27);
        sViewsWithIds.put(R.id.nestedScrollView, 28);
        sViewsWithIds.put(R.id.onsite_parking_active_session_time_container, 29);
        sViewsWithIds.put(R.id.imageView40, 30);
        sViewsWithIds.put(R.id.imageView47, 31);
        sViewsWithIds.put(R.id.onsite_parking_preallocation_title, 32);
        sViewsWithIds.put(R.id.onsite_parking_parking_zone_container, 33);
        sViewsWithIds.put(R.id.imageView27, 34);
        sViewsWithIds.put(R.id.onsite_parking_payment_parking_zone_id_title, 35);
        sViewsWithIds.put(R.id.onsite_parking_active_session_data_container, 36);
        sViewsWithIds.put(R.id.linearLayout, 37);
        sViewsWithIds.put(R.id.onsite_parking_active_session_plate_number_imageview, 38);
        sViewsWithIds.put(R.id.onsite_parking_active_session_plate_number_label, 39);
        sViewsWithIds.put(R.id.parking_zone_details_max_parking_time_imageview, 40);
        sViewsWithIds.put(R.id.parking_zone_details_max_parking_time_label, 41);
        sViewsWithIds.put(R.id.onsite_parking_active_session_zone_code_imageview, 42);
        sViewsWithIds.put(R.id.parking_zone_details_zone_code_label, 43);
        sViewsWithIds.put(R.id.parking_zone_details_min_parking_price_imageview, 44);
        sViewsWithIds.put(R.id.parking_zone_details_min_parking_price_label, 45);
        sViewsWithIds.put(R.id.onsite_parking_active_session_pricing_imageview, 46);
        sViewsWithIds.put(R.id.onsite_parking_active_session_pricing_label, 47);
        sViewsWithIds.put(R.id.onsite_parking_active_session_margin_imageview, 48);
        sViewsWithIds.put(R.id.onsite_parking_active_session_margin_label, 49);
        sViewsWithIds.put(R.id.onsite_parking_active_session_transaction_imageview, 50);
        sViewsWithIds.put(R.id.onsite_parking_active_session_transaction_label, 51);
        sViewsWithIds.put(R.id.onsite_parking_active_session_start_container, 52);
        sViewsWithIds.put(R.id.onsite_parking_active_session_parking_start_time_label, 53);
        sViewsWithIds.put(R.id.imageView41, 54);
        sViewsWithIds.put(R.id.onsite_parking_where_is_my_car, 55);
        sViewsWithIds.put(R.id.textView41, 56);
        sViewsWithIds.put(R.id.onsite_parking_daytime_renewal_container, 57);
        sViewsWithIds.put(R.id.imageView33, 58);
        sViewsWithIds.put(R.id.onsite_parking_daytime_renewal_label, 59);
        sViewsWithIds.put(R.id.onsite_parking_nighttime_renewal_container, 60);
        sViewsWithIds.put(R.id.imageView34, 61);
        sViewsWithIds.put(R.id.onsite_parking_nighttime_renewal_label, 62);
        sViewsWithIds.put(R.id.onsite_parking_reminder_container, 63);
        sViewsWithIds.put(R.id.imageView35, 64);
        sViewsWithIds.put(R.id.onsite_parking_reminder_label, 65);
        sViewsWithIds.put(R.id.onsite_parking_reminder_location_container, 66);
        sViewsWithIds.put(R.id.imageView36, 67);
        sViewsWithIds.put(R.id.onsite_parking_reminder_location_label, 68);
        sViewsWithIds.put(R.id.onsite_parking_reminder_calendar_container, 69);
        sViewsWithIds.put(R.id.imageView38, 70);
        sViewsWithIds.put(R.id.onsite_parking_reminder_calendar_label, 71);
        sViewsWithIds.put(R.id.onsite_parking_reminder_stop_container, 72);
        sViewsWithIds.put(R.id.imageView39, 73);
        sViewsWithIds.put(R.id.onsite_parking_reminder_stop_label, 74);
        // Slot 75 is cast to FloatingActionButton in the constructor, so a view of another type
        // under this id would fail that cast with ClassCastException.
        sViewsWithIds.put(R.id.fab, 75);
        // 76 is the highest slot, which is why mapBindings is asked for 77 entries. Adding a view
        // above it means raising that count as well.
        sViewsWithIds.put(R.id.onsite_parking_mobiliti_logo, 76);
    }
    /**
     * Root layout, taken from bindings[0]. It is kept in a private field because no named field of
     * the parent type holds it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image at index 1. It receives vm.navigateBack as its command, refreshed only when the flags
     * hit 0x6000000, that is, after setVm or invalidateAll.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Image at index 2. It receives vm.parkingInfo under the same 0x6000000 condition as
     * mboundView1.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener onsiteParkingDaytimeRenewalSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the daytime renewal switch is toggled, through the CompoundButton hook
        // installed in the pass that carries bit 26. It stores the switch state in
        // vm.isDailyRenewal, the same observable that drives the switch's checked state.
        @Override
        public void onChange() {
            // Inverse of vm.isDailyRenewal.get()
            //         is vm.isDailyRenewal.set((boolean) callbackArg_0)
            boolean isDailyRenewalGet = onsiteParkingDaytimeRenewalSwitch.isChecked();
            // mVm is read once into a local, so both null checks and the final set() act on the
            // same model even if setVm replaces it meanwhile.
            OnsiteParkingActiveSessionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isDailyRenewal != null
            boolean vmIsDailyRenewalJavaLangObjectNull = false;
            // vm.isDailyRenewal
            ObservableBoolean vmIsDailyRenewal = null;



            // With no model bound, the toggle is dropped: the switch keeps its new look, but
            // nothing is stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The observable is fetched on every toggle rather than cached, so the write
                // always goes to whatever object the model returns now.
                vmIsDailyRenewal = vm.getIsDailyRenewal();

                // A null observable is tolerated the same way as a null model, and the write is
                // skipped.
                vmIsDailyRenewalJavaLangObjectNull = (vmIsDailyRenewal) != (null);
                if (vmIsDailyRenewalJavaLangObjectNull) {




                    // ObservableBoolean.set notifies only when the value differs. A real change
                    // reaches slot 21, onChangeVmIsDailyRenewal marks 0x200000, and the next pass
                    // re-runs only the 0x6200000 blocks.
                    vmIsDailyRenewal.set(((boolean) (isDailyRenewalGet)));
                }
            }
        }
    };
    /**
     * Write-back for the nighttime renewal switch, whose checked state comes from
     * vm.isAutoRenewal. That observable sits in slot 1, so a real change marks bit 1 (0x2) and
     * re-runs only the blocks masked with 0x6000002.
     */
    private InverseBindingListener onsiteParkingNighttimeRenewalSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isAutoRenewal.get()
            //         is vm.isAutoRenewal.set((boolean) callbackArg_0)
            boolean isAutoRenewalGet = onsiteParkingNighttimeRenewalSwitch.isChecked();
            // Local copy of the model, for the same reason as in the daytime listener.
            OnsiteParkingActiveSessionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isAutoRenewal != null
            boolean vmIsAutoRenewalJavaLangObjectNull = false;
            // vm.isAutoRenewal
            ObservableBoolean vmIsAutoRenewal = null;



            // Without a model, the new checked state is lost until the next pass overwrites the
            // switch from the model.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsAutoRenewal = vm.getIsAutoRenewal();

                vmIsAutoRenewalJavaLangObjectNull = (vmIsAutoRenewal) != (null);
                if (vmIsAutoRenewalJavaLangObjectNull) {




                    // Skipped when either vm or its isAutoRenewal is null, so a toggle made before
                    // setVm stores nothing.
                    vmIsAutoRenewal.set(((boolean) (isAutoRenewalGet)));
                }
            }
        }
    };
    /**
     * Write-back for the reminder-calendar switch into vm.isReminderCalendar. That field is slot
     * 9, so a real change sets bit 0x200 and the next pass runs the 0x6000200 read and setChecked
     * blocks.
     */
    private InverseBindingListener onsiteParkingReminderCalendarSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isReminderCalendar.get()
            //         is vm.isReminderCalendar.set((boolean) callbackArg_0)
            boolean isReminderCalendarGet = onsiteParkingReminderCalendarSwitch.isChecked();
            // The model is captured once here, so a later setVm cannot split the checks from the
            // write.
            OnsiteParkingActiveSessionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isReminderCalendar != null
            boolean vmIsReminderCalendarJavaLangObjectNull = false;
            // vm.isReminderCalendar
            ObservableBoolean vmIsReminderCalendar = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsReminderCalendar = vm.getIsReminderCalendar();

                vmIsReminderCalendarJavaLangObjectNull = (vmIsReminderCalendar) != (null);
                if (vmIsReminderCalendarJavaLangObjectNull) {




                    // Equal values raise no notification, so toggling the switch to the state the
                    // model already holds triggers no pass.
                    vmIsReminderCalendar.set(((boolean) (isReminderCalendarGet)));
                }
            }
        }
    };
    /**
     * Write-back for the reminder-location switch into vm.isReminderLocation, slot 13. A real
     * change marks 0x2000 and re-runs the 0x6002000 blocks.
     */
    private InverseBindingListener onsiteParkingReminderLocationSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isReminderLocation.get()
            //         is vm.isReminderLocation.set((boolean) callbackArg_0)
            boolean isReminderLocationGet = onsiteParkingReminderLocationSwitch.isChecked();
            OnsiteParkingActiveSessionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isReminderLocation != null
            boolean vmIsReminderLocationJavaLangObjectNull = false;
            // vm.isReminderLocation
            ObservableBoolean vmIsReminderLocation = null;



            vmJavaLangObjectNull = (vm) != (null);
            // Null model or null observable: the toggle is not stored anywhere.
            if (vmJavaLangObjectNull) {


                vmIsReminderLocation = vm.getIsReminderLocation();

                vmIsReminderLocationJavaLangObjectNull = (vmIsReminderLocation) != (null);
                if (vmIsReminderLocationJavaLangObjectNull) {




                    // Notification follows only if the stored boolean actually changes.
                    vmIsReminderLocation.set(((boolean) (isReminderLocationGet)));
                }
            }
        }
    };
    /**
     * Write-back for the reminder-stop switch into vm.isReminderStop, slot 17. A real change marks
     * 0x20000, so 0x6020000 selects the blocks of the next pass.
     */
    private InverseBindingListener onsiteParkingReminderStopSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isReminderStop.get()
            //         is vm.isReminderStop.set((boolean) callbackArg_0)
            boolean isReminderStopGet = onsiteParkingReminderStopSwitch.isChecked();
            OnsiteParkingActiveSessionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isReminderStop != null
            boolean vmIsReminderStopJavaLangObjectNull = false;
            // vm.isReminderStop
            ObservableBoolean vmIsReminderStop = null;



            vmJavaLangObjectNull = (vm) != (null);
            // The write is guarded against a missing model, exactly as in the other switch
            // listeners.
            if (vmJavaLangObjectNull) {


                vmIsReminderStop = vm.getIsReminderStop();

                vmIsReminderStopJavaLangObjectNull = (vmIsReminderStop) != (null);
                if (vmIsReminderStopJavaLangObjectNull) {




                    vmIsReminderStop.set(((boolean) (isReminderStopGet)));
                }
            }
        }
    };
    /**
     * Write-back for the main reminder switch into vm.isReminder, slot 19. A real change marks
     * 0x80000 and re-runs the 0x6080000 blocks.
     */
    private InverseBindingListener onsiteParkingReminderSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isReminder.get()
            //         is vm.isReminder.set((boolean) callbackArg_0)
            boolean isReminderGet = onsiteParkingReminderSwitch.isChecked();
            OnsiteParkingActiveSessionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isReminder != null
            boolean vmIsReminderJavaLangObjectNull = false;
            // vm.isReminder
            ObservableBoolean vmIsReminder = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsReminder = vm.getIsReminder();

                vmIsReminderJavaLangObjectNull = (vmIsReminder) != (null);
                if (vmIsReminderJavaLangObjectNull) {




                    // Stores the switch state. Whether the slider appears depends on
                    // vm.isSliderVisible, a separate observable, not on this value directly.
                    vmIsReminder.set(((boolean) (isReminderGet)));
                }
            }
        }
    };
    /**
     * Reads the seek bar's progress and writes it to vm.minReminderTime, slot 23. It is installed
     * through setOnSeekBarChangeListener with the three user callbacks null, so this is the only
     * code that reacts to progress here.
     */
    private InverseBindingListener reminderTimerSliderandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.minReminderTime.get()
            //         is vm.minReminderTime.set((int) callbackArg_0)
            int minReminderTimeGet = reminderTimerSlider.getProgress();
            // The model is captured once, as in the switch listeners.
            OnsiteParkingActiveSessionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.minReminderTime != null
            boolean vmMinReminderTimeJavaLangObjectNull = false;
            // vm.minReminderTime
            ObservableInt vmMinReminderTime = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // An ObservableInt, so the whole-number progress is stored as it is, without
                // conversion.
                vmMinReminderTime = vm.getMinReminderTime();

                vmMinReminderTimeJavaLangObjectNull = (vmMinReminderTime) != (null);
                if (vmMinReminderTimeJavaLangObjectNull) {




                    // ObservableInt.set notifies only when the number differs. For example,
                    // dragging from 15 to 20 marks 0x800000 and the next pass calls setProgress
                    // with 20, while writing 20 again raises no change.
                    vmMinReminderTime.set(((int) (minReminderTimeGet)));
                }
            }
        }
    };
    // bits 0-24: observable fields of vm, bit 25: vm, bit 26: one-time listener setup
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks root once and fills a 77-slot array, placing id-only
     * views at the positions in sViewsWithIds. Until the private constructor calls invalidateAll,
     * mDirtyFlags still holds its all-ones start value.
     */
    public FragmentOnsiteParkingActiveSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the typed views to the parent type, then clears view tags, attaches the binding to
     * root and schedules the first pass. Every slot position must match sViewsWithIds and the
     * layout, because a wrong one fails at its cast.
     */
    private FragmentOnsiteParkingActiveSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of local observable slots, matching ids 0 to 24 in updateRegistration
        // and onFieldChange. A new observable field needs this count raised, a new case and a new
        // dirty bit.
        super(bindingComponent, root, 25
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[75]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.Switch) bindings[18]
            , (android.widget.ImageView) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.Switch) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.Switch) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.widget.Switch) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.TextView) bindings[74]
            , (android.widget.Switch) bindings[25]
            , (android.widget.Switch) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[56]
            );
        // Indexes 0 to 2 have no named field in the parent type, so they are stored locally for
        // executeBindings to use.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view that receives a bound value has its tag cleared once it has been located, so
        // the layout's binding marker does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Same clearing for every named view that executeBindings writes to or hangs listeners on.
        // Views found only by id keep their tags.
        this.offsiteParkingPreallocationDate.setTag(null);
        this.offsiteParkingSummaryParkingZoneId.setTag(null);
        this.onsiteParkingActiveSessionLabel.setTag(null);
        this.onsiteParkingActiveSessionMargin.setTag(null);
        this.onsiteParkingActiveSessionParkingStartTime.setTag(null);
        this.onsiteParkingActiveSessionPlateNumber.setTag(null);
        this.onsiteParkingActiveSessionPrice.setTag(null);
        this.onsiteParkingActiveSessionTimer.setTag(null);
        this.onsiteParkingActiveSessionTransaction.setTag(null);
        this.onsiteParkingDaytimeRenewalSwitch.setTag(null);
        this.onsiteParkingNighttimeRenewalSwitch.setTag(null);
        this.onsiteParkingPreallocationContainer.setTag(null);
        this.onsiteParkingReminderCalendarSwitch.setTag(null);
        this.onsiteParkingReminderLocationSwitch.setTag(null);
        this.onsiteParkingReminderStopSwitch.setTag(null);
        this.onsiteParkingReminderSwitch.setTag(null);
        this.onsiteParkingStartParkingButton.setTag(null);
        this.onsiteParkingWhereIsMyCarContainer.setTag(null);
        this.parkingZoneDetailsMaxParkingTime.setTag(null);
        this.parkingZoneDetailsMinParkingPrice.setTag(null);
        this.parkingZoneDetailsPricing.setTag(null);
        this.parkingZoneDetailsZoneCode.setTag(null);
        this.reminderTimerSlider.setTag(null);
        this.reminderTimerSliderLabels.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones start value with bit 26 alone and asks for a pass. Bit 26 is
        // enough because every value mask in executeBindings contains 0x4000000, and it is the
        // only bit that installs the inverse listeners.
        invalidateAll();
    }

    /**
     * Marks everything for refresh, including the one-time listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x4000000 already selects every block of
                // executeBindings, so finer bits still pending add nothing.
                mDirtyFlags = 0x4000000L;
        }
        // The rebind is requested after the lock is released, so the lock is never held while the
        // pass is scheduled.
        requestRebind();
    }

    /**
     * True whenever any bit is left, which includes the moment between a change notification and
     * the pass that clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any single bit counts. For example, 0x800 left by a zonePrice change makes this
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.vm. Any other id returns false, telling callers the layout has no such
     * variable. A non-null object of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((OnsiteParkingActiveSessionViewModel) variable);
        }
        else {
            // Unknown ids are ignored rather than stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model marks bit 25 (0x2000000). Every value mask includes it, so the next pass
     * re-reads and re-registers all 25 observables and the four commands. The 0x4000000-only
     * listener block is skipped, since those listeners read mVm on each call.
     */
    @Override
    public void setVm(@Nullable OnsiteParkingActiveSessionViewModel Vm) {
        // Assigned before the flag is set. executeBindings reads mVm only after taking its flag
        // snapshot, so the pass sees this model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Tells observers of this binding that its vm property changed.
        notifyPropertyChanged(BR.vm);
        // Schedules the pass that applies the new model to the views.
        super.requestRebind();
    }

    /**
     * Dispatches a change from registration slot localFieldId to the handler for that observable.
     * Slot numbers are the first argument of each updateRegistration call in executeBindings, for
     * example slot 23 for vm.minReminderTime. A true return means a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Unchecked cast. Slot 0 only ever holds what was registered with
                // updateRegistration(0, vmStartParking), an ObservableField of String.
                return onChangeVmStartParking((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsAutoRenewal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsLocationSave((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmZoneCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmActiveParkingPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmStopParkingButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTransactionId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmZoneMaxParkingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIsPreallocationVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmIsReminderCalendar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmPlateNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmZonePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmZonePricingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmIsReminderLocation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeVmZoneMarginPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmZoneMinPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmEndParkingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmIsReminderStop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeVmActiveParkingSessionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmIsReminder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeVmIsSliderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeVmIsDailyRenewal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeVmIsVisibleEstimatedCost((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeVmMinReminderTime((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeVmActiveParkingSessionTimer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 24 sets nothing and reports no change.
        return false;
    }
    /**
     * Every handler below reacts only to BR._all, the id an observable reports when its whole
     * value is set, and leaves the flags alone for other ids. Slot 0 maps to bit 0x1, the start
     * time text.
     */
    private boolean onChangeVmStartParking(androidx.databinding.ObservableField<java.lang.String> VmStartParking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: checked state of the nighttime renewal switch.
     */
    private boolean onChangeVmIsAutoRenewal(androidx.databinding.ObservableBoolean VmIsAutoRenewal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: visibility of the where-is-my-car container.
     */
    private boolean onChangeVmIsLocationSave(androidx.databinding.ObservableBoolean VmIsLocationSave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the parking zone id text.
     */
    private boolean onChangeVmZoneCode(androidx.databinding.ObservableField<java.lang.String> VmZoneCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: text of the active session price view, whose visibility is tracked
     * separately by slot 22.
     */
    private boolean onChangeVmActiveParkingPrice(androidx.databinding.ObservableField<java.lang.String> VmActiveParkingPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: label of the start parking button, whose command is
     * stopParkingButtonClick.
     */
    private boolean onChangeVmStopParkingButtonText(androidx.databinding.ObservableField<java.lang.String> VmStopParkingButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: transaction text.
     */
    private boolean onChangeVmTransactionId(androidx.databinding.ObservableField<java.lang.String> VmTransactionId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: maximum parking time text.
     */
    private boolean onChangeVmZoneMaxParkingTime(androidx.databinding.ObservableField<java.lang.String> VmZoneMaxParkingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: visibility of the preallocation container.
     */
    private boolean onChangeVmIsPreallocationVisible(androidx.databinding.ObservableBoolean VmIsPreallocationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: reminder-calendar switch.
     */
    private boolean onChangeVmIsReminderCalendar(androidx.databinding.ObservableBoolean VmIsReminderCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: plate number text.
     */
    private boolean onChangeVmPlateNumber(androidx.databinding.ObservableField<java.lang.String> VmPlateNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: vm.zonePrice, written by the 0x6000800 block.
     */
    private boolean onChangeVmZonePrice(androidx.databinding.ObservableField<java.lang.String> VmZonePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: pricing text of the zone details.
     */
    private boolean onChangeVmZonePricingTime(androidx.databinding.ObservableField<java.lang.String> VmZonePricingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: reminder-location switch.
     */
    private boolean onChangeVmIsReminderLocation(androidx.databinding.ObservableBoolean VmIsReminderLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: margin text.
     */
    private boolean onChangeVmZoneMarginPrice(androidx.databinding.ObservableField<java.lang.String> VmZoneMarginPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: minimum parking price text.
     */
    private boolean onChangeVmZoneMinPrice(androidx.databinding.ObservableField<java.lang.String> VmZoneMinPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: vm.endParkingTime, shown in the preallocation date view.
     */
    private boolean onChangeVmEndParkingTime(androidx.databinding.ObservableField<java.lang.String> VmEndParkingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: reminder-stop switch.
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
     * Slot 18, bit 0x40000: active session title text.
     */
    private boolean onChangeVmActiveParkingSessionTitle(androidx.databinding.ObservableField<java.lang.String> VmActiveParkingSessionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: main reminder switch.
     */
    private boolean onChangeVmIsReminder(androidx.databinding.ObservableBoolean VmIsReminder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: one flag for the visibility of both the slider and its labels.
     */
    private boolean onChangeVmIsSliderVisible(androidx.databinding.ObservableBoolean VmIsSliderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: daytime renewal switch.
     */
    private boolean onChangeVmIsDailyRenewal(androidx.databinding.ObservableBoolean VmIsDailyRenewal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: visibility of the active session price view.
     */
    private boolean onChangeVmIsVisibleEstimatedCost(androidx.databinding.ObservableBoolean VmIsVisibleEstimatedCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: seek bar progress.
     */
    private boolean onChangeVmMinReminderTime(androidx.databinding.ObservableInt VmMinReminderTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: timer text. This is the highest observable bit, just below the vm
     * bit 0x2000000.
     */
    private boolean onChangeVmActiveParkingSessionTimer(androidx.databinding.ObservableField<java.lang.String> VmActiveParkingSessionTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One refresh pass, in two phases keyed by the same masks. First it reads from vm only the
     * observables whose own bit, bit 25 or bit 26 is set, re-registering each one. Then it writes
     * those values into their views. So for each field, the read and the write always run under
     * the same condition.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStartParkingGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmStartParking = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        androidx.databinding.ObservableField<java.lang.String> vmEndParkingTime = null;
        java.lang.String vmZoneCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmZoneCode = null;
        java.lang.String vmActiveParkingPriceGet = null;
        boolean vmIsAutoRenewalGet = false;
        java.lang.String vmStopParkingButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmActiveParkingPrice = null;
        androidx.databinding.ObservableBoolean vmIsAutoRenewal = null;
        boolean vmIsLocationSaveGet = false;
        androidx.databinding.ObservableBoolean vmIsLocationSave = null;
        androidx.databinding.ObservableField<java.lang.String> vmStopParkingButtonText = null;
        java.lang.String vmTransactionIdGet = null;
        java.lang.String vmZoneMaxParkingTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTransactionId = null;
        boolean vmIsPreallocationVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmZoneMaxParkingTime = null;
        boolean vmIsReminderCalendarGet = false;
        java.lang.String vmPlateNumberGet = null;
        androidx.databinding.ObservableBoolean vmIsPreallocationVisible = null;
        java.lang.String vmZonePriceGet = null;
        java.lang.String vmZonePricingTimeGet = null;
        androidx.databinding.ObservableBoolean vmIsReminderCalendar = null;
        boolean vmIsReminderLocationGet = false;
        java.lang.String vmZoneMarginPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPlateNumber = null;
        androidx.databinding.ObservableField<java.lang.String> vmZonePrice = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToWhereIsMyCar = null;
        androidx.databinding.ObservableField<java.lang.String> vmZonePricingTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmZoneMarginPrice = null;
        androidx.databinding.ObservableBoolean vmIsReminderLocation = null;
        java.lang.String vmZoneMinPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmZoneMinPrice = null;
        com.lanmelin.toltopont.model.command.Command vmParkingInfo = null;
        java.lang.String vmEndParkingTimeGet = null;
        boolean vmIsReminderStopGet = false;
        com.lanmelin.toltopont.model.command.Command vmStopParkingButtonClick = null;
        java.lang.String vmActiveParkingSessionTitleGet = null;
        androidx.databinding.ObservableBoolean vmIsReminderStop = null;
        androidx.databinding.ObservableField<java.lang.String> vmActiveParkingSessionTitle = null;
        boolean vmIsReminderGet = false;
        boolean vmIsSliderVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsReminder = null;
        boolean vmIsDailyRenewalGet = false;
        androidx.databinding.ObservableBoolean vmIsSliderVisible = null;
        androidx.databinding.ObservableBoolean vmIsDailyRenewal = null;
        boolean vmIsVisibleEstimatedCostGet = false;
        androidx.databinding.ObservableBoolean vmIsVisibleEstimatedCost = null;
        int vmMinReminderTimeGet = 0;
        java.lang.String vmActiveParkingSessionTimerGet = null;
        androidx.databinding.ObservableInt vmMinReminderTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmActiveParkingSessionTimer = null;
        // mVm is read once, after the snapshot. If it is null, every getter is skipped and the
        // locals stay null, false or 0. updateRegistration then receives null and detaches the
        // previous model's observables, so views get null text, unchecked switches, progress 0 and
        // null commands.
        com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingActiveSessionViewModel vm = mVm;

        // 0x7ffffff covers bits 0 to 26, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7ffffffL) != 0) {


            // 0x6000001 is bit 0 plus bits 25 and 26. The start time is re-read when it changed
            // itself, when vm was replaced, or on full invalidation. Every later mask follows this
            // pattern with its own slot bit, for example 0x6000008 for slot 3.
            if ((dirtyFlags & 0x6000001L) != 0) {

                    if (vm != null) {
                        // read vm.startParking
                        vmStartParking = vm.getStartParking();
                    }
                    // Registration is redone even when the observable is null, so slot 0 always
                    // tracks what the current model returns.
                    updateRegistration(0, vmStartParking);


                    // A null observable leaves the text null.
                    if (vmStartParking != null) {
                        // read vm.startParking.get()
                        vmStartParkingGet = vmStartParking.get();
                    }
            }
            if ((dirtyFlags & 0x6000008L) != 0) {

                    if (vm != null) {
                        // read vm.zoneCode
                        vmZoneCode = vm.getZoneCode();
                    }
                    updateRegistration(3, vmZoneCode);


                    if (vmZoneCode != null) {
                        // read vm.zoneCode.get()
                        vmZoneCodeGet = vmZoneCode.get();
                    }
            }
            if ((dirtyFlags & 0x6000002L) != 0) {

                    if (vm != null) {
                        // read vm.isAutoRenewal
                        vmIsAutoRenewal = vm.getIsAutoRenewal();
                    }
                    updateRegistration(1, vmIsAutoRenewal);


                    if (vmIsAutoRenewal != null) {
                        // read vm.isAutoRenewal.get()
                        vmIsAutoRenewalGet = vmIsAutoRenewal.get();
                    }
            }
            if ((dirtyFlags & 0x6000004L) != 0) {

                    if (vm != null) {
                        // read vm.isLocationSave
                        vmIsLocationSave = vm.getIsLocationSave();
                    }
                    updateRegistration(2, vmIsLocationSave);


                    if (vmIsLocationSave != null) {
                        // read vm.isLocationSave.get()
                        vmIsLocationSaveGet = vmIsLocationSave.get();
                    }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {

                    if (vm != null) {
                        // read vm.activeParkingPrice
                        vmActiveParkingPrice = vm.getActiveParkingPrice();
                    }
                    updateRegistration(4, vmActiveParkingPrice);


                    if (vmActiveParkingPrice != null) {
                        // read vm.activeParkingPrice.get()
                        vmActiveParkingPriceGet = vmActiveParkingPrice.get();
                    }
            }
            if ((dirtyFlags & 0x6000020L) != 0) {

                    if (vm != null) {
                        // read vm.stopParkingButtonText
                        vmStopParkingButtonText = vm.getStopParkingButtonText();
                    }
                    updateRegistration(5, vmStopParkingButtonText);


                    if (vmStopParkingButtonText != null) {
                        // read vm.stopParkingButtonText.get()
                        vmStopParkingButtonTextGet = vmStopParkingButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x6000040L) != 0) {

                    if (vm != null) {
                        // read vm.transactionId
                        vmTransactionId = vm.getTransactionId();
                    }
                    updateRegistration(6, vmTransactionId);


                    if (vmTransactionId != null) {
                        // read vm.transactionId.get()
                        vmTransactionIdGet = vmTransactionId.get();
                    }
            }
            if ((dirtyFlags & 0x6000080L) != 0) {

                    if (vm != null) {
                        // read vm.zoneMaxParkingTime
                        vmZoneMaxParkingTime = vm.getZoneMaxParkingTime();
                    }
                    updateRegistration(7, vmZoneMaxParkingTime);


                    if (vmZoneMaxParkingTime != null) {
                        // read vm.zoneMaxParkingTime.get()
                        vmZoneMaxParkingTimeGet = vmZoneMaxParkingTime.get();
                    }
            }
            if ((dirtyFlags & 0x6000100L) != 0) {

                    if (vm != null) {
                        // read vm.isPreallocationVisible
                        vmIsPreallocationVisible = vm.getIsPreallocationVisible();
                    }
                    updateRegistration(8, vmIsPreallocationVisible);


                    if (vmIsPreallocationVisible != null) {
                        // read vm.isPreallocationVisible.get()
                        vmIsPreallocationVisibleGet = vmIsPreallocationVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000200L) != 0) {

                    if (vm != null) {
                        // read vm.isReminderCalendar
                        vmIsReminderCalendar = vm.getIsReminderCalendar();
                    }
                    updateRegistration(9, vmIsReminderCalendar);


                    if (vmIsReminderCalendar != null) {
                        // read vm.isReminderCalendar.get()
                        vmIsReminderCalendarGet = vmIsReminderCalendar.get();
                    }
            }
            if ((dirtyFlags & 0x6000400L) != 0) {

                    if (vm != null) {
                        // read vm.plateNumber
                        vmPlateNumber = vm.getPlateNumber();
                    }
                    updateRegistration(10, vmPlateNumber);


                    if (vmPlateNumber != null) {
                        // read vm.plateNumber.get()
                        vmPlateNumberGet = vmPlateNumber.get();
                    }
            }
            if ((dirtyFlags & 0x6000800L) != 0) {

                    if (vm != null) {
                        // read vm.zonePrice
                        vmZonePrice = vm.getZonePrice();
                    }
                    updateRegistration(11, vmZonePrice);


                    if (vmZonePrice != null) {
                        // read vm.zonePrice.get()
                        vmZonePriceGet = vmZonePrice.get();
                    }
            }
            if ((dirtyFlags & 0x6001000L) != 0) {

                    if (vm != null) {
                        // read vm.zonePricingTime
                        vmZonePricingTime = vm.getZonePricingTime();
                    }
                    updateRegistration(12, vmZonePricingTime);


                    if (vmZonePricingTime != null) {
                        // read vm.zonePricingTime.get()
                        vmZonePricingTimeGet = vmZonePricingTime.get();
                    }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {

                    if (vm != null) {
                        // read vm.isReminderLocation
                        vmIsReminderLocation = vm.getIsReminderLocation();
                    }
                    updateRegistration(13, vmIsReminderLocation);


                    if (vmIsReminderLocation != null) {
                        // read vm.isReminderLocation.get()
                        vmIsReminderLocationGet = vmIsReminderLocation.get();
                    }
            }
            if ((dirtyFlags & 0x6004000L) != 0) {

                    if (vm != null) {
                        // read vm.zoneMarginPrice
                        vmZoneMarginPrice = vm.getZoneMarginPrice();
                    }
                    updateRegistration(14, vmZoneMarginPrice);


                    if (vmZoneMarginPrice != null) {
                        // read vm.zoneMarginPrice.get()
                        vmZoneMarginPriceGet = vmZoneMarginPrice.get();
                    }
            }
            if ((dirtyFlags & 0x6008000L) != 0) {

                    if (vm != null) {
                        // read vm.zoneMinPrice
                        vmZoneMinPrice = vm.getZoneMinPrice();
                    }
                    updateRegistration(15, vmZoneMinPrice);


                    if (vmZoneMinPrice != null) {
                        // read vm.zoneMinPrice.get()
                        vmZoneMinPriceGet = vmZoneMinPrice.get();
                    }
            }
            if ((dirtyFlags & 0x6010000L) != 0) {

                    if (vm != null) {
                        // read vm.endParkingTime
                        vmEndParkingTime = vm.getEndParkingTime();
                    }
                    updateRegistration(16, vmEndParkingTime);


                    if (vmEndParkingTime != null) {
                        // read vm.endParkingTime.get()
                        vmEndParkingTimeGet = vmEndParkingTime.get();
                    }
            }
            if ((dirtyFlags & 0x6020000L) != 0) {

                    if (vm != null) {
                        // read vm.isReminderStop
                        vmIsReminderStop = vm.getIsReminderStop();
                    }
                    updateRegistration(17, vmIsReminderStop);


                    if (vmIsReminderStop != null) {
                        // read vm.isReminderStop.get()
                        vmIsReminderStopGet = vmIsReminderStop.get();
                    }
            }
            if ((dirtyFlags & 0x6040000L) != 0) {

                    if (vm != null) {
                        // read vm.activeParkingSessionTitle
                        vmActiveParkingSessionTitle = vm.getActiveParkingSessionTitle();
                    }
                    updateRegistration(18, vmActiveParkingSessionTitle);


                    if (vmActiveParkingSessionTitle != null) {
                        // read vm.activeParkingSessionTitle.get()
                        vmActiveParkingSessionTitleGet = vmActiveParkingSessionTitle.get();
                    }
            }
            if ((dirtyFlags & 0x6080000L) != 0) {

                    if (vm != null) {
                        // read vm.isReminder
                        vmIsReminder = vm.getIsReminder();
                    }
                    updateRegistration(19, vmIsReminder);


                    if (vmIsReminder != null) {
                        // read vm.isReminder.get()
                        vmIsReminderGet = vmIsReminder.get();
                    }
            }
            if ((dirtyFlags & 0x6100000L) != 0) {

                    if (vm != null) {
                        // read vm.isSliderVisible
                        vmIsSliderVisible = vm.getIsSliderVisible();
                    }
                    updateRegistration(20, vmIsSliderVisible);


                    if (vmIsSliderVisible != null) {
                        // read vm.isSliderVisible.get()
                        vmIsSliderVisibleGet = vmIsSliderVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6200000L) != 0) {

                    if (vm != null) {
                        // read vm.isDailyRenewal
                        vmIsDailyRenewal = vm.getIsDailyRenewal();
                    }
                    updateRegistration(21, vmIsDailyRenewal);


                    if (vmIsDailyRenewal != null) {
                        // read vm.isDailyRenewal.get()
                        vmIsDailyRenewalGet = vmIsDailyRenewal.get();
                    }
            }
            if ((dirtyFlags & 0x6400000L) != 0) {

                    if (vm != null) {
                        // read vm.isVisibleEstimatedCost
                        vmIsVisibleEstimatedCost = vm.getIsVisibleEstimatedCost();
                    }
                    updateRegistration(22, vmIsVisibleEstimatedCost);


                    if (vmIsVisibleEstimatedCost != null) {
                        // read vm.isVisibleEstimatedCost.get()
                        vmIsVisibleEstimatedCostGet = vmIsVisibleEstimatedCost.get();
                    }
            }
            if ((dirtyFlags & 0x6800000L) != 0) {

                    if (vm != null) {
                        // read vm.minReminderTime
                        vmMinReminderTime = vm.getMinReminderTime();
                    }
                    updateRegistration(23, vmMinReminderTime);


                    if (vmMinReminderTime != null) {
                        // read vm.minReminderTime.get()
                        vmMinReminderTimeGet = vmMinReminderTime.get();
                    }
            }
            // 0x7000000 is bit 24 plus bits 25 and 26, so the timer is re-read on its own tick, on
            // a new vm, or on full invalidation.
            if ((dirtyFlags & 0x7000000L) != 0) {

                    if (vm != null) {
                        // read vm.activeParkingSessionTimer
                        vmActiveParkingSessionTimer = vm.getActiveParkingSessionTimer();
                    }
                    // Slot 24 is the one onFieldChange routes to
                    // onChangeVmActiveParkingSessionTimer.
                    updateRegistration(24, vmActiveParkingSessionTimer);


                    if (vmActiveParkingSessionTimer != null) {
                        // read vm.activeParkingSessionTimer.get()
                        vmActiveParkingSessionTimerGet = vmActiveParkingSessionTimer.get();
                    }
            }
            // The four Command getters are not observable and have no slot. They are read only
            // when vm was replaced or everything was invalidated.
            if ((dirtyFlags & 0x6000000L) != 0) {

                if (vm != null) {
                    // read vm.navigateBack
                    vmNavigateBack = vm.getNavigateBack();
                    // read vm.parkingInfo
                    vmParkingInfo = vm.getParkingInfo();
                    // read vm.stopParkingButtonClick
                    vmStopParkingButtonClick = vm.getStopParkingButtonClick();
                    // read vm.navigateToWhereIsMyCar
                    vmNavigateToWhereIsMyCar = vm.getNavigateToWhereIsMyCar();
                }
            }
        }
        // Commands go to the two header images, the start parking button and the where-is-my-car
        // container. With vm null, each gets a null command.
        if ((dirtyFlags & 0x6000000L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView2, vmParkingInfo);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.onsiteParkingStartParkingButton, vmStopParkingButtonClick);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.onsiteParkingWhereIsMyCarContainer, vmNavigateToWhereIsMyCar);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {

            // vm.endParkingTime fills the preallocation date text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offsiteParkingPreallocationDate, vmEndParkingTimeGet);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offsiteParkingSummaryParkingZoneId, vmZoneCodeGet);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingActiveSessionLabel, vmActiveParkingSessionTitleGet);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingActiveSessionMargin, vmZoneMarginPriceGet);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingActiveSessionParkingStartTime, vmStartParkingGet);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingActiveSessionPlateNumber, vmPlateNumberGet);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingActiveSessionPrice, vmActiveParkingPriceGet);
        }
        // The price view is written twice under different bits: its text on 0x6000010 and its
        // visibility on 0x6400000, so either can change without the other.
        if ((dirtyFlags & 0x6400000L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.onsiteParkingActiveSessionPrice, vmIsVisibleEstimatedCostGet);
        }
        // Timer text is refreshed by bit 24, or by the vm and full-refresh bits.
        if ((dirtyFlags & 0x7000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingActiveSessionTimer, vmActiveParkingSessionTimerGet);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingActiveSessionTransaction, vmTransactionIdGet);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {

            // Daytime switch follows vm.isDailyRenewal, which its inverse listener also writes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onsiteParkingDaytimeRenewalSwitch, vmIsDailyRenewalGet);
        }
        // Only invalidateAll sets 0x4000000 without other bits being needed. The hooks are
        // installed then and not on setVm, which is enough because each listener reads mVm when it
        // fires.
        if ((dirtyFlags & 0x4000000L) != 0) {

            // A null OnCheckedChangeListener means only the inverse listener reacts to a toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onsiteParkingDaytimeRenewalSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, onsiteParkingDaytimeRenewalSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onsiteParkingNighttimeRenewalSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, onsiteParkingNighttimeRenewalSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onsiteParkingReminderCalendarSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, onsiteParkingReminderCalendarSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onsiteParkingReminderLocationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, onsiteParkingReminderLocationSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onsiteParkingReminderStopSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, onsiteParkingReminderStopSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onsiteParkingReminderSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, onsiteParkingReminderSwitchandroidCheckedAttrChanged);
            // All three seek-bar callbacks are null, and only the progress inverse listener is
            // hooked in.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.reminderTimerSlider, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, reminderTimerSliderandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {

            // Nighttime switch follows vm.isAutoRenewal.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onsiteParkingNighttimeRenewalSwitch, vmIsAutoRenewalGet);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {

            // Preallocation container visibility follows vm.isPreallocationVisible.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.onsiteParkingPreallocationContainer, vmIsPreallocationVisibleGet);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onsiteParkingReminderCalendarSwitch, vmIsReminderCalendarGet);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onsiteParkingReminderLocationSwitch, vmIsReminderLocationGet);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onsiteParkingReminderStopSwitch, vmIsReminderStopGet);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onsiteParkingReminderSwitch, vmIsReminderGet);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {

            // The start parking button shows vm.stopParkingButtonText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsiteParkingStartParkingButton, vmStopParkingButtonTextGet);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {

            // The where-is-my-car container's visibility follows vm.isLocationSave.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.onsiteParkingWhereIsMyCarContainer, vmIsLocationSaveGet);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingZoneDetailsMaxParkingTime, vmZoneMaxParkingTimeGet);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingZoneDetailsMinParkingPrice, vmZoneMinPriceGet);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingZoneDetailsPricing, vmZonePricingTimeGet);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingZoneDetailsZoneCode, vmZonePriceGet);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {

            // Setting progress may report back through the progress inverse listener. Writing an
            // equal value to the ObservableInt raises no new change, so the exchange stops there.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.reminderTimerSlider, vmMinReminderTimeGet);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {

            // The slider and its labels share one flag, so they are always shown or hidden
            // together.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.reminderTimerSlider, vmIsSliderVisibleGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.reminderTimerSliderLabels, vmIsSliderVisibleGet);
        }
    }
}
