/*
 * Wires a PrepaidGiftListItemViewModel to a prepaid gift row: the icon resource goes to
 * rowPrepaidGiftIcon, the price string to rowPrepaidGiftName, the selection flag to the visibility
 * of rowPrepaidGiftSelected, and the click command to rowPrepaidGiftButton. Slots 0 to 2 watch
 * prepaidGiftIcon, isSelected and price. Their changes, a new vm (0x8) or invalidateAll (0x10) set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes those bits and refreshes
 * only the views whose masks they touch.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidGiftListItemViewModel;

public class ItemPrepaidGiftBindingImpl extends ItemPrepaidGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map and no includes, each of the five views is found by its binding tag alone.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemPrepaidGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 5 slots: the root at 0, the button at 1, the icon at 2, the selection
    // image at 3 and the name text at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemPrepaidGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable slots used by updateRegistration; note that the array order (3
    // for selected, 4 for name) differs from the parameter order.
    super(bindingComponent, root, 3
        , (MaterialButton) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rowPrepaidGiftButton.setTag(null);
    this.rowPrepaidGiftIcon.setTag(null);
    this.rowPrepaidGiftName.setTag(null);
    this.rowPrepaidGiftSelected.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 appears in every mask later used (0x19, 0x1a, 0x18, 0x1c), so a full refresh
        // updates all four views.
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.lanmelin.toltopont.BR.vm == variableId) {
      setVm((PrepaidGiftListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable PrepaidGiftListItemViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // The vm bit 0x8 is also in every mask, so a new view model refreshes all four views,
      // including the click command.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the icon, slot 1 the selection flag and slot 2 the price, matching the
    // updateRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
      return onChangeVmPrepaidGiftIcon((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
      return onChangeVmIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
      return onChangeVmPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmPrepaidGiftIcon(androidx.databinding.ObservableInt VmPrepaidGiftIcon,
      int fieldId) {
    // Only BR._all notifications mark the bit; other field ids return false, so no rebind is
    // scheduled.
    if (fieldId == com.lanmelin.toltopont.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsSelected(androidx.databinding.ObservableBoolean VmIsSelected,
      int fieldId) {
    if (fieldId == com.lanmelin.toltopont.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPrice(androidx.databinding.ObservableField<java.lang.String> VmPrice,
      int fieldId) {
    if (fieldId == com.lanmelin.toltopont.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock keeps changes that arrive mid-pass for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when vm or its field is null: icon resource 0, not selected, null price
    // and null command.
    boolean vmIsSelectedGet = false;
    int vmPrepaidGiftIconGet = 0;
    java.lang.String vmPriceGet = null;
    com.lanmelin.toltopont.model.command.Command vmPrepaidGiftClick = null;
    PrepaidGiftListItemViewModel vm = mVm;
    androidx.databinding.ObservableInt vmPrepaidGiftIcon = null;
    androidx.databinding.ObservableBoolean vmIsSelected = null;
    androidx.databinding.ObservableField<java.lang.String> vmPrice = null;

    // 0x1f means any of the five bits is set.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 0x1|0x8|0x10, covering an icon change, a new vm or a full refresh.
      if ((dirtyFlags & 0x19L) != 0) {

          if (vm != null) {
              // read vm.prepaidGiftIcon
              vmPrepaidGiftIcon = vm.getPrepaidGiftIcon();
          }
          updateRegistration(0, vmPrepaidGiftIcon);


          if (vmPrepaidGiftIcon != null) {
              // read vm.prepaidGiftIcon.get()
              vmPrepaidGiftIconGet = vmPrepaidGiftIcon.get();
          }
      }
      // 0x1a is 0x2|0x8|0x10, covering a selection change, a new vm or a full refresh.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (vm != null) {
              // read vm.isSelected
              vmIsSelected = vm.getIsSelected();
          }
          updateRegistration(1, vmIsSelected);


          if (vmIsSelected != null) {
              // read vm.isSelected.get()
              vmIsSelectedGet = vmIsSelected.get();
          }
      }
      // 0x18 holds only the vm and full-refresh bits, because prepaidGiftClick has no observable
      // slot; a new command inside the same vm is shown only after setVm or invalidateAll.
      if ((dirtyFlags & 0x18L) != 0) {

          if (vm != null) {
              // read vm.prepaidGiftClick
              vmPrepaidGiftClick = vm.getPrepaidGiftClick();
          }
      }
      // 0x1c is 0x4|0x8|0x10, covering a price change, a new vm or a full refresh.
      if ((dirtyFlags & 0x1cL) != 0) {

          if (vm != null) {
              // read vm.price
              vmPrice = vm.getPrice();
          }
          // Registering a null price, as happens when vm is null, removes the listener left on the
          // old field.
          updateRegistration(2, vmPrice);


          if (vmPrice != null) {
              // read vm.price.get()
              vmPriceGet = vmPrice.get();
          }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        ViewBindingAdapter.setCommand(this.rowPrepaidGiftButton, vmPrepaidGiftClick);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // A change only to price sets 0x4, and 0x4 & 0x19 is 0, so the icon is not set again.
        ViewBindingAdapter.setSrc(this.rowPrepaidGiftIcon, vmPrepaidGiftIconGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // The price string is what appears in rowPrepaidGiftName.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPrepaidGiftName, vmPriceGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The boolean from isSelected drives the visibility of the selection marker.
        ViewBindingAdapter.setVisibility(this.rowPrepaidGiftSelected, vmIsSelectedGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.prepaidGiftIcon
      flag 1 (0x2L): vm.isSelected
      flag 2 (0x4L): vm.price
      flag 3 (0x8L): vm
      flag 4 (0x10L): null
  flag mapping end*/
}
