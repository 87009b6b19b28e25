/*
 * Keeps the offsite parking summary views in step with an OffsiteParkingSummaryViewModel through a
 * bitmask in mDirtyFlags. Each of 17 observable fields of the model has a local slot from 0 to 16
 * and one dirty bit. The per-field change handlers set that bit and report true so a rebind is
 * scheduled. executeBindings takes the mask once under the lock and clears it, then re-reads only
 * the fields whose bits are set and pushes their values into the views. Two extra bits force every
 * field to be re-read: 0x20000 is set by setVm and 0x40000 by invalidateAll, and the constructor
 * calls invalidateAll so the first pass binds everything. The reminder switch is two-way, because
 * its inverse listener writes the checked state back into the model.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingSummaryViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class FragmentOffsiteParkingSummaryBindingImpl extends FragmentOffsiteParkingSummaryBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are looked up by id only. They
     * take slots 19 to 41, after slots 0 to 18, which hold the root and the views that carry
     * binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.constraintLayout4, 21);
        sViewsWithIds.put(R.id.imageView27, 22);
        sViewsWithIds.put(R.id.offsite_parking_summary_parking_zone_id_title, 23);
        sViewsWithIds.put(R.id.constraintLayout5, 24);
        sViewsWithIds.put(R.id.offsite_parking_summary_parking_state_name_label, 25);
        sViewsWithIds.put(R.id.offsite_parking_summary_parking_id_title, 26);
        sViewsWithIds.put(R.id.offsite_parking_summary_parking_start_container, 27);
        sViewsWithIds.put(R.id.offsite_parking_summary_parking_start_label, 28);
        sViewsWithIds.put(R.id.offsite_parking_summary_parking_end_container, 29);
        sViewsWithIds.put(R.id.offsite_parking_summary_parking_end_label, 30);
        sViewsWithIds.put(R.id.constraintLayout9, 31);
        sViewsWithIds.put(R.id.imageView15, 32);
        sViewsWithIds.put(R.id.textView16, 33);
        sViewsWithIds.put(R.id.view3, 34);
        sViewsWithIds.put(R.id.textView17, 35);
        sViewsWithIds.put(R.id.textView21, 36);
        sViewsWithIds.put(R.id.textView23, 37);
        sViewsWithIds.put(R.id.onsite_parking_reminder_calendar_container, 38);
        sViewsWithIds.put(R.id.imageView38, 39);
        sViewsWithIds.put(R.id.onsite_parking_reminder_calendar_label, 40);
        sViewsWithIds.put(R.id.fab, 41);
    }
    // views
    private final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener onsiteParkingReminderCalendarSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the reminder switch's checked state changes; executeBindings installs it as
        // the switch's attribute-changed listener. It reads mVm at the moment of the change, not
        // when it is installed, so it still targets the right model after setVm swaps models.
        @Override
        public void onChange() {
            // Inverse of vm.isReminderCalendar
            //         is vm.getIsReminderCalendar().set(checked)
            boolean checked = onsiteParkingReminderCalendarSwitch.isChecked();
            // localize variables for thread safety
            OffsiteParkingSummaryViewModel vm = mVm;

            // With no model set, or a model whose isReminderCalendar is null, the user's toggle is
            // dropped and the switch keeps the state it shows.
            if (vm != null) {
                ObservableBoolean vmIsReminderCalendar = vm.getIsReminderCalendar();

                if (vmIsReminderCalendar != null) {
                    // Setting the ObservableBoolean notifies this binding through slot 11, which
                    // sets bit 0x800 and later re-applies the value with setChecked. Because the
                    // switch already holds that value, the round trip does not toggle it again.
                    vmIsReminderCalendar.set(checked);
                }
            }
        }
    };

    /**
     * mapBindings walks the root hierarchy into an array of 42 slots, which is one more than 41,
     * the highest index in sViewsWithIds.
     */
    public FragmentOffsiteParkingSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to the base class is the number of observable slots (0 to 16) that
     * updateRegistration and onFieldChange use. The views are handed to the base class in the
     * order its constructor declares, each cast to its widget type.
     */
    private FragmentOffsiteParkingSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[31]
            , (ImageView) bindings[16]
            , (ImageView) bindings[7]
            , (FloatingActionButton) bindings[41]
            , (ImageView) bindings[32]
            , (ImageView) bindings[22]
            , (ImageView) bindings[39]
            , (MaterialButton) bindings[13]
            , (ImageView) bindings[14]
            , (MaterialButton) bindings[15]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[4]
            , (TextView) bindings[26]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[2]
            , (TextView) bindings[25]
            , (TextView) bindings[1]
            , (TextView) bindings[23]
            , (MaterialButton) bindings[18]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[38]
            , (TextView) bindings[40]
            , (Switch) bindings[12]
            , (NestedScrollView) bindings[20]
            , (TextView) bindings[33]
            , (TextView) bindings[35]
            , (TextView) bindings[9]
            , (TextView) bindings[36]
            , (TextView) bindings[10]
            , (TextView) bindings[37]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (View) bindings[34]
            );
        // Clears the tags that were used to find the bound views during mapping, so the views
        // carry no leftover tag values once binding starts.
        this.constraintLayout.setTag(null);
        this.constraintLayout6.setTag(null);
        this.eVignetteDebitCardArrow.setTag(null);
        this.eVignettePurchaseAmountArrow.setTag(null);
        // The root is held only in this class, at slot 0, and not among the views passed to the
        // base class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offsiteParkingSummaryAccountSelectedButton.setTag(null);
        this.offsiteParkingSummaryAccountingArrow.setTag(null);
        this.offsiteParkingSummaryCreditCardSelectedButton.setTag(null);
        this.offsiteParkingSummaryParkingEnd.setTag(null);
        this.offsiteParkingSummaryParkingId.setTag(null);
        this.offsiteParkingSummaryParkingStart.setTag(null);
        this.offsiteParkingSummaryParkingStateName.setTag(null);
        this.offsiteParkingSummaryParkingZoneId.setTag(null);
        this.offsiteParkingSummaryPurchaseButton.setTag(null);
        this.offsiteParkingSummaryTimer.setTag(null);
        this.onsiteParkingReminderCalendarSwitch.setTag(null);
        this.textView20.setTag(null);
        this.textView22.setTag(null);
        this.textView24.setTag(null);
        // Links the root view to this binding so the binding can be found again from the inflated
        // view.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its value once a model is set, and the
        // switch listener is installed even while vm is null.
        invalidateAll();
    }

    /**
     * Assigns 0x40000 instead of OR-ing it in. This drops nothing, because every mask in
     * executeBindings includes 0x40000, so every field is re-read anyway. Only this bit installs
     * the switch's inverse listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Only schedules the bind; the views change when executeBindings runs later, not inside
        // this call.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, meaning a change is recorded that executeBindings has not
     * yet applied. The check is done under the same lock that writers of mDirtyFlags use.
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
     * Accepts only the vm variable and returns false for any other id, so a caller setting
     * variables by id can tell that this layout did not take it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((OffsiteParkingSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x20000. The next executeBindings then reads the new
     * model, and because 0x20000 is in every field mask, each field is re-read and
     * updateRegistration moves each listener from the old model's observables to the new ones.
     * Passing null clears every text and command and sets every boolean to false.
     */
    @Override
    public void setVm(@Nullable OffsiteParkingSummaryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration, so each case's
     * cast matches the type registered there. For example, slot 7 is always registered with an
     * ObservableBoolean. Returning true tells the base class that a rebind is needed; an unknown
     * slot returns false and nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmParkingMargin((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmIsEnablePayButton((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAccountingInfoArrowVisiblity((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmAssignDebitCardText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmParkingName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmParkingPrice((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmAssignAccountingText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmIsOpenPurchaseAmount((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmParkingStartDate((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeVmCountDown((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeVmTimerShow((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmIsReminderCalendar((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmParkingZone((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeVmExternalTicketId((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeVmParkingEndDate((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeVmParkingTotalCost((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeVmDebitCardArrowVisiblity((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all, which is the id an ObservableField sends when its
     * value is set. Any other id returns false. Bit 0x1 makes the 0x60001 checks true, so
     * parkingMargin is re-read and written to textView22.
     */
    private boolean onChangeVmParkingMargin(ObservableField<String> VmParkingMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0x60002 checks, which re-read isEnablePayButton and set the purchase
     * button's enabled state.
     */
    private boolean onChangeVmIsEnablePayButton(ObservableBoolean VmIsEnablePayButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x60004 checks, which drive the visibility of the accounting arrow.
     */
    private boolean onChangeVmAccountingInfoArrowVisiblity(ObservableBoolean VmAccountingInfoArrowVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0x60008 checks, which set the text on the credit card selection button.
     */
    private boolean onChangeVmAssignDebitCardText(ObservableField<String> VmAssignDebitCardText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0x60010 checks, which write parkingName into the parking state name
     * view.
     */
    private boolean onChangeVmParkingName(ObservableField<String> VmParkingName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the 0x60020 checks, which write parkingPrice into textView20.
     */
    private boolean onChangeVmParkingPrice(ObservableField<String> VmParkingPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the 0x60040 checks, which set the text on the account selection button.
     */
    private boolean onChangeVmAssignAccountingText(ObservableField<String> VmAssignAccountingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects the 0x60080 checks. That one boolean drives both the visibility of
     * constraintLayout and the rotation of the purchase amount arrow.
     */
    private boolean onChangeVmIsOpenPurchaseAmount(ObservableBoolean VmIsOpenPurchaseAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects the 0x60100 checks, which write parkingStartDate into the parking start
     * view.
     */
    private boolean onChangeVmParkingStartDate(ObservableField<String> VmParkingStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 selects the 0x60200 checks, which set the timer view's text.
     */
    private boolean onChangeVmCountDown(ObservableField<String> VmCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 selects the 0x60400 checks, which set the timer view's visibility. It is kept
     * apart from countDown, so a tick of the countdown text does not re-apply visibility.
     */
    private boolean onChangeVmTimerShow(ObservableBoolean VmTimerShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 selects the 0x60800 checks, which push the value into the reminder switch. The bit
     * is also set after the user toggles the switch, because the inverse listener writes into this
     * same observable.
     */
    private boolean onChangeVmIsReminderCalendar(ObservableBoolean VmIsReminderCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 selects the 0x61000 checks, which write parkingZone into the zone id view.
     */
    private boolean onChangeVmParkingZone(ObservableField<String> VmParkingZone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 selects the 0x62000 checks. That one value sets both the parking id text and the
     * visibility of constraintLayout6.
     */
    private boolean onChangeVmExternalTicketId(ObservableField<String> VmExternalTicketId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 selects the 0x64000 checks, which write parkingEndDate into the parking end view.
     */
    private boolean onChangeVmParkingEndDate(ObservableField<String> VmParkingEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 selects the 0x68000 checks, which write parkingTotalCost into textView24.
     */
    private boolean onChangeVmParkingTotalCost(ObservableField<String> VmParkingTotalCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 selects the 0x70000 checks, which drive the visibility of the debit card arrow.
     */
    private boolean onChangeVmDebitCardArrowVisiblity(ObservableBoolean VmDebitCardArrowVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. The first reads, for each dirty field, the current
     * observable from the model, re-registers the listener for that slot and takes its value. The
     * second writes those values into the views under the same masks, so a view is touched only
     * when its own bit, the vm bit or the invalidateAll bit is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step. A field that changes while views are
        // being updated sets a fresh bit and schedules another pass instead of being wiped out by
        // a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setVm running during this pass cannot mix two models in one
        // bind.
        OffsiteParkingSummaryViewModel vm = mVm;
        String vmAssignDebitCardTextGet;
        String vmAssignAccountingTextGet;
        String vmParkingStartDateGet;
        boolean vmTimerShowGet;
        String vmParkingZoneGet;
        boolean vmExternalTicketIdNotNull;
        boolean vmDebitCardArrowVisiblityGet;
        boolean vmAccountingInfoArrowVisiblityGet;
        Command vmPayTicketButton;
        String vmParkingEndDateGet;
        String vmParkingPriceGet;
        Command vmAssignAddress;
        String vmParkingMarginGet;
        Command vmAssignDebitCard;
        boolean vmIsReminderCalendarGet;
        boolean vmIsEnablePayButtonGet;
        int purchaseAmountArrowRotation;
        Command vmOnPurchaseDetailsClick;
        String vmCountDownGet;
        boolean vmIsOpenPurchaseAmountGet;
        String vmParkingTotalCostGet;
        String vmExternalTicketIdGet;
        String vmParkingNameGet;
        // 0x7ffff covers bits 0 to 18, which are all the bits the handlers, setVm and
        // invalidateAll can set. If none of them is set, every local falls to its default and,
        // since every view mask lies inside 0x7ffff, no view is written.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Each field mask is its own bit plus 0x20000 (vm) plus 0x40000 (invalidateAll). For
            // example, after setVm the mask is 0x20000, and 0x20000 & 0x60001 is nonzero, so
            // parkingMargin is re-read from the new model.
            if ((dirtyFlags & 0x60001L) != 0) {
                ObservableField<String> vmParkingMargin;
                if (vm != null) {
                    vmParkingMargin = vm.getParkingMargin();
                } else {
                    vmParkingMargin = null;
                }
                // Moves the slot 0 listener to the model's current observable, or drops it when
                // that is null, so later changes to it arrive as onFieldChange case 0.
                updateRegistration(0, vmParkingMargin);
                if (vmParkingMargin != null) {
                    vmParkingMarginGet = vmParkingMargin.get();
                } else {
                    vmParkingMarginGet = null;
                }
            } else {
                // The null here never reaches textView22, because the write to it is guarded by
                // the same 0x60001 mask that was just false.
                vmParkingMarginGet = null;
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableBoolean vmIsEnablePayButton;
                if (vm != null) {
                    vmIsEnablePayButton = vm.getIsEnablePayButton();
                } else {
                    vmIsEnablePayButton = null;
                }
                updateRegistration(1, vmIsEnablePayButton);
                if (vmIsEnablePayButton != null) {
                    vmIsEnablePayButtonGet = vmIsEnablePayButton.get();
                } else {
                    vmIsEnablePayButtonGet = false;
                }
            } else {
                vmIsEnablePayButtonGet = false;
            }
            // The four commands are read through plain getters with no registration. They are
            // refreshed only by setVm or invalidateAll, so a command swapped inside the model
            // alone does not reach the views. With no model, each of the four views gets a null
            // command.
            if ((dirtyFlags & 0x60000L) != 0 && vm != null) {
                vmAssignAddress = vm.getAssignAddress();
                vmPayTicketButton = vm.getPayTicketButton();
                vmAssignDebitCard = vm.getAssignDebitCard();
                vmOnPurchaseDetailsClick = vm.getOnPurchaseDetailsClick();
            } else {
                vmAssignAddress = null;
                vmPayTicketButton = null;
                vmAssignDebitCard = null;
                vmOnPurchaseDetailsClick = null;
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                ObservableBoolean vmAccountingInfoArrowVisiblity;
                if (vm != null) {
                    vmAccountingInfoArrowVisiblity = vm.getAccountingInfoArrowVisiblity();
                } else {
                    vmAccountingInfoArrowVisiblity = null;
                }
                updateRegistration(2, vmAccountingInfoArrowVisiblity);
                if (vmAccountingInfoArrowVisiblity != null) {
                    vmAccountingInfoArrowVisiblityGet = vmAccountingInfoArrowVisiblity.get();
                } else {
                    vmAccountingInfoArrowVisiblityGet = false;
                }
            } else {
                vmAccountingInfoArrowVisiblityGet = false;
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                ObservableField<String> vmAssignDebitCardText;
                if (vm != null) {
                    vmAssignDebitCardText = vm.getAssignDebitCardText();
                } else {
                    vmAssignDebitCardText = null;
                }
                updateRegistration(3, vmAssignDebitCardText);
                if (vmAssignDebitCardText != null) {
                    vmAssignDebitCardTextGet = vmAssignDebitCardText.get();
                } else {
                    vmAssignDebitCardTextGet = null;
                }
            } else {
                vmAssignDebitCardTextGet = null;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                ObservableField<String> vmParkingName;
                if (vm != null) {
                    vmParkingName = vm.getParkingName();
                } else {
                    vmParkingName = null;
                }
                updateRegistration(4, vmParkingName);
                if (vmParkingName != null) {
                    vmParkingNameGet = vmParkingName.get();
                } else {
                    vmParkingNameGet = null;
                }
            } else {
                vmParkingNameGet = null;
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                ObservableField<String> vmParkingPrice;
                if (vm != null) {
                    vmParkingPrice = vm.getParkingPrice();
                } else {
                    vmParkingPrice = null;
                }
                updateRegistration(5, vmParkingPrice);
                if (vmParkingPrice != null) {
                    vmParkingPriceGet = vmParkingPrice.get();
                } else {
                    vmParkingPriceGet = null;
                }
            } else {
                vmParkingPriceGet = null;
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                ObservableField<String> vmAssignAccountingText;
                if (vm != null) {
                    vmAssignAccountingText = vm.getAssignAccountingText();
                } else {
                    vmAssignAccountingText = null;
                }
                updateRegistration(6, vmAssignAccountingText);
                if (vmAssignAccountingText != null) {
                    vmAssignAccountingTextGet = vmAssignAccountingText.get();
                } else {
                    vmAssignAccountingTextGet = null;
                }
            } else {
                vmAssignAccountingTextGet = null;
            }
            // Stored once because the same mask both gates this read and is checked again inside
            // the block.
            long purchaseAmountFlags = dirtyFlags & 0x60080L;
            if (purchaseAmountFlags != 0) {
                ObservableBoolean vmIsOpenPurchaseAmount;
                if (vm != null) {
                    vmIsOpenPurchaseAmount = vm.getIsOpenPurchaseAmount();
                } else {
                    vmIsOpenPurchaseAmount = null;
                }
                updateRegistration(7, vmIsOpenPurchaseAmount);
                if (vmIsOpenPurchaseAmount != null) {
                    vmIsOpenPurchaseAmountGet = vmIsOpenPurchaseAmount.get();
                } else {
                    vmIsOpenPurchaseAmountGet = false;
                }
                if (purchaseAmountFlags != 0) {
                    dirtyFlags |= vmIsOpenPurchaseAmountGet ? 0x100000L : 0x80000L;
                }
                // the arrow is turned by 90 degrees while the purchase amount is open
                if (vmIsOpenPurchaseAmountGet) {
                    purchaseAmountArrowRotation = 90;
                } else {
                    purchaseAmountArrowRotation = 0;
                }
            } else {
                vmIsOpenPurchaseAmountGet = false;
                purchaseAmountArrowRotation = 0;
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                ObservableField<String> vmParkingStartDate;
                if (vm != null) {
                    vmParkingStartDate = vm.getParkingStartDate();
                } else {
                    vmParkingStartDate = null;
                }
                updateRegistration(8, vmParkingStartDate);
                if (vmParkingStartDate != null) {
                    vmParkingStartDateGet = vmParkingStartDate.get();
                } else {
                    vmParkingStartDateGet = null;
                }
            } else {
                vmParkingStartDateGet = null;
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                ObservableField<String> vmCountDown;
                if (vm != null) {
                    vmCountDown = vm.getCountDown();
                } else {
                    vmCountDown = null;
                }
                updateRegistration(9, vmCountDown);
                if (vmCountDown != null) {
                    vmCountDownGet = vmCountDown.get();
                } else {
                    vmCountDownGet = null;
                }
            } else {
                vmCountDownGet = null;
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                ObservableBoolean vmTimerShow;
                if (vm != null) {
                    vmTimerShow = vm.getTimerShow();
                } else {
                    vmTimerShow = null;
                }
                updateRegistration(10, vmTimerShow);
                if (vmTimerShow != null) {
                    vmTimerShowGet = vmTimerShow.get();
                } else {
                    vmTimerShowGet = false;
                }
            } else {
                vmTimerShowGet = false;
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                ObservableBoolean vmIsReminderCalendar;
                if (vm != null) {
                    vmIsReminderCalendar = vm.getIsReminderCalendar();
                } else {
                    vmIsReminderCalendar = null;
                }
                updateRegistration(11, vmIsReminderCalendar);
                if (vmIsReminderCalendar != null) {
                    vmIsReminderCalendarGet = vmIsReminderCalendar.get();
                } else {
                    vmIsReminderCalendarGet = false;
                }
            } else {
                vmIsReminderCalendarGet = false;
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                ObservableField<String> vmParkingZone;
                if (vm != null) {
                    vmParkingZone = vm.getParkingZone();
                } else {
                    vmParkingZone = null;
                }
                updateRegistration(12, vmParkingZone);
                if (vmParkingZone != null) {
                    vmParkingZoneGet = vmParkingZone.get();
                } else {
                    vmParkingZoneGet = null;
                }
            } else {
                vmParkingZoneGet = null;
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                ObservableField<String> vmExternalTicketId;
                if (vm != null) {
                    vmExternalTicketId = vm.getExternalTicketId();
                } else {
                    vmExternalTicketId = null;
                }
                updateRegistration(13, vmExternalTicketId);
                if (vmExternalTicketId != null) {
                    vmExternalTicketIdGet = vmExternalTicketId.get();
                } else {
                    vmExternalTicketIdGet = null;
                }
                // Counts only null as absent, so any non-null id, even one with no characters,
                // makes constraintLayout6 visible.
                vmExternalTicketIdNotNull = vmExternalTicketIdGet != null;
            } else {
                vmExternalTicketIdGet = null;
                vmExternalTicketIdNotNull = false;
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                ObservableField<String> vmParkingEndDate;
                if (vm != null) {
                    vmParkingEndDate = vm.getParkingEndDate();
                } else {
                    vmParkingEndDate = null;
                }
                updateRegistration(14, vmParkingEndDate);
                if (vmParkingEndDate != null) {
                    vmParkingEndDateGet = vmParkingEndDate.get();
                } else {
                    vmParkingEndDateGet = null;
                }
            } else {
                vmParkingEndDateGet = null;
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                ObservableField<String> vmParkingTotalCost;
                if (vm != null) {
                    vmParkingTotalCost = vm.getParkingTotalCost();
                } else {
                    vmParkingTotalCost = null;
                }
                updateRegistration(15, vmParkingTotalCost);
                if (vmParkingTotalCost != null) {
                    vmParkingTotalCostGet = vmParkingTotalCost.get();
                } else {
                    vmParkingTotalCostGet = null;
                }
            } else {
                vmParkingTotalCostGet = null;
            }
            // 0x70000 is the debit card arrow bit 0x10000 combined with the vm and invalidateAll
            // bits.
            if ((dirtyFlags & 0x70000L) != 0) {
                ObservableBoolean vmDebitCardArrowVisiblity;
                if (vm != null) {
                    vmDebitCardArrowVisiblity = vm.getDebitCardArrowVisiblity();
                } else {
                    vmDebitCardArrowVisiblity = null;
                }
                updateRegistration(16, vmDebitCardArrowVisiblity);
                if (vmDebitCardArrowVisiblity != null) {
                    vmDebitCardArrowVisiblityGet = vmDebitCardArrowVisiblity.get();
                } else {
                    vmDebitCardArrowVisiblityGet = false;
                }
            } else {
                vmDebitCardArrowVisiblityGet = false;
            }
        } else {
            // Only reached when no bit from 0 to 18 is set. The defaults exist so that every local
            // is assigned before the write phase, whose guards all stay false on this path.
            vmParkingEndDateGet = null;
            vmExternalTicketIdGet = null;
            vmOnPurchaseDetailsClick = null;
            vmAssignDebitCard = null;
            vmPayTicketButton = null;
            vmAssignDebitCardTextGet = null;
            vmParkingNameGet = null;
            vmAssignAddress = null;
            vmAssignAccountingTextGet = null;
            vmParkingStartDateGet = null;
            vmParkingTotalCostGet = null;
            vmParkingMarginGet = null;
            vmParkingPriceGet = null;
            vmCountDownGet = null;
            vmParkingZoneGet = null;
            purchaseAmountArrowRotation = 0;
            vmIsOpenPurchaseAmountGet = false;
            vmAccountingInfoArrowVisiblityGet = false;
            vmDebitCardArrowVisiblityGet = false;
            vmIsReminderCalendarGet = false;
            vmExternalTicketIdNotNull = false;
            vmTimerShowGet = false;
            vmIsEnablePayButtonGet = false;
        }
        // The purchase amount block shows or hides through the app's ViewBindingAdapter. The arrow
        // beside it gets 90 degrees when open and 0 when closed, so both always follow the same
        // boolean.
        if ((dirtyFlags & 0x60080L) != 0) {
            ViewBindingAdapter.setVisibility(this.constraintLayout, vmIsOpenPurchaseAmountGet);
            // setRotation exists on View only from API level 11, so older platforms skip the
            // rotation and still apply the visibility.
            if (getBuildSdkInt() >= 11) {
                this.eVignettePurchaseAmountArrow.setRotation(purchaseAmountArrowRotation);
            }
        }
        // Text and visibility are applied together so the id row and its text change in the same
        // pass.
        if ((dirtyFlags & 0x62000L) != 0) {
            ViewBindingAdapter.setVisibility(this.constraintLayout6, vmExternalTicketIdNotNull);
            TextViewBindingAdapter.setText(this.offsiteParkingSummaryParkingId, vmExternalTicketIdGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            ViewBindingAdapter.setVisibility(this.eVignetteDebitCardArrow, vmDebitCardArrowVisiblityGet);
        }
        // Hands each Command to the app's setCommand adapter. With no model, each gets null.
        if ((dirtyFlags & 0x60000L) != 0) {
            ViewBindingAdapter.setCommand(this.eVignettePurchaseAmountArrow, vmOnPurchaseDetailsClick);
            ViewBindingAdapter.setCommand(this.offsiteParkingSummaryAccountSelectedButton, vmAssignAddress);
            ViewBindingAdapter.setCommand(this.offsiteParkingSummaryCreditCardSelectedButton, vmAssignDebitCard);
            ViewBindingAdapter.setCommand(this.offsiteParkingSummaryPurchaseButton, vmPayTicketButton);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.offsiteParkingSummaryAccountSelectedButton, vmAssignAccountingTextGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            ViewBindingAdapter.setVisibility(this.offsiteParkingSummaryAccountingArrow, vmAccountingInfoArrowVisiblityGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.offsiteParkingSummaryCreditCardSelectedButton, vmAssignDebitCardTextGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(this.offsiteParkingSummaryParkingEnd, vmParkingEndDateGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(this.offsiteParkingSummaryParkingStart, vmParkingStartDateGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(this.offsiteParkingSummaryParkingStateName, vmParkingNameGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.offsiteParkingSummaryParkingZoneId, vmParkingZoneGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // A null or missing isEnablePayButton leaves the purchase button disabled, because the
            // boolean defaults to false.
            this.offsiteParkingSummaryPurchaseButton.setEnabled(vmIsEnablePayButtonGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            TextViewBindingAdapter.setText(this.offsiteParkingSummaryTimer, vmCountDownGet);
        }
        // This targets the same timer view as the text write above, but under its own bit, so the
        // text and the visibility update on their own.
        if ((dirtyFlags & 0x60400L) != 0) {
            ViewBindingAdapter.setVisibility(this.offsiteParkingSummaryTimer, vmTimerShowGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // Applies the model value to the switch. This write is guarded by 0x60800, while the
            // listener below is guarded by 0x40000 alone.
            CompoundButtonBindingAdapter.setChecked(this.onsiteParkingReminderCalendarSwitch, vmIsReminderCalendarGet);
        }
        // Installed only on a full invalidation, not on setVm, because the listener reads mVm at
        // change time. The null first argument means no extra checked-change listener is kept
        // alongside the inverse one.
        if ((dirtyFlags & 0x40000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.onsiteParkingReminderCalendarSwitch,
                    (CompoundButton.OnCheckedChangeListener) null,
                    onsiteParkingReminderCalendarSwitchandroidCheckedAttrChanged);
        }
        // Writes parkingPrice into textView20 when its bit or a full rebind is pending.
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.textView20, vmParkingPriceGet);
        }
        // Writes parkingMargin into textView22 when its bit or a full rebind is pending.
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(this.textView22, vmParkingMarginGet);
        }
        // Writes parkingTotalCost into textView24 when its bit or a full rebind is pending.
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.textView24, vmParkingTotalCostGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.parkingMargin
        flag 1 (0x2L): vm.isEnablePayButton
        flag 2 (0x4L): vm.accountingInfoArrowVisiblity
        flag 3 (0x8L): vm.assignDebitCardText
        flag 4 (0x10L): vm.parkingName
        flag 5 (0x20L): vm.parkingPrice
        flag 6 (0x40L): vm.assignAccountingText
        flag 7 (0x80L): vm.isOpenPurchaseAmount
        flag 8 (0x100L): vm.parkingStartDate
        flag 9 (0x200L): vm.countDown
        flag 10 (0x400L): vm.timerShow
        flag 11 (0x800L): vm.isReminderCalendar
        flag 12 (0x1000L): vm.parkingZone
        flag 13 (0x2000L): vm.externalTicketId
        flag 14 (0x4000L): vm.parkingEndDate
        flag 15 (0x8000L): vm.parkingTotalCost
        flag 16 (0x10000L): vm.debitCardArrowVisiblity
        flag 17 (0x20000L): vm
        flag 18 (0x40000L): invalidateAll
        flag 19 (0x80000L): vm.isOpenPurchaseAmount is false
        flag 20 (0x100000L): vm.isOpenPurchaseAmount is true
    flag mapping end*/
}
