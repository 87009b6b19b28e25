/*
 * Concrete binding for item_search_parking_zone that copies the view model's city and zoneCount
 * observable strings into textView36 and textView38. Its state lives in mDirtyFlags: 0x1 means
 * city changed, 0x2 means zoneCount changed, 0x4 means the view model was replaced and 0x8 means
 * everything was invalidated. Setters and field callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, rereads only the affected
 * properties, re-registers observers and updates the matching TextView. For example, a city change
 * sets 0x1, which matches mask 0xd but not 0xe, so only textView36 is rewritten.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class ItemSearchParkingZoneBindingImpl extends ItemSearchParkingZoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that need an id but carry no expressions go to fixed slots 3 to 5 of the binding
    // array; slot 0 is the root, and slots 1 and 2 are textView36 and textView38.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView27, 3);
    sViewsWithIds.put(R.id.textView37, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so nothing counts as clean before the first bind.
   */
  private long mDirtyFlags = -1L;
  public ItemSearchParkingZoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five views passed to the superclass constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemSearchParkingZoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local observable fields: index 0 is vm.city and index 1 is vm.zoneCount, matching
    // onFieldChange and updateRegistration.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView36.setTag(null);
    this.textView38.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR; 0x8 alone falls under both masks, 0xd and 0xe, so both
        // text views refresh.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // Returns false for any variable id other than BR.vm and leaves the binding unchanged.
    if (BR.vm == variableId) {
      setVm((com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingSearchItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingSearchItemViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x4 makes executeBindings reread both city and zoneCount from the new view model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmZoneCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCity(androidx.databinding.ObservableField<java.lang.String> VmCity, int fieldId) {
    // Only a whole-object notification (BR._all) marks city dirty; any other field id is ignored
    // and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmZoneCount(androidx.databinding.ObservableField<java.lang.String> VmZoneCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together inside the lock means a change that arrives during
      // binding sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmCityGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmZoneCount = null;
    java.lang.String vmZoneCountGet = null;
    com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingSearchItemViewModel vm = mVm;
    androidx.databinding.ObservableField<java.lang.String> vmCity = null;

    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

          if (vm != null) {
            // read vm.city
            vmCity = vm.getCity();
          }
          // Called even with a null field, so the observer is moved off any previous view model's
          // field.
          updateRegistration(0, vmCity);

          if (vmCity != null) {
            // read vm.city.get()
            vmCityGet = vmCity.get();
          }
        }
        if ((dirtyFlags & 0xeL) != 0) {

          if (vm != null) {
            // read vm.zoneCount
            vmZoneCount = vm.getZoneCount();
          }
          updateRegistration(1, vmZoneCount);

          if (vmZoneCount != null) {
            // read vm.zoneCount.get()
            vmZoneCountGet = vmZoneCount.get();
          }
        }
    }
    // When vm or its city is null, vmCityGet stays null and the text is set from null.
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, vmCityGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, vmZoneCountGet);
    }
  }

}
