/*
 * Keeps the views of the charging-history details layout in step with an
 * EMChargingHistoryDetailsViewModel. The constructor maps the inflated views into a fixed array.
 * Each observable property of the view model owns one dirty bit, while setting the view model or
 * calling invalidateAll raises a high bit that covers every property. Observable changes arrive
 * through onFieldChange, and requestRebind schedules executeBindings. executeBindings snapshots
 * and clears the bits under the object lock, re-reads only the matching properties, re-registers
 * their observables under local ids 0–14, and pushes the values into the views through text,
 * visibility, image and command adapters.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class EmChargingHistoryDetailsViewBindingImpl extends EmChargingHistoryDetailsViewBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 24–37 of the bindings array.
     * The size 38 passed to mapBindings must stay one past the highest slot used here or in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(R.id.container1, 26);
        sViewsWithIds.put(R.id.container2, 27);
        sViewsWithIds.put(R.id.middle_line, 28);
        sViewsWithIds.put(R.id.container3, 29);
        sViewsWithIds.put(R.id.charg_start_label, 30);
        sViewsWithIds.put(R.id.container4, 31);
        sViewsWithIds.put(R.id.charg_end_label, 32);
        sViewsWithIds.put(R.id.container5, 33);
        sViewsWithIds.put(R.id.charging_time_label, 34);
        sViewsWithIds.put(R.id.spent_energy_label, 35);
        sViewsWithIds.put(R.id.fab, 36);
        sViewsWithIds.put(R.id.bottomContainer, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds a view that has binding expressions but no public field, and N
     * is its slot in the bindings array. For example, mboundView1 comes from bindings[1] and
     * receives vm.navigateBack as its command.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows vm.batteryStart, and its visibility flag is derived from whether that same text is
     * non-null.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Receives the same chargerRes drawable id as marker, so both images always change together.
     */
    @NonNull
    private final android.widget.ImageView mboundView21;
    /**
     * Shows vm.label.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives bindEUPlugTypeIcon for vm.plugType, while imageView49 receives bindPlugIcon for the
     * same value.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * mapBindings walks the inflated root and returns an Object[38] indexed by slot. The private
     * constructor then casts each slot to the view type expected there, so a slot holding a
     * different view type fails with ClassCastException during construction.
     */
    public EmChargingHistoryDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private EmChargingHistoryDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the count of local observable fields, one for each id 0–14 used by
        // updateRegistration and onFieldChange. The remaining arguments are the public view fields
        // taken from their slots, in the order the superclass constructor expects.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[36]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ScrollView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            );
        // Each view that carries binding expressions has its tag reset to null once mapBindings
        // has finished locating it by that tag.
        this.chargerAddress.setTag(null);
        this.chargerId.setTag(null);
        this.chargerName.setTag(null);
        this.downloadInvoice.setTag(null);
        this.emptyBatteryIcon.setTag(null);
        this.fullBatteryIcon.setTag(null);
        this.imageView49.setTag(null);
        this.marker.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.paymentInfo.setTag(null);
        this.percentEnd.setTag(null);
        this.price.setTag(null);
        this.rfidKey.setTag(null);
        this.roundedImageView.setTag(null);
        this.spentEnergy.setTag(null);
        this.textView43.setTag(null);
        this.timeEnd.setTag(null);
        this.timeSpent.setTag(null);
        this.timeStart.setTag(null);
        // setRootTag records this binding on the root so a later bind of the same view can find
        // it. invalidateAll must come last, after every view field is assigned, because it
        // schedules the first full pass that writes to them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with flag 16 alone. Nothing is lost, because every block in
     * executeBindings tests a mask that contains 0x10000, so all fifteen properties and the three
     * commands are re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations made
        // before that pass are handled by one run.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is raised but not yet consumed by executeBindings. This
     * includes the state right after construction, since invalidateAll leaves 0x10000 set.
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
     * Generic entry for callers that only know BR ids. Only BR.vm is accepted: a null value is
     * allowed, but an object of another type throws ClassCastException. Any other id changes
     * nothing and returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.lanmelin.toltopont.feature.charginghistory.details.viewmodel.EMChargingHistoryDetailsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.charginghistory.details.viewmodel.EMChargingHistoryDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the index given at registration, so this switch must match the
     * updateRegistration calls in executeBindings, from 0 for batteryEnd to 14 for ended.
     * Returning true asks the framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBatteryEnd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPlugType((androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.PlugType>) object, fieldId);
            case 3 :
                return onChangeVmRfidName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMapUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmElapsedTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmChargerRes((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmStarted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmPlugTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmBatteryStart((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmConsumedEnergy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmEnded((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0–14 are never registered, so they return false and no rebind is queued.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which ObservableField.set reports) marks flag 0
     * and returns true. Any other field id returns false, so no rebind follows.
     */
    private boolean onChangeVmBatteryEnd(androidx.databinding.ObservableField<java.lang.String> VmBatteryEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as batteryEnd, but a change marks 0x2, which later selects only the cost read and
     * the price text.
     */
    private boolean onChangeVmCost(androidx.databinding.ObservableField<java.lang.String> VmCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlugType(androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.PlugType> VmPlugType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRfidName(androidx.databinding.ObservableField<java.lang.String> VmRfidName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMapUrl(androidx.databinding.ObservableField<java.lang.String> VmMapUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmElapsedTime(androidx.databinding.ObservableField<java.lang.String> VmElapsedTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabel(androidx.databinding.ObservableField<java.lang.String> VmLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt.set notifies with BR._all too, so a new chargerRes value reaches this check
     * and marks 0x100.
     */
    private boolean onChangeVmChargerRes(androidx.databinding.ObservableInt VmChargerRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStarted(androidx.databinding.ObservableField<java.lang.String> VmStarted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlugTypeName(androidx.databinding.ObservableField<java.lang.String> VmPlugTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBatteryStart(androidx.databinding.ObservableField<java.lang.String> VmBatteryStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.databinding.ObservableField<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConsumedEnergy(androidx.databinding.ObservableField<java.lang.String> VmConsumedEnergy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4000 is the highest per-property bit. Bits 15 and 16 are kept for setVm and invalidateAll,
     * which is why every mask below also contains 0x18000.
     */
    private boolean onChangeVmEnded(androidx.databinding.ObservableField<java.lang.String> VmEnded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads mDirtyFlags and zeroes it while holding the lock. A change that arrives while views
     * are being written raises a fresh bit for the next pass instead of being cleared along with
     * this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. When vm is null, each adapter that runs receives
        // these defaults, which clears texts and passes false to the visibility adapters.
        java.lang.String vmNameGet = null;
        com.lanmelin.toltopont.model.command.Command vmDownloadInvoice = null;
        java.lang.String vmBatteryEndGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBatteryEnd = null;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.PlugType> vmPlugType = null;
        java.lang.String vmRfidNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRfidName = null;
        androidx.databinding.ObservableField<java.lang.String> vmMapUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmCost = null;
        com.lanmelin.toltopont.feature.charginghistory.details.viewmodel.EMChargingHistoryDetailsViewModel vm = mVm;
        boolean vmBatteryEndBoolean = false;
        java.lang.String vmElapsedTimeGet = null;
        int vmChargerResGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        androidx.databinding.ObservableField<java.lang.String> vmElapsedTime = null;
        java.lang.String vmEndedGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLabel = null;
        java.lang.String vmMapUrlGet = null;
        java.lang.String vmCostGet = null;
        java.lang.String vmPlugTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPlugTypeName = null;
        java.lang.String vmStartedGet = null;
        java.lang.String vmConsumedEnergyGet = null;
        java.lang.String vmAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmConsumedEnergy = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
        java.lang.String vmLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmStarted = null;
        java.lang.String vmBatteryStartGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEnded = null;
        com.lanmelin.toltopont.model.pojo.PlugType vmPlugTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBatteryStart = null;
        androidx.databinding.ObservableInt vmChargerRes = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        boolean vmBatteryStartJavaLangObjectNull = false;
        com.lanmelin.toltopont.model.command.Command vmShowPaymentInfo = null;

        // 0x1ffff covers all 17 flags, so the property reads are skipped entirely when no bit is
        // set.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each read block tests its own bit together with 0x18000. For example, a cost change
            // alone leaves 0x2: that passes 0x18002 but fails 0x18001 and every other mask, so
            // only cost is re-read and only price is rewritten.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (vm != null) {
                        // read vm.batteryEnd
                        vmBatteryEnd = vm.getBatteryEnd();
                    }
                    // Moves the listener for local field 0 to the current observable. A null
                    // observable, as when vm is null, drops the listener, so a replaced view model
                    // stops driving these views.
                    updateRegistration(0, vmBatteryEnd);


                    // A null observable leaves the text null, which also makes vmBatteryEndBoolean
                    // false. That boolean is later passed to setVisibility for both
                    // fullBatteryIcon and percentEnd.
                    if (vmBatteryEnd != null) {
                        // read vm.batteryEnd.get()
                        vmBatteryEndGet = vmBatteryEnd.get();
                    }


                    // read vm.batteryEnd.get() != null
                    vmBatteryEndBoolean = (vmBatteryEndGet) != (null);
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (vm != null) {
                        // read vm.cost
                        vmCost = vm.getCost();
                    }
                    updateRegistration(1, vmCost);


                    if (vmCost != null) {
                        // read vm.cost.get()
                        vmCostGet = vmCost.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (vm != null) {
                        // read vm.plugType
                        vmPlugType = vm.getPlugType();
                    }
                    updateRegistration(2, vmPlugType);


                    if (vmPlugType != null) {
                        // read vm.plugType.get()
                        vmPlugTypeGet = vmPlugType.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (vm != null) {
                        // read vm.rfidName
                        vmRfidName = vm.getRfidName();
                    }
                    updateRegistration(3, vmRfidName);


                    if (vmRfidName != null) {
                        // read vm.rfidName.get()
                        vmRfidNameGet = vmRfidName.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (vm != null) {
                        // read vm.mapUrl
                        vmMapUrl = vm.getMapUrl();
                    }
                    updateRegistration(4, vmMapUrl);


                    if (vmMapUrl != null) {
                        // read vm.mapUrl.get()
                        vmMapUrlGet = vmMapUrl.get();
                    }
            }
            // The three commands come from plain getters, not observables, so they are read only
            // when vm is replaced or everything is invalidated. A command swapped inside the same
            // view model is not picked up until one of those happens.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (vm != null) {
                        // read vm.navigateBack
                        vmNavigateBack = vm.getNavigateBack();
                        // read vm.showPaymentInfo
                        vmShowPaymentInfo = vm.getShowPaymentInfo();
                        // read vm.downloadInvoice
                        vmDownloadInvoice = vm.getDownloadInvoice();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (vm != null) {
                        // read vm.elapsedTime
                        vmElapsedTime = vm.getElapsedTime();
                    }
                    updateRegistration(5, vmElapsedTime);


                    if (vmElapsedTime != null) {
                        // read vm.elapsedTime.get()
                        vmElapsedTimeGet = vmElapsedTime.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (vm != null) {
                        // read vm.label
                        vmLabel = vm.getLabel();
                    }
                    updateRegistration(6, vmLabel);


                    if (vmLabel != null) {
                        // read vm.label.get()
                        vmLabelGet = vmLabel.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(7, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
            // ObservableInt.get returns a primitive, so with a null vm or a null observable the id
            // stays 0, and setSrc receives 0 for both marker and mboundView21.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (vm != null) {
                        // read vm.chargerRes
                        vmChargerRes = vm.getChargerRes();
                    }
                    updateRegistration(8, vmChargerRes);


                    if (vmChargerRes != null) {
                        // read vm.chargerRes.get()
                        vmChargerResGet = vmChargerRes.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (vm != null) {
                        // read vm.started
                        vmStarted = vm.getStarted();
                    }
                    updateRegistration(9, vmStarted);


                    if (vmStarted != null) {
                        // read vm.started.get()
                        vmStartedGet = vmStarted.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (vm != null) {
                        // read vm.plugTypeName
                        vmPlugTypeName = vm.getPlugTypeName();
                    }
                    updateRegistration(10, vmPlugTypeName);


                    if (vmPlugTypeName != null) {
                        // read vm.plugTypeName.get()
                        vmPlugTypeNameGet = vmPlugTypeName.get();
                    }
            }
            // vmBatteryStartJavaLangObjectNull ends up true only when the start text is non-null.
            // It feeds setVisibility for emptyBatteryIcon and mboundView12.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (vm != null) {
                        // read vm.batteryStart
                        vmBatteryStart = vm.getBatteryStart();
                    }
                    updateRegistration(11, vmBatteryStart);


                    if (vmBatteryStart != null) {
                        // read vm.batteryStart.get()
                        vmBatteryStartGet = vmBatteryStart.get();
                    }


                    // read vm.batteryStart.get() != null
                    vmBatteryStartJavaLangObjectNull = (vmBatteryStartGet) != (null);
            }
            // These masks follow the same shape of own bit plus 0x18000: 0x19000 for address,
            // 0x1a000 for consumedEnergy and 0x1c000 for ended.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateRegistration(12, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.get()
                        vmAddressGet = vmAddress.get();
                    }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (vm != null) {
                        // read vm.consumedEnergy
                        vmConsumedEnergy = vm.getConsumedEnergy();
                    }
                    updateRegistration(13, vmConsumedEnergy);


                    if (vmConsumedEnergy != null) {
                        // read vm.consumedEnergy.get()
                        vmConsumedEnergyGet = vmConsumedEnergy.get();
                    }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (vm != null) {
                        // read vm.ended
                        vmEnded = vm.getEnded();
                    }
                    updateRegistration(14, vmEnded);


                    if (vmEnded != null) {
                        // read vm.ended.get()
                        vmEndedGet = vmEnded.get();
                    }
            }
        }
        // Views are written only after all reads. Each write block uses exactly the mask of the
        // read that fills its value, so a write never picks up a local left at its default by a
        // skipped read.
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargerAddress, vmAddressGet);
        }
        // chargerId and chargerName both display vm.name.
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargerId, vmNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargerName, vmNameGet);
        }
        // setCommand attaches the download-invoice command, the back command on the mboundView1
        // icon and the payment-info command. When vm is null, each of them receives null.
        if ((dirtyFlags & 0x18000L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.downloadInvoice, vmDownloadInvoice);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.paymentInfo, vmShowPaymentInfo);
        }
        // The start text and emptyBatteryIcon get the same boolean from setVisibility, so they
        // follow one condition: the start text is non-null.
        if ((dirtyFlags & 0x18800L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.emptyBatteryIcon, vmBatteryStartJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmBatteryStartGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView12, vmBatteryStartJavaLangObjectNull);
        }
        // Mirrors the start-battery block: percentEnd and fullBatteryIcon share
        // vmBatteryEndBoolean.
        if ((dirtyFlags & 0x18001L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.fullBatteryIcon, vmBatteryEndBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentEnd, vmBatteryEndGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.percentEnd, vmBatteryEndBoolean);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindPlugIcon(this.imageView49, vmPlugTypeGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindEUPlugTypeIcon(this.mboundView8, vmPlugTypeGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // Passes an int resource value. It is 0 when vm or chargerRes is null.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setSrc(this.marker, vmChargerResGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setSrc(this.mboundView21, vmChargerResGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmLabelGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, vmCostGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rfidKey, vmRfidNameGet);
        }
        // setImage receives the map URL string, or null when vm or mapUrl is null.
        if ((dirtyFlags & 0x18010L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setImage(this.roundedImageView, vmMapUrlGet);
        }
        // Runs when consumedEnergy changes (0x2000) or on a vm or invalidateAll pass.
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spentEnergy, vmConsumedEnergyGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView43, vmPlugTypeNameGet);
        }
        // Runs when ended changes (0x4000) or on a vm or invalidateAll pass.
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeEnd, vmEndedGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSpent, vmElapsedTimeGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // Started and ended go to separate views, and each is re-read only for its own bit or
            // the two high bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStart, vmStartedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.batteryEnd
        flag 1 (0x2L): vm.cost
        flag 2 (0x4L): vm.plugType
        flag 3 (0x8L): vm.rfidName
        flag 4 (0x10L): vm.mapUrl
        flag 5 (0x20L): vm.elapsedTime
        flag 6 (0x40L): vm.label
        flag 7 (0x80L): vm.name
        flag 8 (0x100L): vm.chargerRes
        flag 9 (0x200L): vm.started
        flag 10 (0x400L): vm.plugTypeName
        flag 11 (0x800L): vm.batteryStart
        flag 12 (0x1000L): vm.address
        flag 13 (0x2000L): vm.consumedEnergy
        flag 14 (0x4000L): vm.ended
        flag 15 (0x8000L): vm
        flag 16 (0x10000L): invalidateAll
    flag mapping end*/
}
