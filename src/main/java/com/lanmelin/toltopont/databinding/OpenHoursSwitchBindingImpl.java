/*
 * Keeps the two open-hours buttons in step with an EMOpenHoursSwitchViewModel. The weekends button
 * (materialButton2) and the weekdays button (materialButton3) each get a text colour and an
 * OpenHoursType state from the view model's selectedType, and each gets its matching select
 * command. Changes arrive three ways, each setting one bit in mDirtyFlags: 0x1 when the observed
 * selectedType field fires, 0x2 from setVm and 0x4 from invalidateAll. Each of these requests a
 * rebind, and executeBindings later takes and clears the bits under the object's lock and
 * recomputes only what they touch.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.feature.map.filter.viewmodel.EMOpenHoursSwitchViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.OpenHoursType;

public class OpenHoursSwitchBindingImpl extends OpenHoursSwitchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no included layouts and no id-only views, mapBindings finds the three views through
    // their binding tags alone.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public OpenHoursSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: index 0 is the ConstraintLayout root and indices 1 and 2 are the buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OpenHoursSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, selectedType; slot 2 becomes materialButton2 and slot 1 becomes
    // materialButton3.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[1]
        );
    // Clearing the tags that mapBindings matched on leaves the views' tags free for other use.
    this.materialButton2.setTag(null);
    this.materialButton3.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with a full-bind request, so the first frame after
    // construction binds everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops narrower pending bits; 0x4 alone passes every 0x7 and
        // 0x6 guard in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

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
    // Any id other than BR.vm returns false, telling the caller the variable was not taken.
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((EMOpenHoursSwitchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable EMOpenHoursSwitchViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 makes executeBindings re-read both commands and re-register on the new view
      // model's selectedType.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the selectedType field registered in executeBindings.
        return onChangeVmSelectedType((ObservableField<OpenHoursType>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSelectedType(ObservableField<OpenHoursType> VmSelectedType, int fieldId) {
    // ObservableField.set notifies with BR._all, so only that id marks the selection dirty;
    // returning true asks the base class for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change arriving during the bind sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EMOpenHoursSwitchViewModel Vm = mVm;
    ObservableField<OpenHoursType> vmSelectedType = null;
    Command vmSelectWeekdays = null;
    Command vmSelectWeekends = null;
    OpenHoursType vmSelectedTypeGet = null;
    boolean typeWeekends = false;
    boolean typeWeekdays = false;
    boolean typeEveryDay = false;
    boolean weekendsHighlighted = false;
    boolean weekdaysHighlighted = false;
    int vmSelectedTypeWeekendsColor = 0;
    int vmSelectedTypeWeekdaysColor = 0;

    if ((dirtyFlags & 0x7L) != 0) {

        // The commands depend only on the view model object, so a bare selectedType change (0x1)
        // skips re-reading them.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Vm != null) {
              // read vm.selectWeekdays
              vmSelectWeekdays = Vm.getSelectWeekdays();
              // read vm.selectWeekends
              vmSelectWeekends = Vm.getSelectWeekends();
            }
        }

        if (Vm != null) {
          // read vm.selectedType
          vmSelectedType = Vm.getSelectedType();
        }
        // Registering even a null field removes the listener on a previous view model's field, so
        // a replaced view model stops triggering rebinds.
        updateRegistration(0, vmSelectedType);

        // With no view model or no field, vmSelectedTypeGet stays null, none of the type tests
        // match, and both buttons take the unhighlighted colour.
        if (vmSelectedType != null) {
          // read vm.selectedType.get()
          vmSelectedTypeGet = vmSelectedType.get();
        }

        // read type.WEEKENDS == (vm.selectedType.get())
        typeWeekends = (vmSelectedTypeGet) == (OpenHoursType.WEEKENDS);
        // read type.WEEKDAYS == (vm.selectedType.get())
        typeWeekdays = (vmSelectedTypeGet) == (OpenHoursType.WEEKDAYS);

        if((dirtyFlags & 0x7L) != 0) {
          if(typeWeekends) {
                // Bits 0x8 and 0x10 record typeWeekends false or true, and 0x200 and 0x400 record
                // typeWeekdays false or true, for this pass only.
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(typeWeekdays) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
    }

    // EVERY_DAY is tested only when a type check failed; for example, WEEKENDS sets 0x10 and
    // 0x200, so the test runs, typeEveryDay is false, and only the weekends button is highlighted.
    if ((dirtyFlags & 0x208L) != 0) {
        // read type.EVERY_DAY == (vm.selectedType.get())
        typeEveryDay = (vmSelectedTypeGet) == (OpenHoursType.EVERY_DAY);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // a button is highlighted for its own type and for every day
        weekendsHighlighted = ((typeWeekends)) ? (true) : (typeEveryDay);
        weekdaysHighlighted = ((typeWeekdays)) ? (true) : (typeEveryDay);

        if((dirtyFlags & 0x7L) != 0) {
          if(weekendsHighlighted) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(weekdaysHighlighted) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

        // Highlighted buttons get R.color.white text and the others get
        // R.color.open_hour_switch_text, each resolved through the button's own context.
        vmSelectedTypeWeekendsColor = ((weekendsHighlighted)) ? (getColorFromResource(materialButton2, R.color.white)) : (getColorFromResource(materialButton2, R.color.open_hour_switch_text));
        vmSelectedTypeWeekdaysColor = ((weekdaysHighlighted)) ? (getColorFromResource(materialButton3, R.color.white)) : (getColorFromResource(materialButton3, R.color.open_hour_switch_text));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.materialButton2.setTextColor(vmSelectedTypeWeekendsColor);
      // The adapter receives the button's own type and the current selection, which may be null.
      ViewBindingAdapter.bindOpenHoursType(this.materialButton2, OpenHoursType.WEEKENDS, vmSelectedTypeGet);

      this.materialButton3.setTextColor(vmSelectedTypeWeekdaysColor);
      ViewBindingAdapter.bindOpenHoursType(this.materialButton3, OpenHoursType.WEEKDAYS, vmSelectedTypeGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // With no view model, null commands are passed to the adapter.
      ViewBindingAdapter.setCommand(this.materialButton2, vmSelectWeekends);
      ViewBindingAdapter.setCommand(this.materialButton3, vmSelectWeekdays);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
