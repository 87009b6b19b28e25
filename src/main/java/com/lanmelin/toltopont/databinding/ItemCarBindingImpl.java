/*
 * Keeps the views of one car list item in step with a CarItemViewModel. setVm and change callbacks
 * from seven observable fields only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits in one locked step and rereads only what the bits mark stale.
 * It re-registers each observable under its local field id, so the observable's next change
 * reaches onFieldChange, and then pushes the values into the views through binding adapters. The
 * title shows the car's nickname when that is non-null and non-empty, otherwise the brand type.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class ItemCarBindingImpl extends ItemCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression, so they are found by id and placed in
        // the slots given here. Slots 14, 15 and 16 follow the tagged views at 0 to 13, which is
        // why mapBindings is told there are 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_charge_capacity, 14);
        sViewsWithIds.put(R.id.car_separator2, 15);
        sViewsWithIds.put(R.id.car_battery_capacity, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot, so the
        // private constructor can cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids, 0 to 6, used by updateRegistration and
        // onFieldChange. The slot order must match the superclass parameters; for example, slot 13
        // becomes carAvgConsumptionText and slot 16 becomes carBatteryCapacity.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            );
        // Clearing the tags removes the lookup markers from the bound views. The three id-only
        // views in slots 14 to 16 are not in this list because they have no marker.
        this.carAvgConsumptionText.setTag(null);
        this.carBatteryCapacityText.setTag(null);
        this.carBrandTypeText.setTag(null);
        this.carCard.setTag(null);
        this.carChargeCapacityText.setTag(null);
        this.carPlugType1Image.setTag(null);
        this.carPlugType1Text.setTag(null);
        this.carPlugType2Image.setTag(null);
        this.carPlugType2Text.setTag(null);
        this.carSeparator.setTag(null);
        this.carYearText.setTag(null);
        this.imageView47.setTag(null);
        this.imageView48.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties the root view to this binding, so a later lookup of the binding from
        // that view finds it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if setVm has
        // not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The single bit 0x100 is enough, because every mask tested against the stored
                // bits in executeBindings includes it. Setting it also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, because sIncludes is null and the layout has no
            // nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout declares. Any other id returns false so the caller
        // can tell the variable was not taken. A value of the wrong type passed under BR.vm fails
        // at the cast.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.car.viewmodel.CarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.car.viewmodel.CarItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every section in executeBindings tests a mask that includes 0x80, so a new model
            // rereads every value.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged informs listeners on this binding itself that vm changed.
        // requestRebind then schedules executeBindings instead of running it, so several changes
        // made before the next pass are folded into one pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration: 0 charge
        // capacity, 1 DC icon, 2 user car, 3 brand type, 4 battery capacity, 5 average
        // consumption, 6 AC icon. Returning true asks the base class to rebind, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserCarChargeCapacity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPlugTypeDCIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmUserCar((androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.car.UserCarResponse>) object, fieldId);
            case 3 :
                return onChangeVmBrandType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUserCarBatteryCapacity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmUserCarAvgConsumption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPlugTypeACIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserCarChargeCapacity(androidx.databinding.ObservableField<java.lang.String> VmUserCarChargeCapacity, int fieldId) {
        // Only BR._all, the whole-value notice an observable sends when its value is set, marks
        // the field dirty. Any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlugTypeDCIcon(androidx.databinding.ObservableInt VmPlugTypeDCIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 only appears in the 0x182 mask, so a DC icon change reloads just the
                    // carPlugType2Image drawable.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserCar(androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.car.UserCarResponse> VmUserCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds both the 0x184 and 0x18c masks, so a new user car refreshes
                    // the connector views, the year and the title together.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBrandType(androidx.databinding.ObservableField<java.lang.String> VmBrandType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 only appears in the 0x18c mask, so a brand type change reruns the
                    // whole title choice, including rereading the user car.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserCarBatteryCapacity(androidx.databinding.ObservableField<java.lang.String> VmUserCarBatteryCapacity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 only appears in 0x190, which updates carBatteryCapacityText alone.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserCarAvgConsumption(androidx.databinding.ObservableField<java.lang.String> VmUserCarAvgConsumption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 only appears in 0x1a0, which updates carAvgConsumptionText alone.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlugTypeACIcon(androidx.databinding.ObservableInt VmPlugTypeACIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 only appears in 0x1c0, which reloads the carPlugType1Image drawable
                    // alone.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing mDirtyFlags under the lock means a change that arrives while this
        // pass runs sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0. When the model, a field or the user car is null,
        // that default is what the matching view receives.
        androidx.databinding.ObservableField<java.lang.String> vmUserCarChargeCapacity = null;
        java.lang.String vmUserCarChargeCapacityGet = null;
        androidx.databinding.ObservableInt vmPlugTypeDCIcon = null;
        int vmPlugTypeDCIconGet = 0;
        android.graphics.drawable.Drawable vmPlugTypeDCIconDrawable = null;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.car.UserCarResponse> vmUserCar = null;
        com.lanmelin.toltopont.network.model.car.UserCarResponse vmUserCarGet = null;
        com.lanmelin.toltopont.model.pojo.PlugType vmUserCarAcConnectorType = null;
        com.lanmelin.toltopont.model.pojo.PlugType vmUserCarDcConnectorType = null;
        java.lang.String vmUserCarAcConnectorTypeToString = null;
        java.lang.String vmUserCarDcConnectorTypeToString = null;
        boolean vmUserCarDcConnectorTypeNotNull = false;
        int vmUserCarYear = 0;
        java.lang.String vmUserCarYearToString = null;
        java.lang.String vmUserCarNickName = null;
        boolean vmUserCarNickNameNotNull = false;
        boolean vmUserCarNickNameNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> vmBrandType = null;
        java.lang.String vmBrandTypeGet = null;
        java.lang.String vmUserCarNickNameVmBrandType = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserCarBatteryCapacity = null;
        java.lang.String vmUserCarBatteryCapacityGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserCarAvgConsumption = null;
        java.lang.String vmUserCarAvgConsumptionGet = null;
        androidx.databinding.ObservableInt vmPlugTypeACIcon = null;
        int vmPlugTypeACIconGet = 0;
        android.graphics.drawable.Drawable vmPlugTypeACIconDrawable = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToCarDetails = null;
        // Reading mVm once keeps the whole pass on one model even if setVm runs during it.
        com.lanmelin.toltopont.feature.car.viewmodel.CarItemViewModel vm = mVm;

        // 0x1ff covers the seven observable bits, vm and invalidate all, and the inner tests then
        // choose the sections. For example, when only the battery capacity field changed, the
        // flags are 0x10, so only the 0x190 read and its setText run.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The details command does not come from an observable, so it is reread only for a new
            // vm or a full invalidate.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (vm != null) {
                        // read vm.navigateToCarDetails()
                        vmNavigateToCarDetails = vm.navigateToCarDetails();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.userCarChargeCapacity
                        vmUserCarChargeCapacity = vm.getUserCarChargeCapacity();
                    }
                    // updateRegistration runs even when vm or its field is null, so a listener
                    // left on an earlier model's field is moved to the current field or dropped.
                    updateRegistration(0, vmUserCarChargeCapacity);


                    if (vmUserCarChargeCapacity != null) {
                        // read vm.userCarChargeCapacity.get()
                        vmUserCarChargeCapacityGet = vmUserCarChargeCapacity.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.plugTypeDCIcon
                        vmPlugTypeDCIcon = vm.getPlugTypeDCIcon();
                    }
                    updateRegistration(1, vmPlugTypeDCIcon);


                    if (vmPlugTypeDCIcon != null) {
                        // read vm.plugTypeDCIcon.get()
                        vmPlugTypeDCIconGet = vmPlugTypeDCIcon.get();
                    }
                    vmPlugTypeDCIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), vmPlugTypeDCIconGet);
            }
            // The user car is needed both for the detail views (0x184) and for the title. The
            // brand type bit 0x8 is in this mask because the title may fall back to the brand
            // type.
            if ((dirtyFlags & 0x18cL) != 0) {

                    if (vm != null) {
                        // read vm.userCar
                        vmUserCar = vm.getUserCar();
                    }
                    updateRegistration(2, vmUserCar);


                    if (vmUserCar != null) {
                        // read vm.userCar.get()
                        vmUserCarGet = vmUserCar.get();
                    }

                    // Connector types and year are worked out only when vm, the user car or a full
                    // invalidate is dirty, not when only the brand type changed.
                    if ((dirtyFlags & 0x184L) != 0) {

                        if (vmUserCarGet != null) {
                            vmUserCarAcConnectorType = vmUserCarGet.getAcConnectorType();
                            vmUserCarDcConnectorType = vmUserCarGet.getDcConnectorType();
                            vmUserCarYear = vmUserCarGet.getYear();
                        }

                        if (vmUserCarAcConnectorType != null) {
                            vmUserCarAcConnectorTypeToString = vmUserCarAcConnectorType.toString();
                        }
                        // The DC connector is optional. This flag later sets the visibility of the
                        // second plug image, its text, carSeparator and imageView48, while the AC
                        // values are set with no such check.
                        vmUserCarDcConnectorTypeNotNull = vmUserCarDcConnectorType != null;
                        // With no user car the year stays 0, so the year text reads "0".
                        vmUserCarYearToString = java.lang.String.valueOf(vmUserCarYear);
                        if (vmUserCarDcConnectorType != null) {
                            vmUserCarDcConnectorTypeToString = vmUserCarDcConnectorType.toString();
                        }
                    }

                    if (vmUserCarGet != null) {
                        // read vm.userCar.get().nickName
                        vmUserCarNickName = vmUserCarGet.getNickName();
                    }


                    // read vm.userCar.get().nickName != null
                    vmUserCarNickNameNotNull = vmUserCarNickName != null;
                    // Bits 0x1000 and 0x800 exist only in this local copy and never reach
                    // mDirtyFlags. They record whether the nickname exists, so the isEmpty check
                    // below runs only on a non-null nickname.
                    if (vmUserCarNickNameNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.userCarBatteryCapacity
                        vmUserCarBatteryCapacity = vm.getUserCarBatteryCapacity();
                    }
                    updateRegistration(4, vmUserCarBatteryCapacity);


                    if (vmUserCarBatteryCapacity != null) {
                        // read vm.userCarBatteryCapacity.get()
                        vmUserCarBatteryCapacityGet = vmUserCarBatteryCapacity.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.userCarAvgConsumption
                        vmUserCarAvgConsumption = vm.getUserCarAvgConsumption();
                    }
                    updateRegistration(5, vmUserCarAvgConsumption);


                    if (vmUserCarAvgConsumption != null) {
                        // read vm.userCarAvgConsumption.get()
                        vmUserCarAvgConsumptionGet = vmUserCarAvgConsumption.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.plugTypeACIcon
                        vmPlugTypeACIcon = vm.getPlugTypeACIcon();
                    }
                    updateRegistration(6, vmPlugTypeACIcon);


                    if (vmPlugTypeACIcon != null) {
                        // read vm.plugTypeACIcon.get()
                        vmPlugTypeACIconGet = vmPlugTypeACIcon.get();
                    }
                    vmPlugTypeACIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), vmPlugTypeACIconGet);
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // read !vm.userCar.get().nickName.isEmpty()
            vmUserCarNickNameNotEmpty = !(vmUserCarNickName != null ? vmUserCarNickName.isEmpty() : false);
        }
        // Picks the title source: 0x400 when the nickname is usable, 0x200 to fall back to the
        // brand type. For example, a null nickname sets 0x800, skips the check above and arrives
        // here with false, so 0x200 is set.
        if ((dirtyFlags & 0x18cL) != 0) {

            // the nickname is shown only when it is set and not empty
            if (!vmUserCarNickNameNotNull) {
                vmUserCarNickNameNotEmpty = false;
            }
            if (vmUserCarNickNameNotEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        else {
            vmUserCarNickNameNotEmpty = false;
        }

        // The brand type is read, and registered under local field id 3, only in this pass and
        // only when the title falls back to it.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read vm.brandType
                    vmBrandType = vm.getBrandType();
                }
                updateRegistration(3, vmBrandType);


                if (vmBrandType != null) {
                    // read vm.brandType.get()
                    vmBrandTypeGet = vmBrandType.get();
                }
        }

        if ((dirtyFlags & 0x18cL) != 0) {

                // read the nickname if usable, otherwise vm.brandType.get()
                vmUserCarNickNameVmBrandType = vmUserCarNickNameNotEmpty ? vmUserCarNickName : vmBrandTypeGet;
        }

        // Each setter runs under the same mask as the section that computed its value, so a view
        // is only touched when its source may have changed.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carAvgConsumptionText, vmUserCarAvgConsumptionGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carBatteryCapacityText, vmUserCarBatteryCapacityGet);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carBrandTypeText, vmUserCarNickNameVmBrandType);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Hands the command from vm.navigateToCarDetails() to the card through the project's
            // setCommand adapter. The command is null when vm is null.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.carCard, vmNavigateToCarDetails);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carChargeCapacityText, vmUserCarChargeCapacityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.carPlugType1Image, vmPlugTypeACIconDrawable);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPlugType1Text, vmUserCarAcConnectorTypeToString);
            // A car with only an AC connector passes false to each of these four visibility calls,
            // and passes null as the second plug text.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.carPlugType2Image, vmUserCarDcConnectorTypeNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPlugType2Text, vmUserCarDcConnectorTypeToString);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.carPlugType2Text, vmUserCarDcConnectorTypeNotNull);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.carSeparator, vmUserCarDcConnectorTypeNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carYearText, vmUserCarYearToString);
            // bindEUPlugTypeIcon receives the connector type itself, null included: the AC type
            // for imageView47 and the DC type for imageView48.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindEUPlugTypeIcon(this.imageView47, vmUserCarAcConnectorType);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindEUPlugTypeIcon(this.imageView48, vmUserCarDcConnectorType);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.imageView48, vmUserCarDcConnectorTypeNotNull);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The DC icon drawable is recomputed under 0x182, separately from the DC text and
            // visibility, which follow the user car.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.carPlugType2Image, vmPlugTypeDCIconDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.userCarChargeCapacity
        0x2L: vm.plugTypeDCIcon
        0x4L: vm.userCar
        0x8L: vm.brandType
        0x10L: vm.userCarBatteryCapacity
        0x20L: vm.userCarAvgConsumption
        0x40L: vm.plugTypeACIcon
        0x80L: vm
        0x100L: invalidate all
        0x200L: nickname not usable, vm.brandType is shown
        0x400L: nickname is shown
        0x800L: nickname is null
        0x1000L: nickname is not null
    flag mapping end*/
}
