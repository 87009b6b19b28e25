/*
 * Binds a statistics layout to a StatisticsViewModel. It finds the layout's views once, then
 * copies the view model's observable strings into TextViews, one observable boolean into a
 * container's visibility, and five Command objects onto clickable views. Each of the 24 observed
 * slots owns one bit of mDirtyFlags (bits 0 to 23), setVm sets bit 24 and invalidateAll sets bit
 * 25. onFieldChange and setVm only mark bits, and the base class then schedules executeBindings,
 * which takes and clears all bits under the lock and refreshes only the views whose bits were set.
 * Because bits 24 and 25 are part of every mask in executeBindings, a new view model or a full
 * invalidation rewrites every bound view.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding  {

    /**
     * Null, so mapBindings resolves no included sub-layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has an id but no bound expression to its slot in the
     * bindings array. Slots 27 to 91 come from this table, while slots 0 to 26 are the views
     * mapBindings finds through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with the array slot the private constructor later casts it
        // from. A slot added here must stay below the array size 92 passed to mapBindings, or the
        // array has no room for it.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 27 is the first one after the tagged views, which take slots 0 to 26.
        sViewsWithIds.put(R.id.title, 27);
        sViewsWithIds.put(R.id.filter_selector_arrow, 28);
        sViewsWithIds.put(R.id.middle_line, 29);
        sViewsWithIds.put(R.id.scrollView, 30);
        sViewsWithIds.put(R.id.charging_sum_container, 31);
        sViewsWithIds.put(R.id.imageView50, 32);
        sViewsWithIds.put(R.id.charging_sum_label, 33);
        sViewsWithIds.put(R.id.separator, 34);
        sViewsWithIds.put(R.id.imageView51, 35);
        sViewsWithIds.put(R.id.charging_rfid_label, 36);
        sViewsWithIds.put(R.id.imageView52, 37);
        sViewsWithIds.put(R.id.charging_mobil_label, 38);
        sViewsWithIds.put(R.id.separator7, 39);
        sViewsWithIds.put(R.id.imageView53, 40);
        sViewsWithIds.put(R.id.charging_roaming_label, 41);
        sViewsWithIds.put(R.id.energy_used_container, 42);
        sViewsWithIds.put(R.id.imageView54, 43);
        sViewsWithIds.put(R.id.energy_used_label, 44);
        sViewsWithIds.put(R.id.separator2, 45);
        sViewsWithIds.put(R.id.imageView55, 46);
        sViewsWithIds.put(R.id.ac_charging_label, 47);
        sViewsWithIds.put(R.id.imageView56, 48);
        sViewsWithIds.put(R.id.dc25_charging_label, 49);
        sViewsWithIds.put(R.id.imageView57, 50);
        sViewsWithIds.put(R.id.dc50_charging_label, 51);
        sViewsWithIds.put(R.id.separator8, 52);
        sViewsWithIds.put(R.id.imageView58, 53);
        sViewsWithIds.put(R.id.roaming_charging_label, 54);
        sViewsWithIds.put(R.id.total_spending_container, 55);
        sViewsWithIds.put(R.id.imageView59, 56);
        sViewsWithIds.put(R.id.total_spending_label, 57);
        sViewsWithIds.put(R.id.separator3, 58);
        sViewsWithIds.put(R.id.imageView60, 59);
        sViewsWithIds.put(R.id.ac_spending_label, 60);
        sViewsWithIds.put(R.id.imageView61, 61);
        sViewsWithIds.put(R.id.dc25_spending_label, 62);
        sViewsWithIds.put(R.id.imageView62, 63);
        sViewsWithIds.put(R.id.dc50_spending_label, 64);
        sViewsWithIds.put(R.id.separator9, 65);
        sViewsWithIds.put(R.id.imageView63, 66);
        sViewsWithIds.put(R.id.roaming_spending_label, 67);
        sViewsWithIds.put(R.id.saved_co2_container, 68);
        sViewsWithIds.put(R.id.imageView68, 69);
        sViewsWithIds.put(R.id.saved_co2_label, 70);
        sViewsWithIds.put(R.id.evignette_container, 71);
        sViewsWithIds.put(R.id.imageView65, 72);
        sViewsWithIds.put(R.id.evignette_label, 73);
        sViewsWithIds.put(R.id.separator4, 74);
        sViewsWithIds.put(R.id.imageView66, 75);
        sViewsWithIds.put(R.id.evignette_price_label, 76);
        sViewsWithIds.put(R.id.parking_container, 77);
        sViewsWithIds.put(R.id.imageView70, 78);
        sViewsWithIds.put(R.id.parking_label, 79);
        sViewsWithIds.put(R.id.separator6, 80);
        sViewsWithIds.put(R.id.imageView71, 81);
        sViewsWithIds.put(R.id.parking_price_label, 82);
        sViewsWithIds.put(R.id.parking_time_container, 83);
        sViewsWithIds.put(R.id.imageView67, 84);
        sViewsWithIds.put(R.id.parking_time_label, 85);
        sViewsWithIds.put(R.id.used_charger_container, 86);
        sViewsWithIds.put(R.id.imageView69, 87);
        sViewsWithIds.put(R.id.used_charger_label, 88);
        sViewsWithIds.put(R.id.separator5, 89);
        sViewsWithIds.put(R.id.top_locations_container, 90);
        // Slot 91 is the highest index used anywhere, which is why mapBindings is asked for 92
        // slots.
        sViewsWithIds.put(R.id.fab, 91);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The parent constructor gets no argument for slot 2, so this class keeps its own reference.
     * executeBindings needs it to attach the navigateToStatisticInfo command.
     */
    @NonNull
    private final android.widget.ImageView navigateIcon;

    /**
     * Inflation entry point. mapBindings walks the root view once and returns a 92-slot array of
     * views, indexed either by binding tag or by the sViewsWithIds table. The private constructor
     * then casts those views into typed fields.
     */
    public FragmentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the typed views to the parent, clears the tags that were used to find them, records
     * this binding on the root view and schedules the first full bind, in that order.
     */
    private FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 is the number of observable slots this binding tracks, matching ids 0 to 23 in
        // updateRegistration and in the onFieldChange switch. Arguments follow the parent
        // constructor's parameter order, not slot order, so slot 12 comes first. Each cast must
        // match the view class at its slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 24
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[76]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[91]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[81]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[70]
            , (android.widget.ScrollView) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[89]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[65]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (android.widget.TextView) bindings[88]
            );
        // The tags on these bound views served only to locate them during mapBindings, so they are
        // reset to null and getTag is left free for other use. Views found through sViewsWithIds
        // carry ids rather than binding tags and are not cleared.
        this.acChargingCount.setTag(null);
        this.acSpendingCount.setTag(null);
        this.chargingMobilCount.setTag(null);
        this.chargingRfidCount.setTag(null);
        this.chargingRoamingCount.setTag(null);
        this.chargingSumCount.setTag(null);
        this.dc25ChargingCount.setTag(null);
        this.dc25SpendingCount.setTag(null);
        this.dc50ChargingCount.setTag(null);
        this.dc50SpendingCount.setTag(null);
        this.energyUsedCount.setTag(null);
        this.evignetteCount.setTag(null);
        this.evignettePriceCount.setTag(null);
        this.filterFromDate.setTag(null);
        this.filterSelectorButton.setTag(null);
        this.filterToDate.setTag(null);
        this.filtersContainer.setTag(null);
        // imageView64 sits in slot 1, a tagged view, and later receives the navigateBack command.
        this.imageView64.setTag(null);
        // The root at slot 0 and navigateIcon at slot 2 are not passed to the parent, so they are
        // assigned to this class's own final fields here, after the super call has returned.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigateIcon = (android.widget.ImageView) bindings[2];
        this.navigateIcon.setTag(null);
        this.parkingCount.setTag(null);
        this.parkingPriceSum.setTag(null);
        this.parkingTimeCount.setTag(null);
        this.roamingChargingCount.setTag(null);
        this.roamingSpendingCount.setTag(null);
        this.savedCo2Count.setTag(null);
        this.totalSpendingCount.setTag(null);
        // Stores this binding on the root view, so the library's lookup from a view can find this
        // binding again.
        setRootTag(root);
        // Called last, so the first bind is requested only after every field above is assigned. It
        // replaces the all-ones starting value of mDirtyFlags with bit 25 alone, which still
        // matches every mask in executeBindings.
        invalidateAll();
    }

    /**
     * Marks a full rebind by overwriting mDirtyFlags with bit 25 instead of OR-ing it in. Any
     * per-field bits dropped by the overwrite are still covered, because every read and write mask
     * in executeBindings includes bit 25.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock as the change handlers and executeBindings, so this write cannot
        // interleave with a handler's read-modify-write of the flags.
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * True from the moment any change is recorded until executeBindings zeroes mDirtyFlags. Only
     * this binding's own flags are checked.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is cleared only when the id is not recognised.
        boolean variableSet = true;
        // Only BR.vm is recognised. Any other id leaves the binding untouched and returns false.
        // The value is cast without a type check, so a non-StatisticsViewModel passed under BR.vm
        // throws ClassCastException, while null passes through to setVm.
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.statistics.viewmodel.StatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets bit 24, which every mask in executeBindings includes. The
     * next pass therefore re-reads each observable and each Command from the new object and moves
     * all 24 listener registrations onto it. With null, that pass writes null texts, passes null
     * commands to setCommand and passes false to setVisibility.
     */
    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.statistics.viewmodel.StatisticsViewModel Vm) {
        // Assigned outside the lock. executeBindings copies mVm into a local once, so each pass
        // works from a single view model.
        this.mVm = Vm;
        synchronized(this) {
            // OR-ed in, so bits already pending from field changes are kept alongside bit 24.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells listeners on this binding that vm changed. The view update itself comes from the
        // rebind requested on the next line.
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered under localFieldId notifies; a true
     * result makes the base class schedule a rebind. The slot number was assigned by
     * updateRegistration in executeBindings. For example, slot 13 is vm.parkingCount, so its
     * change sets bit 0x2000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 23 must stay in step with the updateRegistration ids, the handler bits and
        // the 24 passed to the parent constructor. An unknown slot falls through to false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFromDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // Slot 1 is the only ObservableBoolean; every other slot is cast as
                // ObservableField of String.
                return onChangeVmUniqueDateVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmSessionDistributionPhisicalRFID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmParkingPriceSum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmConsumedEnergyRoaming((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSelectTimePeriodText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmConsumedEnergyDC25((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmSessionSpendingAC((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmSessionSpendingDC25((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmSessionDistributionVirtualRFID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmSessionDistributionRoaming((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmEvignettePriceSum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmSessionCo2Saving((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmParkingCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmSessionExtraParking((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmConsumedEnergySum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmSessionDistributionSum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmConsumedEnergyDC50((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmSessionSpendingSum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmConsumedEnergyAC((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmSessionSpendingRoaming((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmToDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmEvignetteCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmSessionSpendingDC50((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one rule: only a whole-object notification marks the slot's bit. That
     * means fieldId equal to BR._all, which is what ObservableField.set and ObservableBoolean.set
     * send. Any other id is ignored and returns false. Here slot 0 maps to bit 0x1, which
     * executeBindings reads through the 0x3000001 mask into filterFromDate's text.
     */
    private boolean onChangeVmFromDateText(androidx.databinding.ObservableField<java.lang.String> VmFromDateText, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the filtersContainer visibility block.
     */
    private boolean onChangeVmUniqueDateVisible(androidx.databinding.ObservableBoolean VmUniqueDateVisible, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the chargingRfidCount text.
     */
    private boolean onChangeVmSessionDistributionPhisicalRFID(androidx.databinding.ObservableField<java.lang.String> VmSessionDistributionPhisicalRFID, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the parkingPriceSum view.
     */
    private boolean onChangeVmParkingPriceSum(androidx.databinding.ObservableField<java.lang.String> VmParkingPriceSum, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only roamingChargingCount.
     */
    private boolean onChangeVmConsumedEnergyRoaming(androidx.databinding.ObservableField<java.lang.String> VmConsumedEnergyRoaming, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates the filterSelectorButton text. The button's click command is set
     * separately, under bits 24 and 25 only.
     */
    private boolean onChangeVmSelectTimePeriodText(androidx.databinding.ObservableField<java.lang.String> VmSelectTimePeriodText, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only dc25ChargingCount.
     */
    private boolean onChangeVmConsumedEnergyDC25(androidx.databinding.ObservableField<java.lang.String> VmConsumedEnergyDC25, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes only acSpendingCount.
     */
    private boolean onChangeVmSessionSpendingAC(androidx.databinding.ObservableField<java.lang.String> VmSessionSpendingAC, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes only dc25SpendingCount.
     */
    private boolean onChangeVmSessionSpendingDC25(androidx.databinding.ObservableField<java.lang.String> VmSessionSpendingDC25, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes chargingMobilCount, whose text comes from
     * sessionDistributionVirtualRFID.
     */
    private boolean onChangeVmSessionDistributionVirtualRFID(androidx.databinding.ObservableField<java.lang.String> VmSessionDistributionVirtualRFID, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes only chargingRoamingCount.
     */
    private boolean onChangeVmSessionDistributionRoaming(androidx.databinding.ObservableField<java.lang.String> VmSessionDistributionRoaming, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes evignettePriceCount from evignettePriceSum.
     */
    private boolean onChangeVmEvignettePriceSum(androidx.databinding.ObservableField<java.lang.String> VmEvignettePriceSum, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes only savedCo2Count.
     */
    private boolean onChangeVmSessionCo2Saving(androidx.databinding.ObservableField<java.lang.String> VmSessionCo2Saving, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes only the parkingCount view.
     */
    private boolean onChangeVmParkingCount(androidx.databinding.ObservableField<java.lang.String> VmParkingCount, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes parkingTimeCount, whose text comes from sessionExtraParking.
     */
    private boolean onChangeVmSessionExtraParking(androidx.databinding.ObservableField<java.lang.String> VmSessionExtraParking, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 refreshes only energyUsedCount.
     */
    private boolean onChangeVmConsumedEnergySum(androidx.databinding.ObservableField<java.lang.String> VmConsumedEnergySum, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes only chargingSumCount.
     */
    private boolean onChangeVmSessionDistributionSum(androidx.databinding.ObservableField<java.lang.String> VmSessionDistributionSum, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 refreshes only dc50ChargingCount.
     */
    private boolean onChangeVmConsumedEnergyDC50(androidx.databinding.ObservableField<java.lang.String> VmConsumedEnergyDC50, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 refreshes only totalSpendingCount.
     */
    private boolean onChangeVmSessionSpendingSum(androidx.databinding.ObservableField<java.lang.String> VmSessionSpendingSum, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 refreshes acChargingCount from consumedEnergyAC.
     */
    private boolean onChangeVmConsumedEnergyAC(androidx.databinding.ObservableField<java.lang.String> VmConsumedEnergyAC, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 refreshes only roamingSpendingCount.
     */
    private boolean onChangeVmSessionSpendingRoaming(androidx.databinding.ObservableField<java.lang.String> VmSessionSpendingRoaming, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 updates the filterToDate text. Its click command is handled in the Command
     * block.
     */
    private boolean onChangeVmToDateText(androidx.databinding.ObservableField<java.lang.String> VmToDateText, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 refreshes only evignetteCount.
     */
    private boolean onChangeVmEvignetteCount(androidx.databinding.ObservableField<java.lang.String> VmEvignetteCount, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 is the highest per-field bit; the next bit up, 0x1000000, belongs to vm itself.
     */
    private boolean onChangeVmSessionSpendingDC50(androidx.databinding.ObservableField<java.lang.String> VmSessionSpendingDC50, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass in three steps. It snapshots and clears the flags, then reads from the
     * view model only the observables whose bit (or bit 24 or 25) is set, re-registering a
     * listener on each one it reads. Finally it writes only the matching views. Example: after
     * vm.parkingCount.set fires, dirtyFlags is 0x2000, only the two 0x3002000 blocks match, and
     * only the parkingCount view's text changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change arriving while this pass
        // runs sets a fresh bit and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If setVm runs mid-pass, this pass finishes with the old object, and the bit 24 that
        // setVm sets drives a further pass.
        com.lanmelin.toltopont.feature.statistics.viewmodel.StatisticsViewModel vm = mVm;
        // Every local starts at null or false. Any value the view model does not supply, because
        // vm or the observable is null, therefore reaches the view as null text or false
        // visibility.
        androidx.databinding.ObservableField<java.lang.String> vmFromDateText = null;
        java.lang.String vmFromDateTextGet = null;
        androidx.databinding.ObservableBoolean vmUniqueDateVisible = null;
        boolean vmUniqueDateVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmSessionDistributionPhisicalRFID = null;
        java.lang.String vmSessionDistributionPhisicalRFIDGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmParkingPriceSum = null;
        java.lang.String vmParkingPriceSumGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmConsumedEnergyRoaming = null;
        java.lang.String vmConsumedEnergyRoamingGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectTimePeriodText = null;
        java.lang.String vmSelectTimePeriodTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmConsumedEnergyDC25 = null;
        java.lang.String vmConsumedEnergyDC25Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmSessionSpendingAC = null;
        java.lang.String vmSessionSpendingACGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSessionSpendingDC25 = null;
        java.lang.String vmSessionSpendingDC25Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmSessionDistributionVirtualRFID = null;
        java.lang.String vmSessionDistributionVirtualRFIDGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSessionDistributionRoaming = null;
        java.lang.String vmSessionDistributionRoamingGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEvignettePriceSum = null;
        java.lang.String vmEvignettePriceSumGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSessionCo2Saving = null;
        java.lang.String vmSessionCo2SavingGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmParkingCount = null;
        java.lang.String vmParkingCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSessionExtraParking = null;
        java.lang.String vmSessionExtraParkingGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmConsumedEnergySum = null;
        java.lang.String vmConsumedEnergySumGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSessionDistributionSum = null;
        java.lang.String vmSessionDistributionSumGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmConsumedEnergyDC50 = null;
        java.lang.String vmConsumedEnergyDC50Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmSessionSpendingSum = null;
        java.lang.String vmSessionSpendingSumGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmConsumedEnergyAC = null;
        java.lang.String vmConsumedEnergyACGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSessionSpendingRoaming = null;
        java.lang.String vmSessionSpendingRoamingGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmToDateText = null;
        java.lang.String vmToDateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEvignetteCount = null;
        java.lang.String vmEvignetteCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSessionSpendingDC50 = null;
        java.lang.String vmSessionSpendingDC50Get = null;
        // The Command values come from plain getters that are not observed, so they are re-read
        // only when the view model is replaced or everything is invalidated.
        com.lanmelin.toltopont.model.command.Command vmSelectToDate = null;
        com.lanmelin.toltopont.model.command.Command vmSelectFromDate = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToStatisticInfo = null;
        com.lanmelin.toltopont.model.command.Command vmSelectedTimePeriod = null;

        // 0x3ffffff covers bits 0 to 25, every flag this binding defines. Every write mask below
        // also lies inside it, so with no flag set nothing is read and nothing is written.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Each block tests its own bit plus 0x3000000 (bit 24 for a new view model, bit 25 for
            // invalidateAll), so either of those re-reads this observable.
            if ((dirtyFlags & 0x3000001L) != 0) {

                    // With a null vm the getter is skipped and the observable local stays null,
                    // which the next call uses to drop the slot's listener.
                    if (vm != null) {
                        // read vm.fromDateText
                        vmFromDateText = vm.getFromDateText();
                    }
                    // Called even with null. It moves the slot-0 listener from the previously
                    // registered observable to the one just read, or removes it, so changes on a
                    // replaced view model's field no longer reach this binding.
                    updateRegistration(0, vmFromDateText);

                    // get() may itself return null; the TextView then receives null text.
                    if (vmFromDateText != null) {
                        // read vm.fromDateText.get()
                        vmFromDateTextGet = vmFromDateText.get();
                    }
            }
            // The boolean slot stays false when vm or the observable is null, and that false is
            // what the visibility adapter receives.
            if ((dirtyFlags & 0x3000002L) != 0) {

                    if (vm != null) {
                        // read vm.uniqueDateVisible
                        vmUniqueDateVisible = vm.getUniqueDateVisible();
                    }
                    updateRegistration(1, vmUniqueDateVisible);

                    if (vmUniqueDateVisible != null) {
                        // read vm.uniqueDateVisible.get()
                        vmUniqueDateVisibleGet = vmUniqueDateVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000004L) != 0) {

                    if (vm != null) {
                        // read vm.sessionDistributionPhisicalRFID
                        vmSessionDistributionPhisicalRFID = vm.getSessionDistributionPhisicalRFID();
                    }
                    updateRegistration(2, vmSessionDistributionPhisicalRFID);

                    if (vmSessionDistributionPhisicalRFID != null) {
                        // read vm.sessionDistributionPhisicalRFID.get()
                        vmSessionDistributionPhisicalRFIDGet = vmSessionDistributionPhisicalRFID.get();
                    }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {

                    if (vm != null) {
                        // read vm.parkingPriceSum
                        vmParkingPriceSum = vm.getParkingPriceSum();
                    }
                    updateRegistration(3, vmParkingPriceSum);

                    if (vmParkingPriceSum != null) {
                        // read vm.parkingPriceSum.get()
                        vmParkingPriceSumGet = vmParkingPriceSum.get();
                    }
            }
            // Registration ids follow the case numbers in onFieldChange, not the layout order; id
            // 4 here must match case 4 and bit 0x10.
            if ((dirtyFlags & 0x3000010L) != 0) {

                    if (vm != null) {
                        // read vm.consumedEnergyRoaming
                        vmConsumedEnergyRoaming = vm.getConsumedEnergyRoaming();
                    }
                    updateRegistration(4, vmConsumedEnergyRoaming);

                    if (vmConsumedEnergyRoaming != null) {
                        // read vm.consumedEnergyRoaming.get()
                        vmConsumedEnergyRoamingGet = vmConsumedEnergyRoaming.get();
                    }
            }
            // Slot 5 supplies the filter button's label. The button's Command comes from the
            // separate 0x3000000 block below.
            if ((dirtyFlags & 0x3000020L) != 0) {

                    if (vm != null) {
                        // read vm.selectTimePeriodText
                        vmSelectTimePeriodText = vm.getSelectTimePeriodText();
                    }
                    updateRegistration(5, vmSelectTimePeriodText);

                    if (vmSelectTimePeriodText != null) {
                        // read vm.selectTimePeriodText.get()
                        vmSelectTimePeriodTextGet = vmSelectTimePeriodText.get();
                    }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {

                    if (vm != null) {
                        // read vm.consumedEnergyDC25
                        vmConsumedEnergyDC25 = vm.getConsumedEnergyDC25();
                    }
                    updateRegistration(6, vmConsumedEnergyDC25);

                    if (vmConsumedEnergyDC25 != null) {
                        // read vm.consumedEnergyDC25.get()
                        vmConsumedEnergyDC25Get = vmConsumedEnergyDC25.get();
                    }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {

                    if (vm != null) {
                        // read vm.sessionSpendingAC
                        vmSessionSpendingAC = vm.getSessionSpendingAC();
                    }
                    updateRegistration(7, vmSessionSpendingAC);

                    if (vmSessionSpendingAC != null) {
                        // read vm.sessionSpendingAC.get()
                        vmSessionSpendingACGet = vmSessionSpendingAC.get();
                    }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {

                    if (vm != null) {
                        // read vm.sessionSpendingDC25
                        vmSessionSpendingDC25 = vm.getSessionSpendingDC25();
                    }
                    updateRegistration(8, vmSessionSpendingDC25);

                    if (vmSessionSpendingDC25 != null) {
                        // read vm.sessionSpendingDC25.get()
                        vmSessionSpendingDC25Get = vmSessionSpendingDC25.get();
                    }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {

                    if (vm != null) {
                        // read vm.sessionDistributionVirtualRFID
                        vmSessionDistributionVirtualRFID = vm.getSessionDistributionVirtualRFID();
                    }
                    updateRegistration(9, vmSessionDistributionVirtualRFID);

                    if (vmSessionDistributionVirtualRFID != null) {
                        // read vm.sessionDistributionVirtualRFID.get()
                        vmSessionDistributionVirtualRFIDGet = vmSessionDistributionVirtualRFID.get();
                    }
            }
            // This mask has no per-field bit, so these five Commands are read only on a new view
            // model or a full invalidation. No listener is registered for them, so a Command
            // replaced inside the same view model reaches the views only after setVm or
            // invalidateAll.
            if ((dirtyFlags & 0x3000000L) != 0) {

                    if (vm != null) {
                        // read vm.selectToDate
                        vmSelectToDate = vm.getSelectToDate();
                        // read vm.selectFromDate
                        vmSelectFromDate = vm.getSelectFromDate();
                        // read vm.navigateBack
                        vmNavigateBack = vm.getNavigateBack();
                        // read vm.navigateToStatisticInfo
                        vmNavigateToStatisticInfo = vm.getNavigateToStatisticInfo();
                        // read vm.selectedTimePeriod
                        vmSelectedTimePeriod = vm.getSelectedTimePeriod();
                    }
            }
            // The same read-register-get pattern continues for slots 10 to 23. Block order does
            // not matter, since each block fills only its own locals.
            if ((dirtyFlags & 0x3000400L) != 0) {

                    if (vm != null) {
                        // read vm.sessionDistributionRoaming
                        vmSessionDistributionRoaming = vm.getSessionDistributionRoaming();
                    }
                    updateRegistration(10, vmSessionDistributionRoaming);

                    if (vmSessionDistributionRoaming != null) {
                        // read vm.sessionDistributionRoaming.get()
                        vmSessionDistributionRoamingGet = vmSessionDistributionRoaming.get();
                    }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {

                    if (vm != null) {
                        // read vm.evignettePriceSum
                        vmEvignettePriceSum = vm.getEvignettePriceSum();
                    }
                    updateRegistration(11, vmEvignettePriceSum);

                    if (vmEvignettePriceSum != null) {
                        // read vm.evignettePriceSum.get()
                        vmEvignettePriceSumGet = vmEvignettePriceSum.get();
                    }
            }
            if ((dirtyFlags & 0x3001000L) != 0) {

                    if (vm != null) {
                        // read vm.sessionCo2Saving
                        vmSessionCo2Saving = vm.getSessionCo2Saving();
                    }
                    updateRegistration(12, vmSessionCo2Saving);

                    if (vmSessionCo2Saving != null) {
                        // read vm.sessionCo2Saving.get()
                        vmSessionCo2SavingGet = vmSessionCo2Saving.get();
                    }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {

                    if (vm != null) {
                        // read vm.parkingCount
                        vmParkingCount = vm.getParkingCount();
                    }
                    updateRegistration(13, vmParkingCount);

                    if (vmParkingCount != null) {
                        // read vm.parkingCount.get()
                        vmParkingCountGet = vmParkingCount.get();
                    }
            }
            if ((dirtyFlags & 0x3004000L) != 0) {

                    if (vm != null) {
                        // read vm.sessionExtraParking
                        vmSessionExtraParking = vm.getSessionExtraParking();
                    }
                    updateRegistration(14, vmSessionExtraParking);

                    if (vmSessionExtraParking != null) {
                        // read vm.sessionExtraParking.get()
                        vmSessionExtraParkingGet = vmSessionExtraParking.get();
                    }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {

                    if (vm != null) {
                        // read vm.consumedEnergySum
                        vmConsumedEnergySum = vm.getConsumedEnergySum();
                    }
                    updateRegistration(15, vmConsumedEnergySum);

                    if (vmConsumedEnergySum != null) {
                        // read vm.consumedEnergySum.get()
                        vmConsumedEnergySumGet = vmConsumedEnergySum.get();
                    }
            }
            if ((dirtyFlags & 0x3010000L) != 0) {

                    if (vm != null) {
                        // read vm.sessionDistributionSum
                        vmSessionDistributionSum = vm.getSessionDistributionSum();
                    }
                    updateRegistration(16, vmSessionDistributionSum);

                    if (vmSessionDistributionSum != null) {
                        // read vm.sessionDistributionSum.get()
                        vmSessionDistributionSumGet = vmSessionDistributionSum.get();
                    }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {

                    if (vm != null) {
                        // read vm.consumedEnergyDC50
                        vmConsumedEnergyDC50 = vm.getConsumedEnergyDC50();
                    }
                    updateRegistration(17, vmConsumedEnergyDC50);

                    if (vmConsumedEnergyDC50 != null) {
                        // read vm.consumedEnergyDC50.get()
                        vmConsumedEnergyDC50Get = vmConsumedEnergyDC50.get();
                    }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {

                    if (vm != null) {
                        // read vm.sessionSpendingSum
                        vmSessionSpendingSum = vm.getSessionSpendingSum();
                    }
                    updateRegistration(18, vmSessionSpendingSum);

                    if (vmSessionSpendingSum != null) {
                        // read vm.sessionSpendingSum.get()
                        vmSessionSpendingSumGet = vmSessionSpendingSum.get();
                    }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {

                    if (vm != null) {
                        // read vm.consumedEnergyAC
                        vmConsumedEnergyAC = vm.getConsumedEnergyAC();
                    }
                    updateRegistration(19, vmConsumedEnergyAC);

                    if (vmConsumedEnergyAC != null) {
                        // read vm.consumedEnergyAC.get()
                        vmConsumedEnergyACGet = vmConsumedEnergyAC.get();
                    }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {

                    if (vm != null) {
                        // read vm.sessionSpendingRoaming
                        vmSessionSpendingRoaming = vm.getSessionSpendingRoaming();
                    }
                    updateRegistration(20, vmSessionSpendingRoaming);

                    if (vmSessionSpendingRoaming != null) {
                        // read vm.sessionSpendingRoaming.get()
                        vmSessionSpendingRoamingGet = vmSessionSpendingRoaming.get();
                    }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {

                    if (vm != null) {
                        // read vm.toDateText
                        vmToDateText = vm.getToDateText();
                    }
                    updateRegistration(21, vmToDateText);

                    if (vmToDateText != null) {
                        // read vm.toDateText.get()
                        vmToDateTextGet = vmToDateText.get();
                    }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {

                    if (vm != null) {
                        // read vm.evignetteCount
                        vmEvignetteCount = vm.getEvignetteCount();
                    }
                    updateRegistration(22, vmEvignetteCount);

                    if (vmEvignetteCount != null) {
                        // read vm.evignetteCount.get()
                        vmEvignetteCountGet = vmEvignetteCount.get();
                    }
            }
            // Last read block. Its bit, 0x800000, sits directly below the vm bit 0x1000000.
            if ((dirtyFlags & 0x3800000L) != 0) {

                    if (vm != null) {
                        // read vm.sessionSpendingDC50
                        vmSessionSpendingDC50 = vm.getSessionSpendingDC50();
                    }
                    updateRegistration(23, vmSessionSpendingDC50);

                    if (vmSessionSpendingDC50 != null) {
                        // read vm.sessionSpendingDC50.get()
                        vmSessionSpendingDC50Get = vmSessionSpendingDC50.get();
                    }
            }
        }
        // Write phase. Each view is updated under exactly the mask used to read its value, so a
        // view is written only when its source was just re-read. A mismatched mask would write a
        // local still holding its null or false starting value.
        if ((dirtyFlags & 0x3080000L) != 0) {

            // acChargingCount shows consumedEnergyAC. View names and source names differ in
            // several places, so the pairing in these calls, not the names, decides what each view
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acChargingCount, vmConsumedEnergyACGet);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acSpendingCount, vmSessionSpendingACGet);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {

            // chargingMobilCount takes sessionDistributionVirtualRFID, while chargingRfidCount
            // below takes sessionDistributionPhisicalRFID.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargingMobilCount, vmSessionDistributionVirtualRFIDGet);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargingRfidCount, vmSessionDistributionPhisicalRFIDGet);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargingRoamingCount, vmSessionDistributionRoamingGet);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargingSumCount, vmSessionDistributionSumGet);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dc25ChargingCount, vmConsumedEnergyDC25Get);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dc25SpendingCount, vmSessionSpendingDC25Get);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dc50ChargingCount, vmConsumedEnergyDC50Get);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dc50SpendingCount, vmSessionSpendingDC50Get);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.energyUsedCount, vmConsumedEnergySumGet);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evignetteCount, vmEvignetteCountGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evignettePriceCount, vmEvignettePriceSumGet);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {

            // filterFromDate receives its text here under bit 0, and its click command in the next
            // block under bits 24 and 25 only.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterFromDate, vmFromDateTextGet);
        }
        if ((dirtyFlags & 0x3000000L) != 0) {

            // Each of the five views gets the Command read earlier in this pass, which is null
            // when vm is null. The app's setCommand adapter receives it as is.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.filterFromDate, vmSelectFromDate);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.filterSelectorButton, vmSelectedTimePeriod);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.filterToDate, vmSelectToDate);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.imageView64, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.navigateIcon, vmNavigateToStatisticInfo);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterSelectorButton, vmSelectTimePeriodTextGet);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterToDate, vmToDateTextGet);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {

            // The app's setVisibility adapter receives the uniqueDateVisible boolean for
            // filtersContainer; false is passed whenever vm or the observable is null.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.filtersContainer, vmUniqueDateVisibleGet);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingCount, vmParkingCountGet);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingPriceSum, vmParkingPriceSumGet);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {

            // parkingTimeCount shows sessionExtraParking, not a field named after parking time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingTimeCount, vmSessionExtraParkingGet);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roamingChargingCount, vmConsumedEnergyRoamingGet);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roamingSpendingCount, vmSessionSpendingRoamingGet);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savedCo2Count, vmSessionCo2SavingGet);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {

            // Final write. Views known only through sViewsWithIds, such as title, the separators
            // and the fab, are never touched by executeBindings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalSpendingCount, vmSessionSpendingSumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fromDateText
        flag 1 (0x2L): vm.uniqueDateVisible
        flag 2 (0x4L): vm.sessionDistributionPhisicalRFID
        flag 3 (0x8L): vm.parkingPriceSum
        flag 4 (0x10L): vm.consumedEnergyRoaming
        flag 5 (0x20L): vm.selectTimePeriodText
        flag 6 (0x40L): vm.consumedEnergyDC25
        flag 7 (0x80L): vm.sessionSpendingAC
        flag 8 (0x100L): vm.sessionSpendingDC25
        flag 9 (0x200L): vm.sessionDistributionVirtualRFID
        flag 10 (0x400L): vm.sessionDistributionRoaming
        flag 11 (0x800L): vm.evignettePriceSum
        flag 12 (0x1000L): vm.sessionCo2Saving
        flag 13 (0x2000L): vm.parkingCount
        flag 14 (0x4000L): vm.sessionExtraParking
        flag 15 (0x8000L): vm.consumedEnergySum
        flag 16 (0x10000L): vm.sessionDistributionSum
        flag 17 (0x20000L): vm.consumedEnergyDC50
        flag 18 (0x40000L): vm.sessionSpendingSum
        flag 19 (0x80000L): vm.consumedEnergyAC
        flag 20 (0x100000L): vm.sessionSpendingRoaming
        flag 21 (0x200000L): vm.toDateText
        flag 22 (0x400000L): vm.evignetteCount
        flag 23 (0x800000L): vm.sessionSpendingDC50
        flag 24 (0x1000000L): vm
        flag 25 (0x2000000L): null
    flag mapping end*/
}
