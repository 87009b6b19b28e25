/*
 * Keeps the car setup views in step with a CarSetupViewModel by recording changes as bits in
 * mDirtyFlags: bits 0–11 belong to the model's observable fields, bit 12 (0x1000) marks a new
 * model and bit 13 (0x2000) a full refresh. onFieldChange sets a field's bit when a registered
 * observable changes, and requestRebind schedules executeBindings, which takes and clears the
 * bits, rereads only the affected properties, moves listeners onto the current observables and
 * writes values into the views. The updateRegistration slot, onFieldChange case and flag bit
 * agree, e.g. slot 5 is plugTypeDC and bit 0x20.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentCarSetupBindingImpl extends FragmentCarSetupBinding {

  /**
   * No other layouts are included, so mapBindings has no includes to resolve.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have no binding expression to fixed slots 15–27 of the bindings
   * array; slots 0–14 belong to views with expressions, which mapBindings locates by their tags
   * instead.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.car_setup_title, 15);
    sViewsWithIds.put(R.id.scrollView, 16);
    sViewsWithIds.put(R.id.car_setup_car_year_arrow, 17);
    sViewsWithIds.put(R.id.car_setup_car_battery_capacity, 18);
    sViewsWithIds.put(R.id.car_setup_car_ac_charging_capacity, 19);
    sViewsWithIds.put(R.id.imageView25, 20);
    sViewsWithIds.put(R.id.imageView26, 21);
    sViewsWithIds.put(R.id.textView34, 22);
    sViewsWithIds.put(R.id.ac_plug_background, 23);
    sViewsWithIds.put(R.id.textView33, 24);
    sViewsWithIds.put(R.id.car_setup_car_avg_consumption_arrow, 25);
    sViewsWithIds.put(R.id.guideline2, 26);
    sViewsWithIds.put(R.id.fab, 27);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Views with expressions but no id are only reachable through these fields: mboundView4,
   * mboundView5 and mboundView7 show the battery, AC charging and DC charging capacity strings,
   * and mboundView0 is the root layout.
   */
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView7;

  /**
   * mapBindings walks the root view once and fills a 28-slot array, one slot for each index 0–27
   * used below, before the private constructor casts the entries.
   */
  public FragmentCarSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 12 as the local field count, one slot per observable model field, then hands each view
   * to the base constructor in its declared order; for example bindings[23] is acPlugBackground
   * from the id map while bindings[8] is acPlugIcon found by tag.
   */
  private FragmentCarSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 12
      , (android.widget.ImageView) bindings[23]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[13]
      , (android.widget.ImageView) bindings[25]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.TextView) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
      , (androidx.constraintlayout.widget.Guideline) bindings[26]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.ScrollView) bindings[16]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[22]
      );
    // Clears the tags mapBindings used to find these views, so their tags are null once binding is
    // set up.
    this.acPlugIcon.setTag(null);
    this.acPlugText.setTag(null);
    this.back.setTag(null);
    this.carSetupCarAvgConsumption.setTag(null);
    this.carSetupCarBrandType.setTag(null);
    this.carSetupCarDcChargingCapacity.setTag(null);
    this.carSetupCarYears.setTag(null);
    this.carSetupSaveButton.setTag(null);
    this.dcPlugBackground.setTag(null);
    this.dcPlugIcon.setTag(null);
    this.dcPlugText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    // Stores this binding on the root view's tag so the root can be mapped back to it later.
    setRootTag(root);
    // Marks everything dirty and schedules the first full bind.
    invalidateAll();
  }

  /**
   * Overwrites rather than ORs the flags with only bit 13; every block in executeBindings tests a
   * mask containing 0x2000 (e.g. 0x2000 & 0x3001 is non-zero), so this single bit makes every
   * property reread and any earlier bits redundant.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  /**
   * Reports pending work while any dirty bit is set; the check takes the same lock that
   * invalidateAll, setVm, the change handlers and executeBindings use for mDirtyFlags.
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
   * Only BR.vm is recognised; any other id returns false so the caller knows the variable is not
   * part of this layout. A value that is not a CarSetupViewModel makes the cast throw
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.lanmelin.toltopont.feature.car.viewmodel.CarSetupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 12 (0x1000) is part of every mask in executeBindings, so swapping the model rereads all
   * its properties and re-registers each listener on the new model's observables, dropping the old
   * ones. notifyPropertyChanged informs observers of BR.vm, and requestRebind schedules the pass
   * rather than binding immediately.
   */
  public void setVm(@Nullable com.lanmelin.toltopont.feature.car.viewmodel.CarSetupViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  /**
   * Called when an observable registered in slot localFieldId changes; the case number is the slot
   * given to updateRegistration in executeBindings. A true result means a dirty bit was set and
   * the base class then schedules a rebind; an unknown slot returns false.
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
        return onChangeVmPlugTypeDC((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeVmAcChargingCapacity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeVmDcChargingCapacity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeVmIsEnabledSaveButton((androidx.databinding.ObservableBoolean) object, fieldId);
      case 9 :
        return onChangeVmPlugTypeDCIcon((androidx.databinding.ObservableInt) object, fieldId);
      case 10 :
        return onChangeVmPlugTypeAC((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 11 :
        return onChangeVmPlugTypeACIcon((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  /**
   * Only a change reported for BR._all counts, which is what ObservableField sends from set;
   * setting the year field thus ends in slot 0, bit 0x1, and the 0x3001 blocks that reread the
   * year and set carSetupCarYears' text.
   */
  private boolean onChangeVmYear(androidx.databinding.ObservableField<java.lang.String> VmYear, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, bit 0x2: drives the 0x3002 blocks that set carSetupCarAvgConsumption's text.
   */
  private boolean onChangeVmAvgConsumption(androidx.databinding.ObservableField<java.lang.String> VmAvgConsumption, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2, bit 0x4: drives the visibility of carSetupCarDcChargingCapacity and mboundView7.
   */
  private boolean onChangeVmIsDCCapacityZero(androidx.databinding.ObservableBoolean VmIsDCCapacityZero, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3, bit 0x8: drives carSetupCarBrandType's text.
   */
  private boolean onChangeVmCarBrandType(androidx.databinding.ObservableField<java.lang.String> VmCarBrandType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4, bit 0x10: drives mboundView4's text.
   */
  private boolean onChangeVmBatteryCapacity(androidx.databinding.ObservableField<java.lang.String> VmBatteryCapacity, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5, bit 0x20: drives dcPlugText's text and the visibility of all three DC plug views.
   */
  private boolean onChangeVmPlugTypeDC(androidx.databinding.ObservableField<java.lang.String> VmPlugTypeDC, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6, bit 0x40: drives mboundView5's text.
   */
  private boolean onChangeVmAcChargingCapacity(androidx.databinding.ObservableField<java.lang.String> VmAcChargingCapacity, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7, bit 0x80: drives mboundView7's text.
   */
  private boolean onChangeVmDcChargingCapacity(androidx.databinding.ObservableField<java.lang.String> VmDcChargingCapacity, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8, bit 0x100: drives whether carSetupSaveButton is enabled.
   */
  private boolean onChangeVmIsEnabledSaveButton(androidx.databinding.ObservableBoolean VmIsEnabledSaveButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 9, bit 0x200: drives the drawable of dcPlugIcon.
   */
  private boolean onChangeVmPlugTypeDCIcon(androidx.databinding.ObservableInt VmPlugTypeDCIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 10, bit 0x400: drives acPlugText's text.
   */
  private boolean onChangeVmPlugTypeAC(androidx.databinding.ObservableField<java.lang.String> VmPlugTypeAC, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 11, bit 0x800: drives the drawable of acPlugIcon.
   */
  private boolean onChangeVmPlugTypeACIcon(androidx.databinding.ObservableInt VmPlugTypeACIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs in two phases: first it reads the model for each dirty group and refreshes listener
   * registrations, then it writes the collected values into the views, each write guarded by the
   * same mask as its read.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change that arrives while views are being
    // updated sets a fresh bit and triggers another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what views receive when the model or one of its observables is null: null
    // strings, false booleans and 0 for icon ids.
    int vmPlugTypeDCIconGetVmPlugTypeDCIcon = 0;
    boolean vmPlugTypeDcTextNotNull = false;
    com.lanmelin.toltopont.feature.car.viewmodel.CarSetupViewModel vm = mVm;
    androidx.databinding.ObservableField<java.lang.String> vmYear = null;
    android.graphics.drawable.Drawable vmPlugTypeDCIconContextCompatGetDrawable = null;
    java.lang.String vmCarBrandTypeGet = null;
    android.graphics.drawable.Drawable vmPlugTypeACIconContextCompatGetDrawable = null;
    java.lang.String vmAcChargingCapacityGet = null;
    androidx.databinding.ObservableInt vmPlugTypeDCIcon = null;
    boolean vmIsDCCapacityZeroGet = false;
    androidx.databinding.ObservableInt vmPlugTypeACIcon = null;
    java.lang.String vmBatteryCapacityGet = null;
    int vmPlugTypeACIconGetVmPlugTypeACIcon = 0;
    androidx.databinding.ObservableBoolean vmIsEnabledSaveButton = null;
    java.lang.String vmDcChargingCapacityGet = null;
    boolean vmIsEnabledSaveButtonGet = false;
    androidx.databinding.ObservableField<java.lang.String> vmPlugTypeAC = null;
    java.lang.String vmAvgConsumptionGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmBatteryCapacity = null;
    java.lang.String vmYearGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmCarBrandType = null;
    androidx.databinding.ObservableBoolean vmIsDCCapacityZero = null;
    androidx.databinding.ObservableField<java.lang.String> vmDcChargingCapacity = null;
    androidx.databinding.ObservableField<java.lang.String> vmAvgConsumption = null;
    java.lang.String vmPlugTypeDCGet = null;
    com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
    androidx.databinding.ObservableField<java.lang.String> vmAcChargingCapacity = null;
    com.lanmelin.toltopont.model.command.Command vmOnSaveClick = null;
    com.lanmelin.toltopont.model.command.Command vmSetAvgConsumption = null;
    androidx.databinding.ObservableField<java.lang.String> vmPlugTypeDC = null;
    com.lanmelin.toltopont.model.command.Command vmSetYear = null;
    java.lang.String vmPlugTypeACGet = null;

    // 0x3fff covers all 14 bits; with none set, nothing is read from the model.
    if ((dirtyFlags & 0x3fffL) != 0) {


        // Each block's mask is the field's own bit plus 0x1000 (new model) and 0x2000 (full
        // refresh); for the year that is 0x1 | 0x3000 = 0x3001.
        if ((dirtyFlags & 0x3001L) != 0) {

                if (vm != null) {
                    // var name : vm.year
                    vmYear = vm.getYear();
                }
                // Moves slot 0's listener onto the current year observable, or removes it when the
                // model or the observable is null, so changes from a replaced model no longer
                // reach this binding.
                updateRegistration(0, vmYear);


                if (vmYear != null) {
                    // read vm.year.get()
                    vmYearGet = vmYear.get();
                }
        }
        if ((dirtyFlags & 0x3002L) != 0) {

                if (vm != null) {
                    // var name : vm.avgConsumption
                    vmAvgConsumption = vm.getAvgConsumption();
                }
                updateRegistration(1, vmAvgConsumption);


                if (vmAvgConsumption != null) {
                    // read vm.avgConsumption.get()
                    vmAvgConsumptionGet = vmAvgConsumption.get();
                }
        }
        if ((dirtyFlags & 0x3004L) != 0) {

                if (vm != null) {
                    // var name : vm.isDCCapacityZero
                    vmIsDCCapacityZero = vm.getIsDCCapacityZero();
                }
                updateRegistration(2, vmIsDCCapacityZero);


                if (vmIsDCCapacityZero != null) {
                    // read vm.isDCCapacityZero.get()
                    vmIsDCCapacityZeroGet = vmIsDCCapacityZero.get();
                }


                // read !vm.isDCCapacityZero.get()
                vmIsDCCapacityZeroGet = !vmIsDCCapacityZeroGet;
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                if (vm != null) {
                    // var name : vm.carBrandType
                    vmCarBrandType = vm.getCarBrandType();
                }
                updateRegistration(3, vmCarBrandType);


                if (vmCarBrandType != null) {
                    // read vm.carBrandType.get()
                    vmCarBrandTypeGet = vmCarBrandType.get();
                }
        }
        if ((dirtyFlags & 0x3010L) != 0) {

                if (vm != null) {
                    // var name : vm.batteryCapacity
                    vmBatteryCapacity = vm.getBatteryCapacity();
                }
                updateRegistration(4, vmBatteryCapacity);


                if (vmBatteryCapacity != null) {
                    // read vm.batteryCapacity.get()
                    vmBatteryCapacityGet = vmBatteryCapacity.get();
                }
        }
        if ((dirtyFlags & 0x3020L) != 0) {

                if (vm != null) {
                    // var name : vm.plugTypeDC
                    vmPlugTypeDC = vm.getPlugTypeDC();
                }
                updateRegistration(5, vmPlugTypeDC);


                if (vmPlugTypeDC != null) {
                    // read vm.plugTypeDC.get()
                    vmPlugTypeDCGet = vmPlugTypeDC.get();
                }


                // read vm.plugTypeDC.get() != null
                vmPlugTypeDcTextNotNull = (vmPlugTypeDCGet) != (null);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                if (vm != null) {
                    // var name : vm.acChargingCapacity
                    vmAcChargingCapacity = vm.getAcChargingCapacity();
                }
                updateRegistration(6, vmAcChargingCapacity);


                if (vmAcChargingCapacity != null) {
                    // read vm.acChargingCapacity.get()
                    vmAcChargingCapacityGet = vmAcChargingCapacity.get();
                }
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                if (vm != null) {
                    // var name : vm.dcChargingCapacity
                    vmDcChargingCapacity = vm.getDcChargingCapacity();
                }
                updateRegistration(7, vmDcChargingCapacity);


                if (vmDcChargingCapacity != null) {
                    // read vm.dcChargingCapacity.get()
                    vmDcChargingCapacityGet = vmDcChargingCapacity.get();
                }
        }
        // The commands are not observable, so they are fetched only when the model changes or on a
        // full refresh and no listener slot is registered for them; with a null model each stays
        // null.
        if ((dirtyFlags & 0x3000L) != 0) {


                if (vm != null) {
                    // read vm.navigateBack
                    vmNavigateBack = vm.getNavigateBack();
                    // read vm.onSaveClick()
                    vmOnSaveClick = vm.onSaveClick();
                    // read vm.setAvgConsumption()
                    vmSetAvgConsumption = vm.setAvgConsumption();
                    // read vm.setYear()
                    vmSetYear = vm.setYear();
                }
        }
        if ((dirtyFlags & 0x3100L) != 0) {


                if (vm != null) {
                    // read vm.isEnabledSaveButton
                    vmIsEnabledSaveButton = vm.getIsEnabledSaveButton();
                }
                updateRegistration(8, vmIsEnabledSaveButton);


                if (vmIsEnabledSaveButton != null) {
                    // read vm.isEnabledSaveButton.get()
                    vmIsEnabledSaveButtonGet = vmIsEnabledSaveButton.get();
                }
        }
        // The DC icon is a resource id read from an ObservableInt and turned into a Drawable
        // through the root view's context on every refresh of this group.
        if ((dirtyFlags & 0x3200L) != 0) {


                if (vm != null) {
                    // read vm.plugTypeDCIcon
                    vmPlugTypeDCIcon = vm.getPlugTypeDCIcon();
                }
                updateRegistration(9, vmPlugTypeDCIcon);


                if (vmPlugTypeDCIcon != null) {
                    // read vm.plugTypeDCIcon.get()
                    vmPlugTypeDCIconGetVmPlugTypeDCIcon = vmPlugTypeDCIcon.get();
                }


                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), vm.plugTypeDCIcon.get())
                vmPlugTypeDCIconContextCompatGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), vmPlugTypeDCIconGetVmPlugTypeDCIcon);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

                if (vm != null) {
                    // var name : vm.plugTypeAC
                    vmPlugTypeAC = vm.getPlugTypeAC();
                }
                updateRegistration(10, vmPlugTypeAC);


                if (vmPlugTypeAC != null) {
                    // read vm.plugTypeAC.get()
                    vmPlugTypeACGet = vmPlugTypeAC.get();
                }
        }
        // As with the DC icon, the AC icon id is resolved to a Drawable with the root view's
        // context.
        if ((dirtyFlags & 0x3800L) != 0) {


                if (vm != null) {
                    // read vm.plugTypeACIcon
                    vmPlugTypeACIcon = vm.getPlugTypeACIcon();
                }
                updateRegistration(11, vmPlugTypeACIcon);


                if (vmPlugTypeACIcon != null) {
                    // read vm.plugTypeACIcon.get()
                    vmPlugTypeACIconGetVmPlugTypeACIcon = vmPlugTypeACIcon.get();
                }


                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), vm.plugTypeACIcon.get())
                vmPlugTypeACIconContextCompatGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), vmPlugTypeACIconGetVmPlugTypeACIcon);
        }
    }

        // The DC plug background, icon and text all hang on bit 0x20 plus the model and
        // full-refresh bits, so their visibility and the text change together.
        if ((dirtyFlags & 0x3020L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.dcPlugBackground, vmPlugTypeDcTextNotNull);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.dcPlugIcon, vmPlugTypeDcTextNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dcPlugText, vmPlugTypeDCGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.dcPlugText, vmPlugTypeDcTextNotNull);
        }


        // Attaches the four commands to back, the average consumption and year rows, and the save
        // button whenever the model is replaced or everything is refreshed.
        if ((dirtyFlags & 0x3000L) != 0) {
            
                    com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.back, vmNavigateBack);
                    com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.carSetupCarAvgConsumption, vmSetAvgConsumption);
                    com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.carSetupCarYears, vmSetYear);
                    com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.carSetupSaveButton, vmOnSaveClick);
        }

        // The icon drawable follows bit 0x200 while the icon's visibility follows bit 0x20, so the
        // two are updated independently.
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dcPlugIcon, vmPlugTypeDCIconContextCompatGetDrawable);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.acPlugIcon, vmPlugTypeACIconContextCompatGetDrawable);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSetupCarAvgConsumption, vmAvgConsumptionGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSetupCarBrandType, vmCarBrandTypeGet);
        }
        // The DC charging capacity label and its value view mboundView7 share one visibility
        // derived from isDCCapacityZero, while mboundView7's text follows bit 0x80 separately.
        if ((dirtyFlags & 0x3004L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.carSetupCarDcChargingCapacity, vmIsDCCapacityZeroGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView7, vmIsDCCapacityZeroGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSetupCarYears, vmYearGet);
        }
        // The enabled state is set directly on the button rather than through a binding adapter.
        if ((dirtyFlags & 0x3100L) != 0) {

            this.carSetupSaveButton.setEnabled(vmIsEnabledSaveButtonGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acPlugText, vmPlugTypeACGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmDcChargingCapacityGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmBatteryCapacityGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmAcChargingCapacityGet);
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
        flag 5 (0x20L): vm.plugTypeDC
        flag 6 (0x40L): vm.acChargingCapacity
        flag 7 (0x80L): vm.dcChargingCapacity
        flag 8 (0x100L): vm.isEnabledSaveButton
        flag 9 (0x200L): vm.plugTypeDCIcon
        flag 10 (0x400L): vm.plugTypeAC
        flag 11 (0x800L): vm.plugTypeACIcon
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): null
    flag mapping end*/
}
