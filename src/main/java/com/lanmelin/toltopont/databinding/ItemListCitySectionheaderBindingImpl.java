/*
 * Binds a list header's text to the observable city of an offsite parking list item view model.
 * setVm, or a change on the observed city field, sets a dirty bit and schedules a rebind;
 * executeBindings then takes and clears the bits under the lock, reads vm.city, moves its field
 * listener to the current observable and writes the string into the header view. A null view model
 * or a null city field leaves the text null.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;

/**
 * Dirty bits: 0x1 means vm.city changed, 0x2 means vm was replaced, and 0x4 requests a full
 * rebind.
 */
public class ItemListCitySectionheaderBindingImpl extends ItemListCitySectionheaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;
  public ItemListCitySectionheaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root at 0 and the header text view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemListCitySectionheaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observed field: vm.city, registered under local field id 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the layout marker tag on the header once mapBindings has found it.
    this.rowLocationsSectionHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone still falls inside the 0x7 mask, so a full invalidate rereads vm.city and
        // rewrites the text.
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
    boolean variableSet = true;
    // 8 is the generated id of the "vm" variable
    if (BR.vm == variableId) {
      setVm((com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingListItemViewModel Vm) {
    // The view model is stored before the bit is set, so the next pass reads the new one.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Tells listeners of this binding itself that its vm property changed; the view update is
    // scheduled separately by requestRebind.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field id 0 is the registration that executeBindings makes with
        // updateRegistration(0, vmCity).
        return onChangeVmCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCity(androidx.databinding.ObservableField<java.lang.String> VmCity, int fieldId) {
    // ObservableField reports value changes with BR._all, so any set() on the city marks 0x1;
    // returning true makes the base class schedule a rebind.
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
      // Copying then zeroing under one lock means bits set while the views are being updated are
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmCityGet = null;
    com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingListItemViewModel vm = mVm;
    androidx.databinding.ObservableField<java.lang.String> vmCity = null;

    // Every defined bit lies under 0x7, so any change rereads the whole chain; for example setVm
    // alone leaves 0x2, and 0x2 & 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {

          if (vm != null) {
            // read vm.city
            vmCity = vm.getCity();
          }
          // Re-registers id 0 on the current city field and drops the listener on any previous
          // one; with null it only removes the old listener.
          updateRegistration(0, vmCity);

          if (vmCity != null) {
            // read vm.city.get()
            vmCityGet = vmCity.get();
          }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A null string leaves the header without text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowLocationsSectionHeader, vmCityGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.city
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
  flag mapping end*/
}
