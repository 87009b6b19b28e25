/*
 * Binds a CarDetailsViewModel to the views of a car-details layout. Text views show its observable
 * strings, the plug icons show drawables looked up from its integer resource ids, the plate-number
 * edit text gets a text watcher and error text, and clickable views get its Command objects. Every
 * change only sets a bit in the shared mDirtyFlags word and asks for a rebind; the change can come
 * from setVm, from invalidateAll, or from one of sixteen observed fields through onFieldChange.
 * executeBindings later takes and clears those bits under the instance lock, re-reads only the
 * fields whose bits are set, re-registers listeners on them and writes the new values into the
 * matching views. Bits 0 to 15 stand for the observed fields, bit 16 for the view model itself and
 * bit 17 for a full refresh.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

/**
 * Concrete binding for the FragmentCarDetailsBinding type: it receives the collected views, keeps
 * four extra views of its own and holds the dirty-bit state that drives every rebind.
 */
public class FragmentCarDetailsBindingImpl extends FragmentCarDetailsBinding  {

    /**
     * No included layouts are declared for this binding, so null is passed as the includes
     * argument of mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are located by id rather than read from the layout's bound slots, each mapped to
     * a fixed slot of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 19 to 33 come from this map; slots 0 to 18, also read in the constructor, do not
        // appear in it.
        sViewsWithIds = new SparseIntArray();
        // For example, car_setup_title lands in slot 19, which the constructor casts to a TextView
        // and hands to the parent.
        sViewsWithIds.put(R.id.car_setup_title, 19);
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.textView333, 21);
        sViewsWithIds.put(R.id.car_setup_rfid_arrow, 22);
        sViewsWithIds.put(R.id.car_setup_car_year_arrow, 23);
        sViewsWithIds.put(R.id.car_setup_car_battery_capacity, 24);
        sViewsWithIds.put(R.id.car_setup_car_ac_charging_capacity, 25);
        sViewsWithIds.put(R.id.imageView25, 26);
        sViewsWithIds.put(R.id.imageView26, 27);
        sViewsWithIds.put(R.id.textView34, 28);
        sViewsWithIds.put(R.id.ac_plug_background, 29);
        sViewsWithIds.put(R.id.textView33, 30);
        sViewsWithIds.put(R.id.car_setup_car_avg_consumption_arrow, 31);
        sViewsWithIds.put(R.id.guideline2, 32);
        // fab takes slot 33, the highest index used, which is why the public constructor asks
        // mapBindings for 34 slots.
        sViewsWithIds.put(R.id.fab, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the DC charging capacity string and shares its visibility with
     * carSetupCarDcChargingCapacity; both follow the inverse of isDCCapacityZero.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the battery capacity string and is refreshed only when bit 4 (0x10), bit 16 or bit 17
     * is set.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the AC charging capacity string and is refreshed only when bit 7 (0x80), bit 16 or bit
     * 17 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view and collects 34 views into an array indexed by slot; the
     * private constructor then unpacks that array.
     */
    public FragmentCarDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and hands most of them to the parent, keeping slots 0, 8,
     * 9 and 11 here. It then clears tags and schedules the first bind. A slot holding a view of
     * another type fails here with a ClassCastException.
     */
    private FragmentCarDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable local fields; it has to match ids 0 to 15 used by
        // updateRegistration in executeBindings and by the switch in onFieldChange.
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ScrollView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            );
        // Tags of the collected views are reset to null once the views have been gathered into the
        // slot array.
        this.acPlugIcon.setTag(null);
        this.acPlugText.setTag(null);
        this.back.setTag(null);
        this.carCountrySelector.setTag(null);
        this.carDetailsDeleteButton.setTag(null);
        this.carPlatenumberEdittext.setTag(null);
        this.carSetupCarAvgConsumption.setTag(null);
        this.carSetupCarBrandType.setTag(null);
        this.carSetupCarDcChargingCapacity.setTag(null);
        this.carSetupCarNickname.setTag(null);
        this.carSetupCarYears.setTag(null);
        this.carSetupRfid.setTag(null);
        this.dcPlugBackground.setTag(null);
        this.dcPlugIcon.setTag(null);
        this.dcPlugText.setTag(null);
        // Slot 0 is the root ConstraintLayout; its tag is cleared like the others before
        // setRootTag stores this binding on the root.
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0 = mboundView0;
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The binding is attached to the root before the first rebind is requested.
        setRootTag(root);
        // Sets bit 17 and requests a rebind, so the first pass runs every block and fills every
        // view; without it the views would keep their layout values until some field changed.
        invalidateAll();
    }

    /**
     * Replaces the dirty word with bit 17 alone rather than OR-ing it in, which also discards the
     * all-ones value the field starts with. Every mask tested in executeBindings includes 0x20000,
     * so the next pass re-reads all values, commands and listener registrations.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // The rebind is requested outside the lock; the actual work happens later in
        // executeBindings, which reads the flags again under the lock.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is between a change being recorded and
     * executeBindings zeroing the word.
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
     * Only the BR.vm id is accepted; any other id returns false and leaves the binding unchanged.
     * A non-null value that is not a CarDetailsViewModel fails on the cast, while null is passed
     * on and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.car.viewmodel.CarDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 16 (0x10000). Every mask in executeBindings includes
     * that bit, so the next pass re-reads all fields and commands of the new model. It also moves
     * each listener registration from the old model's observables to the new ones.
     */
    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.car.viewmodel.CarDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Observers of this binding learn that BR.vm changed before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the index given at registration: 0 is year, 5 is plateNumberCountry and 15
     * is plugTypeACIcon. The case list must stay in step with those indices and with the flag
     * bits, or a change would mark the wrong views dirty. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAvgConsumption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsDCCapacityZero((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmCarBrandType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmBatteryCapacity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPlateNumberCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPlugTypeDC((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmAcChargingCapacity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmRfid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmDcChargingCapacity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmPlugTypeDCIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeVmPlateNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmErrorPlateNumberMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmPlugTypeAC((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmPlugTypeACIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all field id marks year dirty, with bit 0 (0x1); a true result tells the base
     * class the change needs a rebind, while any other field id is ignored and returns false.
     */
    private boolean onChangeVmYear(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 1 (0x2), which re-reads avgConsumption and rewrites
     * carSetupCarAvgConsumption's text.
     */
    private boolean onChangeVmAvgConsumption(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) for the ObservableBoolean isDCCapacityZero, which decides the visibility of the
     * two DC charging capacity views.
     */
    private boolean onChangeVmIsDCCapacityZero(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) re-reads carBrandType and rewrites carSetupCarBrandType's text.
     */
    private boolean onChangeVmCarBrandType(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) re-reads batteryCapacity and rewrites mboundView8.
     */
    private boolean onChangeVmBatteryCapacity(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) re-reads plateNumberCountry and rewrites carCountrySelector's text; the
     * selector's command is not touched by this bit.
     */
    private boolean onChangeVmPlateNumberCountry(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) re-reads plugTypeDC, which drives both the DC plug text and the visibility of
     * three DC views.
     */
    private boolean onChangeVmPlugTypeDC(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) re-reads acChargingCapacity and rewrites mboundView9.
     */
    private boolean onChangeVmAcChargingCapacity(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) re-reads rfid and rewrites carSetupRfid's text.
     */
    private boolean onChangeVmRfid(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) re-reads dcChargingCapacity and rewrites mboundView11's text but not its
     * visibility.
     */
    private boolean onChangeVmDcChargingCapacity(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) re-reads nickName and rewrites carSetupCarNickname's text.
     */
    private boolean onChangeVmNickName(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) for the ObservableInt plugTypeDCIcon; the new id is turned into a drawable
     * for dcPlugIcon.
     */
    private boolean onChangeVmPlugTypeDCIcon(androidx.databinding.ObservableInt Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) re-reads plateNumber and rewrites the edit text's content.
     */
    private boolean onChangeVmPlateNumber(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) re-reads errorPlateNumberMessage and updates only the edit text's error
     * text.
     */
    private boolean onChangeVmErrorPlateNumberMessage(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) re-reads plugTypeAC and rewrites acPlugText.
     */
    private boolean onChangeVmPlugTypeAC(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) for the ObservableInt plugTypeACIcon; the new id is turned into a drawable
     * for acPlugIcon.
     */
    private boolean onChangeVmPlugTypeACIcon(androidx.databinding.ObservableInt Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass in two phases: it first reads every value whose bit is set, registering
     * listeners on the observables as it goes, then writes those values to the views under the
     * same masks. Each mask is a field's own bit plus bits 16 and 17. A single field change
     * therefore touches one group of views, while a new model or invalidateAll touches them all.
     * Example: if only nickName fires, the word is 0x400, only the 0x30400 blocks run, and only
     * carSetupCarNickname gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the word under the same lock the onChange methods and setters use
        // means a change arriving mid-pass sets a fresh bit for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from a single model value, even if mVm is
        // replaced while it runs.
        com.lanmelin.toltopont.feature.car.viewmodel.CarDetailsViewModel vm = mVm;
        // Every value starts as null, false or 0; when the model or one of its observables is
        // null, these defaults are what reach the views.
        java.lang.String vmYearGet = null;
        boolean isDCCapacityZeroInverse = false;
        java.lang.String vmCarBrandTypeGet = null;
        boolean dataBindingUtilGetBooleanVmPlugTypeDCNotNull = false;
        java.lang.String vmBatteryCapacityGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmYear = null;
        androidx.databinding.ObservableField<java.lang.String> vmAvgConsumption = null;
        androidx.databinding.ObservableBoolean vmIsDCCapacityZero = null;
        androidx.databinding.ObservableField<java.lang.String> vmCarBrandType = null;
        androidx.databinding.ObservableField<java.lang.String> vmBatteryCapacity = null;
        androidx.databinding.ObservableField<java.lang.String> vmPlateNumberCountry = null;
        com.lanmelin.toltopont.model.command.Command vmAvgConsumptionSetAvgConsumption = null;
        com.lanmelin.toltopont.model.command.Command vmDeleteCar = null;
        androidx.databinding.ObservableField<java.lang.String> vmRfid = null;
        androidx.databinding.ObservableInt vmPlugTypeDCIcon = null;
        androidx.databinding.ObservableField<java.lang.String> vmPlugTypeDC = null;
        androidx.databinding.ObservableField<java.lang.String> vmDcChargingCapacity = null;
        androidx.databinding.ObservableField<java.lang.String> vmAcChargingCapacity = null;
        androidx.databinding.ObservableField<java.lang.String> vmNickName = null;
        androidx.databinding.ObservableField<java.lang.String> vmErrorPlateNumberMessage = null;
        com.lanmelin.toltopont.model.command.Command vmSetRfid = null;
        com.lanmelin.toltopont.model.command.Command vmEditYear = null;
        androidx.databinding.ObservableField<java.lang.String> vmPlugTypeAC = null;
        com.lanmelin.toltopont.model.command.Command vmSelectorCountry = null;
        java.lang.String vmPlateNumberGet = null;
        java.lang.String vmRfidGet = null;
        androidx.databinding.ObservableInt vmPlugTypeACIcon = null;
        androidx.databinding.ObservableField<java.lang.String> vmPlateNumber = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBackAndUpdate = null;
        com.lanmelin.toltopont.model.command.Command vmEditNickName = null;
        java.lang.String vmNickNameGet = null;
        boolean vmIsDCCapacityZeroGetBoolean = false;
        java.lang.String vmPlateNumberCountryGet = null;
        java.lang.String vmErrorPlateNumberMessageGet = null;
        java.lang.String vmPlugTypeDCGetBoolean = null;
        com.lanmelin.toltopont.feature.util.AfterTextChangedWatcher vmPlateNumberTextWatcher = null;
        java.lang.String vmAcChargingCapacityGet = null;
        java.lang.String vmDcChargingCapacityGet = null;
        java.lang.String vmPlugTypeACGetBoolean = null;
        java.lang.String vmAvgConsumptionGet = null;
        int vmPlugTypeDCIconGet = 0;
        int vmPlugTypeACIconGet = 0;
        android.graphics.drawable.Drawable vmPlugTypeACIconDrawable = null;
        android.graphics.drawable.Drawable vmPlugTypeDCIconDrawable = null;

        // 0x3ffff spans all 18 bits. With none set the read phase is skipped, and every
        // write-phase test below then also fails.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // With a null model, updateRegistration receives null, which drops any listener still
            // attached to the previous model's year field.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (vm != null) {
                        // read vm.year
                        vmYear = vm.getYear();
                    }
                    // Index 0 is the localFieldId that onFieldChange will receive when this
                    // observable reports a change.
                    updateRegistration(0, vmYear);


                    if (vmYear != null) {
                        // read vm.year.get()
                        vmYearGet = vmYear.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (vm != null) {
                        // read vm.avgConsumption
                        vmAvgConsumption = vm.getAvgConsumption();
                    }
                    updateRegistration(1, vmAvgConsumption);


                    if (vmAvgConsumption != null) {
                        // read vm.avgConsumption.get()
                        vmAvgConsumptionGet = vmAvgConsumption.get();
                    }
            }
            // When the model or field is null the boolean stays false, so the inverse is true.
            // Example: get() returning true gives an inverse of false, and false is what both DC
            // capacity views receive in setVisibility.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (vm != null) {
                        // read vm.isDCCapacityZero
                        vmIsDCCapacityZero = vm.getIsDCCapacityZero();
                    }
                    updateRegistration(2, vmIsDCCapacityZero);


                    if (vmIsDCCapacityZero != null) {
                        // read vm.isDCCapacityZero.get()
                        vmIsDCCapacityZeroGetBoolean = vmIsDCCapacityZero.get();
                    }


                    // read !vm.isDCCapacityZero.get()
                    isDCCapacityZeroInverse = !vmIsDCCapacityZeroGetBoolean;
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (vm != null) {
                        // read vm.carBrandType
                        vmCarBrandType = vm.getCarBrandType();
                    }
                    updateRegistration(3, vmCarBrandType);


                    if (vmCarBrandType != null) {
                        // read vm.carBrandType.get()
                        vmCarBrandTypeGet = vmCarBrandType.get();
                    }
            }
            // Commands and the text watcher are plain method results, not observables, so nothing
            // is registered for them. They are re-read only when bit 16 or 17 is set; Command
            // objects the model swaps later reach the views only after another setVm or
            // invalidateAll.
            if ((dirtyFlags & 0x30000L) != 0) {

                if (vm != null) {
                    // read vm.editYear
                    vmEditYear = vm.editYear();
                    // read vm.navigateBackAndUpdate
                    vmNavigateBackAndUpdate = vm.navigateBackAndUpdate();
                    // read vm.deleteCar
                    vmDeleteCar = vm.deleteCar();
                    // read vm.setAvgConsumption
                    vmAvgConsumptionSetAvgConsumption = vm.setAvgConsumption();
                    // read vm.setRfid
                    vmSetRfid = vm.setRfid();
                    // read vm.selectorCountry
                    vmSelectorCountry = vm.selectorCountry();
                    // read vm.plateNumberTextWatcher
                    vmPlateNumberTextWatcher = vm.getPlateNumberTextWatcher();
                    // read vm.editNickName
                    vmEditNickName = vm.editNickName();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (vm != null) {
                        // read vm.batteryCapacity
                        vmBatteryCapacity = vm.getBatteryCapacity();
                    }
                    updateRegistration(4, vmBatteryCapacity);


                    if (vmBatteryCapacity != null) {
                        // read vm.batteryCapacity.get()
                        vmBatteryCapacityGet = vmBatteryCapacity.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (vm != null) {
                        // read vm.plateNumberCountry
                        vmPlateNumberCountry = vm.getPlateNumberCountry();
                    }
                    updateRegistration(5, vmPlateNumberCountry);


                    if (vmPlateNumberCountry != null) {
                        // read vm.plateNumberCountry.get()
                        vmPlateNumberCountryGet = vmPlateNumberCountry.get();
                    }
            }
            // The string itself goes to dcPlugText, and whether it is non-null sets the visibility
            // of the DC background, icon and text together; an empty string still counts as
            // non-null.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (vm != null) {
                        // read vm.plugTypeDC
                        vmPlugTypeDC = vm.getPlugTypeDC();
                    }
                    updateRegistration(6, vmPlugTypeDC);


                    if (vmPlugTypeDC != null) {
                        // read vm.plugTypeDC.get()
                        vmPlugTypeDCGetBoolean = vmPlugTypeDC.get();
                    }


                    // read vm.plugTypeDC.get() != null
                    dataBindingUtilGetBooleanVmPlugTypeDCNotNull = vmPlugTypeDCGetBoolean != null;
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (vm != null) {
                        // read vm.acChargingCapacity
                        vmAcChargingCapacity = vm.getAcChargingCapacity();
                    }
                    updateRegistration(7, vmAcChargingCapacity);


                    if (vmAcChargingCapacity != null) {
                        // read vm.acChargingCapacity.get()
                        vmAcChargingCapacityGet = vmAcChargingCapacity.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (vm != null) {
                        // read vm.rfid
                        vmRfid = vm.getRfid();
                    }
                    updateRegistration(8, vmRfid);


                    if (vmRfid != null) {
                        // read vm.rfid.get()
                        vmRfidGet = vmRfid.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (vm != null) {
                        // read vm.dcChargingCapacity
                        vmDcChargingCapacity = vm.getDcChargingCapacity();
                    }
                    updateRegistration(9, vmDcChargingCapacity);


                    if (vmDcChargingCapacity != null) {
                        // read vm.dcChargingCapacity.get()
                        vmDcChargingCapacityGet = vmDcChargingCapacity.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (vm != null) {
                        // read vm.nickName
                        vmNickName = vm.getNickName();
                    }
                    updateRegistration(10, vmNickName);


                    if (vmNickName != null) {
                        // read vm.nickName.get()
                        vmNickNameGet = vmNickName.get();
                    }
            }
            // The integer is used as a drawable resource id resolved with the root view's context;
            // the lookup is done here, so the write phase only assigns the result.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (vm != null) {
                        // read vm.plugTypeDCIcon
                        vmPlugTypeDCIcon = vm.getPlugTypeDCIcon();
                    }
                    updateRegistration(11, vmPlugTypeDCIcon);


                    if (vmPlugTypeDCIcon != null) {
                        // read vm.plugTypeDCIcon.get()
                        vmPlugTypeDCIconGet = vmPlugTypeDCIcon.get();
                    }


                    // read ContextCompat.getDrawable(root context, vm.plugTypeDCIcon.get())
                    vmPlugTypeDCIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), vmPlugTypeDCIconGet);
            }
            // plateNumber and errorPlateNumberMessage have separate bits, so a new error message
            // re-applies only the error text and leaves the edit text content alone.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (vm != null) {
                        // read vm.plateNumber
                        vmPlateNumber = vm.getPlateNumber();
                    }
                    updateRegistration(12, vmPlateNumber);


                    if (vmPlateNumber != null) {
                        // read vm.plateNumber.get()
                        vmPlateNumberGet = vmPlateNumber.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (vm != null) {
                        // read vm.errorPlateNumberMessage
                        vmErrorPlateNumberMessage = vm.getErrorPlateNumberMessage();
                    }
                    updateRegistration(13, vmErrorPlateNumberMessage);


                    if (vmErrorPlateNumberMessage != null) {
                        // read vm.errorPlateNumberMessage.get()
                        vmErrorPlateNumberMessageGet = vmErrorPlateNumberMessage.get();
                    }
            }
            // Unlike the DC side, the AC plug string only sets acPlugText; no visibility is
            // derived from it.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (vm != null) {
                        // read vm.plugTypeAC
                        vmPlugTypeAC = vm.getPlugTypeAC();
                    }
                    updateRegistration(14, vmPlugTypeAC);


                    if (vmPlugTypeAC != null) {
                        // read vm.plugTypeAC.get()
                        vmPlugTypeACGetBoolean = vmPlugTypeAC.get();
                    }
            }
            // Resolved the same way as the DC icon, from the root view's context and the
            // observable's integer id.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (vm != null) {
                        // read vm.plugTypeACIcon
                        vmPlugTypeACIcon = vm.getPlugTypeACIcon();
                    }
                    updateRegistration(15, vmPlugTypeACIcon);


                    if (vmPlugTypeACIcon != null) {
                        // read vm.plugTypeACIcon.get()
                        vmPlugTypeACIconGet = vmPlugTypeACIcon.get();
                    }


                    // read ContextCompat.getDrawable(root context, vm.plugTypeACIcon.get())
                    vmPlugTypeACIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), vmPlugTypeACIconGet);
            }
        }
        // Each write block repeats the mask of the read block that produced its value, so a view
        // is touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x38000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.acPlugIcon, vmPlugTypeACIconDrawable);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acPlugText, vmPlugTypeACGetBoolean);
        }
        // Commands are attached through the app's ViewBindingAdapter; with a null model every one
        // of these views receives null.
        if ((dirtyFlags & 0x30000L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.back, vmNavigateBackAndUpdate);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.carCountrySelector, vmSelectorCountry);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.carDetailsDeleteButton, vmDeleteCar);
            // The edit text gets the model's AfterTextChangedWatcher through the same adapter,
            // only when the model itself changes or on a full refresh.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTextWatcher(this.carPlatenumberEdittext, vmPlateNumberTextWatcher);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.carSetupCarAvgConsumption, vmAvgConsumptionSetAvgConsumption);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.carSetupCarNickname, vmEditNickName);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.carSetupCarYears, vmEditYear);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.carSetupRfid, vmSetRfid);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carCountrySelector, vmPlateNumberCountryGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPlatenumberEdittext, vmPlateNumberGet);
        }
        // setErrortext receives the message string, or null when the model or its field is null.
        if ((dirtyFlags & 0x32000L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setErrortext(this.carPlatenumberEdittext, vmErrorPlateNumberMessageGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSetupCarAvgConsumption, vmAvgConsumptionGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSetupCarBrandType, vmCarBrandTypeGet);
        }
        // The DC charging capacity label and mboundView11 both take the same inverse flag, so they
        // always show or hide together.
        if ((dirtyFlags & 0x30004L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.carSetupCarDcChargingCapacity, isDCCapacityZeroInverse);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView11, isDCCapacityZeroInverse);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSetupCarNickname, vmNickNameGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSetupCarYears, vmYearGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSetupRfid, vmRfidGet);
        }
        // Three DC views share one visibility value, and dcPlugText's text and visibility come
        // from the same read of plugTypeDC.
        if ((dirtyFlags & 0x30040L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.dcPlugBackground, dataBindingUtilGetBooleanVmPlugTypeDCNotNull);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.dcPlugIcon, dataBindingUtilGetBooleanVmPlugTypeDCNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dcPlugText, vmPlugTypeDCGetBoolean);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.dcPlugText, dataBindingUtilGetBooleanVmPlugTypeDCNotNull);
        }
        // The icon has its own mask, so a new DC icon id does not re-run the visibility calls
        // above.
        if ((dirtyFlags & 0x30800L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dcPlugIcon, vmPlugTypeDCIconDrawable);
        }
        // Only the text is set here; mboundView11's visibility is set in the 0x30004 block.
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmDcChargingCapacityGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmBatteryCapacityGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmAcChargingCapacityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.year
        flag 1 (0x2L): vm.avgConsumption
        flag 2 (0x4L): vm.isDCCapacityZero
        flag 3 (0x8L): vm.carBrandType
        flag 4 (0x10L): vm.batteryCapacity
        flag 5 (0x20L): vm.plateNumberCountry
        flag 6 (0x40L): vm.plugTypeDC
        flag 7 (0x80L): vm.acChargingCapacity
        flag 8 (0x100L): vm.rfid
        flag 9 (0x200L): vm.dcChargingCapacity
        flag 10 (0x400L): vm.nickName
        flag 11 (0x800L): vm.plugTypeDCIcon
        flag 12 (0x1000L): vm.plateNumber
        flag 13 (0x2000L): vm.errorPlateNumberMessage
        flag 14 (0x4000L): vm.plugTypeAC
        flag 15 (0x8000L): vm.plugTypeACIcon
        flag 16 (0x10000L): vm
        flag 17 (0x20000L): null
    flag mapping end*/
}
