/*
 * Wires the search fragment's views to OnsiteParkingSearchViewModel: the close icon and sort
 * button receive the view model's commands, and the sort button's text follows sortByDistance.
 * Setters and the observable callback only set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits and refreshes just the views
 * their masks cover. The sortByDistance observable is watched in local field slot 0 and
 * re-registered on every pass that reads it.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentOnsiteParkingSearchBindingImpl extends FragmentOnsiteParkingSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cities_list_searchfield, 3);
    sViewsWithIds.put(R.id.sort_button_container, 4);
    sViewsWithIds.put(R.id.parking_zone_list, 5);
    sViewsWithIds.put(R.id.fab, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentOnsiteParkingSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 7 slots, indexes 0 to 6, matching the indexes the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentOnsiteParkingSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable fields this binding can watch, matching the single slot
    // handled in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        );
    // The tags of the mapped views that carry expressions are cleared once mapping is done.
    this.closeIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sortButton.setTag(null);
    setRootTag(root);
    // Runs before any setVm, so the first pass shows the state with no view model: the sort label
    // reads onsite_parking_by_abc.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 2 alone is enough because 0x4 & 0x7 and 0x4 & 0x6 are both nonzero, so both parts
        // of executeBindings run.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports true while any change is recorded but not yet applied; executeBindings resets
        // the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false and leaves the binding untouched.
    if (BR.vm == variableId) {
      setVm((com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingSearchViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 falls inside both masks, so a new view model refreshes the commands and the sort
      // label.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the sortByDistance observable registered in executeBindings; any other slot
      // returns false.
      case 0 :
        return onChangeVmSortByDistance((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSortByDistance(androidx.databinding.ObservableBoolean VmSortByDistance, int fieldId) {
    // Only this id sets 0x1. Because 0x1 & 0x6 is 0, a toggle refreshes the label but leaves the
    // commands as they are.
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
    // Copying and clearing under the lock means a change that arrives during this pass sets new
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean VmSortByDistance = null;
    java.lang.String vmSortByDistanceBoolean0AndroidStringOnsiteParkingByAbcVmSortByDistanceBoolean10SearchByDistanceVmSortByDistanceBoolean = null;
    com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
    boolean vmSortByDistanceBoolean = false;
    com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingSearchViewModel Vm = mVm;
    com.lanmelin.toltopont.model.command.Command vmChangeSortCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {



            // With no view model, VmSortByDistance stays null, the boolean stays false and the
            // label falls back to onsite_parking_by_abc.
            if (Vm != null) {
                // read vm.sortByDistance
                VmSortByDistance = Vm.getSortByDistance();
            }
            // Re-registering slot 0 on the current observable moves the listener when the view
            // model changes; null leaves the slot without an observable.
            updateRegistration(0, VmSortByDistance);


            if (VmSortByDistance != null) {
                // read vm.sortByDistance.get()
                vmSortByDistanceBoolean = VmSortByDistance.get();
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmSortByDistanceBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read vm.sortByDistance.get() ? @string/search_by_distance : @string/onsite_parking_by_abc
        vmSortByDistanceBoolean0AndroidStringOnsiteParkingByAbcVmSortByDistanceBoolean10SearchByDistanceVmSortByDistanceBoolean = ((vmSortByDistanceBoolean) ? (sortButton.getResources().getString(R.string.search_by_distance)) : (sortButton.getResources().getString(R.string.onsite_parking_by_abc)));
    }
    // The commands depend only on the view model reference, so a sortByDistance-only change (0x1)
    // skips this block.
    if ((dirtyFlags & 0x6L) != 0) {



            if (Vm != null) {
                // read vm.navigateBack
                vmNavigateBack = Vm.getNavigateBack();
                // read vm.changeSortCommand
                vmChangeSortCommand = Vm.getChangeSortCommand();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Both views receive their command even when it is null, because the reads above fill the
        // locals only when Vm is non-null.
        com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.closeIcon, vmNavigateBack);
        com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.sortButton, vmChangeSortCommand);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortButton, vmSortByDistanceBoolean0AndroidStringOnsiteParkingByAbcVmSortByDistanceBoolean10SearchByDistanceVmSortByDistanceBoolean);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.sortByDistance
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
      flag 3 (0x8L): vm.sortByDistance.get() is false
      flag 4 (0x10L): vm.sortByDistance.get() is true
    flag mapping end*/
}
