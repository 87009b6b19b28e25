/*
 * Keeps the car setup form in step with a CarViewModel through a bitmask of pending changes.
 * Setting the model, or a change in any of its eight tracked observables, sets a bit and schedules
 * a rebind. executeBindings then takes and clears the mask under a lock, reads only the values
 * whose bits are set, and re-registers listeners on the observables it read. It then pushes texts,
 * error texts, commands, text watchers and the enabled state into seven views. Bits 0x1 to 0x80
 * stand for the observables, 0x100 for the model and 0x200 for a full invalidation.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.car.viewmodel.CarViewModel;

public class FragmentCarBindingImpl extends FragmentCarBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the ids of views that receive no bound values to slots 8 to 19 of the bindings array.
    // Slots 0 to 7 hold the root and the seven views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.car_title, 8);
    sViewsWithIds.put(R.id.separator, 9);
    sViewsWithIds.put(R.id.scrollView, 10);
    sViewsWithIds.put(R.id.car_most_popular, 11);
    sViewsWithIds.put(R.id.car_chip_group, 12);
    sViewsWithIds.put(R.id.separator2, 13);
    sViewsWithIds.put(R.id.car_brand_label, 14);
    sViewsWithIds.put(R.id.car_brand_selector_arrow, 15);
    sViewsWithIds.put(R.id.car_type_label, 16);
    sViewsWithIds.put(R.id.car_type_selector_arrow, 17);
    sViewsWithIds.put(R.id.imageView24, 18);
    sViewsWithIds.put(R.id.fab, 19);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so any check reports pending work until the constructor replaces
   * the value with 0x200.
   */
  private long mDirtyFlags = -1L;

  public FragmentCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the size of the bindings array, indexed 0 to 19, one slot for the root and one for
    // each mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of listener slots, matching cases 0 to 7 of onFieldChange. The array indices
    // below decide which view lands in which field; for example, slot 2 becomes carBrandSelector
    // and slot 1 becomes closeIcon.
    super(bindingComponent, root, 8
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[15]
        , (com.google.android.material.chip.ChipGroup) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ScrollView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[13]
        );
    this.carBrandSelector.setTag(null);
    this.carCountrySelector.setTag(null);
    this.carNicknameEdittext.setTag(null);
    this.carPlatenumberEdittext.setTag(null);
    this.carSetupSaveButton.setTag(null);
    this.carTypeSelector.setTag(null);
    this.closeIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so the views are filled once even if no
    // model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR. 0x200 alone is enough because every mask tested
        // in executeBindings includes it, so every block runs.
        mDirtyFlags = 0x200L;
    }
    // Schedules executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one set by a change that arrived after the last
      // pass took the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the vm variable is handled. Any other id returns false and leaves the binding
    // unchanged, which lets callers tell whether this layout declares the variable.
    boolean variableSet = true;
    // 8 is the id of the "vm" variable
    if (BR.vm == variableId) {
      setVm((com.lanmelin.toltopont.feature.car.viewmodel.CarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable CarViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x100 is in every mask in executeBindings, so a new model re-reads every value and
      // re-registers all eight observables, even when the same model is set again.
      mDirtyFlags |= 0x100L;
    }
    // Property listeners hear about the vm id before the rebind is requested; the views still
    // change only on the next pass.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. For example, a change on the plate
    // number, registered in slot 3, lands in case 3 and sets bit 0x8. Returning true signals that
    // a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsEnableNextButton((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeVmCarType((androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.car.CarType>) object, fieldId);
      case 2 :
        return onChangeVmErrorCarNickNameMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVmPlateNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeVmPlateNumberCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeVmCarBrand((androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.car.CarBrand>) object, fieldId);
      case 6 :
        return onChangeVmErrorPlateNumberMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeVmCarNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    // Unknown slots mark nothing dirty and trigger no rebind.
    return false;
  }
  private boolean onChangeVmIsEnableNextButton(androidx.databinding.ObservableBoolean VmIsEnableNextButton, int fieldId) {
    // As in every handler below, only a change reported with BR._all sets the bit. Any other field
    // id returns false and causes no refresh.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCarType(androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.car.CarType> VmCarType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmErrorCarNickNameMessage(androidx.databinding.ObservableField<java.lang.String> VmErrorCarNickNameMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPlateNumber(androidx.databinding.ObservableField<java.lang.String> VmPlateNumber, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPlateNumberCountry(androidx.databinding.ObservableField<java.lang.String> VmPlateNumberCountry, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCarBrand(androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.car.CarBrand> VmCarBrand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmErrorPlateNumberMessage(androidx.databinding.ObservableField<java.lang.String> VmErrorPlateNumberMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCarNickname(androidx.databinding.ObservableField<java.lang.String> VmCarNickname, int fieldId) {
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
    // The mask is taken and zeroed under the same lock the setters use. A change arriving mid-pass
    // therefore sets a fresh bit for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts null or false. When vm is null, the views receive null texts, null
    // commands and null watchers, and the save button is disabled.
    boolean vmIsEnableNextButtonGet = false;
    com.lanmelin.toltopont.model.command.Command vmNavigateToCarSetup = null;
    androidx.databinding.ObservableField<java.lang.String> vmErrorCarNickNameMessage = null;
    com.lanmelin.toltopont.feature.car.viewmodel.CarViewModel vm = mVm;
    com.lanmelin.toltopont.network.model.car.CarType vmCarTypeGet = null;
    java.lang.String vmCarTypeGetTypeName = null;
    java.lang.String vmPlateNumberGet = null;
    com.lanmelin.toltopont.model.command.Command vmSelectorBrand = null;
    androidx.databinding.ObservableField<java.lang.String> vmPlateNumberCountry = null;
    com.lanmelin.toltopont.feature.util.AfterTextChangedWatcher vmNickNameTextWatcher = null;
    com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
    androidx.databinding.ObservableField<java.lang.String> vmErrorPlateNumberMessage = null;
    java.lang.String vmErrorPlateNumberMessageGet = null;
    com.lanmelin.toltopont.feature.util.AfterTextChangedWatcher vmPlateNumberTextWatcher = null;
    java.lang.String vmPlateNumberCountryGet = null;
    com.lanmelin.toltopont.model.command.Command vmSelectorCountry = null;
    androidx.databinding.ObservableField<java.lang.String> vmCarNickname = null;
    androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.car.CarType> vmCarType = null;
    java.lang.String vmCarNicknameGet = null;
    com.lanmelin.toltopont.network.model.car.CarBrand vmCarBrandGet = null;
    java.lang.String vmCarBrandGetCarBrandName = null;
    androidx.databinding.ObservableField<java.lang.String> vmPlateNumber = null;
    androidx.databinding.ObservableBoolean vmIsEnableNextButton = null;
    com.lanmelin.toltopont.model.command.Command vmSelectorType = null;
    androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.car.CarBrand> vmCarBrand = null;
    java.lang.String vmErrorCarNickNameMessageGet = null;

    // 0x3ff covers all ten bits. With none set, nothing is read, and since each write mask below
    // is a subset of it, nothing is written either.
    if ((dirtyFlags & 0x3ffL) != 0) {


      // Commands and watchers have no listener slot, so they are read only when the model changed
      // (0x100) or everything was invalidated (0x200).
      if ((dirtyFlags & 0x300L) != 0) {

        if (vm != null) {
          // read vm.nickNameTextWatcher
          vmNickNameTextWatcher = vm.getNickNameTextWatcher();
          // read vm.selectorCountry()
          vmSelectorCountry = vm.selectorCountry();
          // read vm.navigateBack
          vmNavigateBack = vm.getNavigateBack();
          // read vm.plateNumberTextWatcher
          vmPlateNumberTextWatcher = vm.getPlateNumberTextWatcher();
          // read vm.selectorBrand()
          vmSelectorBrand = vm.selectorBrand();
          // read vm.selectorType()
          vmSelectorType = vm.selectorType();
          // read vm.navigateToCarSetup
          vmNavigateToCarSetup = vm.getNavigateToCarSetup();
        }
      }
      if ((dirtyFlags & 0x301L) != 0) {


        if (vm != null) {
          // read vm.isEnableNextButton
          vmIsEnableNextButton = vm.getIsEnableNextButton();
        }
        // Points listener slot 0 at the observable just read. After a model swap, updates then
        // come from the new model's field instead of the old one.
        updateRegistration(0, vmIsEnableNextButton);

        if (vmIsEnableNextButton != null) {
          // read vm.isEnableNextButton.get()
          vmIsEnableNextButtonGet = vmIsEnableNextButton.get();
        }
      }
      if ((dirtyFlags & 0x302L) != 0) {


        if (vm != null) {
          // read vm.carType
          vmCarType = vm.getCarType();
        }
        updateRegistration(1, vmCarType);


        // Each step is null-checked, so a missing carType, or a carType holding null, leaves the
        // type text null instead of throwing.
        if (vmCarType != null) {
          // read vm.carType.get()
          vmCarTypeGet = vmCarType.get();
        }

        if (vmCarTypeGet != null) {
          // read vm.carType.get().getTypeName()
          vmCarTypeGetTypeName = vmCarTypeGet.getTypeName();
        }
      }
      if ((dirtyFlags & 0x304L) != 0) {


        if (vm != null) {
          // read vm.errorCarNickNameMessage
          vmErrorCarNickNameMessage = vm.getErrorCarNickNameMessage();
        }
        updateRegistration(2, vmErrorCarNickNameMessage);


        if (vmErrorCarNickNameMessage != null) {
          // read vm.errorCarNickNameMessage.get()
          vmErrorCarNickNameMessageGet = vmErrorCarNickNameMessage.get();
        }
      }
      if ((dirtyFlags & 0x308L) != 0) {


        if (vm != null) {
          // read vm.plateNumber
          vmPlateNumber = vm.getPlateNumber();
        }
        updateRegistration(3, vmPlateNumber);


        if (vmPlateNumber != null) {
          // read vm.plateNumber.get()
          vmPlateNumberGet = vmPlateNumber.get();
        }
      }
      if ((dirtyFlags & 0x310L) != 0) {


        if (vm != null) {
          // read vm.plateNumberCountry
          vmPlateNumberCountry = vm.getPlateNumberCountry();
        }
        updateRegistration(4, vmPlateNumberCountry);


        if (vmPlateNumberCountry != null) {
          // read vm.plateNumberCountry.get()
          vmPlateNumberCountryGet = vmPlateNumberCountry.get();
        }
      }
      if ((dirtyFlags & 0x320L) != 0) {


        if (vm != null) {
          // read vm.carBrand
          vmCarBrand = vm.getCarBrand();
        }
        updateRegistration(5, vmCarBrand);


        if (vmCarBrand != null) {
          // read vm.carBrand.get()
          vmCarBrandGet = vmCarBrand.get();
        }

        if (vmCarBrandGet != null) {
          // read vm.carBrand.get().getCarBrandName()
          vmCarBrandGetCarBrandName = vmCarBrandGet.getCarBrandName();
        }
      }
      if ((dirtyFlags & 0x340L) != 0) {


        if (vm != null) {
          // read vm.errorPlateNumberMessage
          vmErrorPlateNumberMessage = vm.getErrorPlateNumberMessage();
        }
        updateRegistration(6, vmErrorPlateNumberMessage);


        if (vmErrorPlateNumberMessage != null) {
          // read vm.errorPlateNumberMessage.get()
          vmErrorPlateNumberMessageGet = vmErrorPlateNumberMessage.get();
        }
      }
      if ((dirtyFlags & 0x380L) != 0) {


        if (vm != null) {
          // read vm.carNickname
          vmCarNickname = vm.getCarNickname();
        }
        updateRegistration(7, vmCarNickname);


        if (vmCarNickname != null) {
          // read vm.carNickname.get()
          vmCarNicknameGet = vmCarNickname.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x320L) != 0) {

      // Writes come only after all reads, each guarded by the same mask as its read. For example,
      // a carBrand change sets 0x20, so only the brand text is rewritten and the other views keep
      // their values.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carBrandSelector, vmCarBrandGetCarBrandName);
    }
    if ((dirtyFlags & 0x300L) != 0) {

      com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.carBrandSelector, vmSelectorBrand);
      com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.carCountrySelector, vmSelectorCountry);
      com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTextWatcher(this.carNicknameEdittext, vmNickNameTextWatcher);
      com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTextWatcher(this.carPlatenumberEdittext, vmPlateNumberTextWatcher);
      com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.carSetupSaveButton, vmNavigateToCarSetup);
      com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.carTypeSelector, vmSelectorType);
      com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.closeIcon, vmNavigateBack);
    }
    if ((dirtyFlags & 0x310L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carCountrySelector, vmPlateNumberCountryGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {

      // Text is pushed back into the nickname field whenever its observable changes.
      // TextViewBindingAdapter.setText skips the write when the text is unchanged, so echoing
      // typed text does not reset the field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNicknameEdittext, vmCarNicknameGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {

      // The error text is set apart from the value, so an error can change without rewriting what
      // the user typed.
      com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setErrortext(this.carNicknameEdittext, vmErrorCarNickNameMessageGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPlatenumberEdittext, vmPlateNumberGet);
    }
    if ((dirtyFlags & 0x340L) != 0) {

      com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setErrortext(this.carPlatenumberEdittext, vmErrorPlateNumberMessageGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      // With no model, or no isEnableNextButton field, the boolean stays false and the button is
      // disabled.
      this.carSetupSaveButton.setEnabled(vmIsEnableNextButtonGet);
    }
    if ((dirtyFlags & 0x302L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTypeSelector, vmCarTypeGetTypeName);
    }
  }
}
