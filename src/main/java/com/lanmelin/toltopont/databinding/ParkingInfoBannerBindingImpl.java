/*
 * Drives the parking info banner from a ParkingInfoBannerViewModel: the card's visibility follows
 * the view model's isClose flag, and the dismiss icon runs its closeInfoBanner command.
 * mDirtyFlags collects what changed, with 0x1 when the observed isClose fires, 0x2 from setVm and
 * 0x4 from invalidateAll. executeBindings consumes those bits on the next pass and refreshes only
 * the affected views.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ParkingInfoBannerViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class ParkingInfoBannerBindingImpl extends ParkingInfoBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The icon and title carry ids but no binding expressions, so mapBindings places them by id in
    // slots 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_banner, 2);
    sViewsWithIds.put(R.id.title_banner, 3);
  }

  public ParkingInfoBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ParkingInfoBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    // Only the two bound views had binding tags to clear; the icon and title were found by id.
    this.cardBackground.setTag(null);
    this.dismissInfoMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the bits with 0x4 passes both the 0x7 and 0x6 guards, so visibility and the
        // command are both rebound.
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
    // Any other id returns false, meaning the variable was not taken.
    if (BR.vm == variableId) {
      setVm((ParkingInfoBannerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ParkingInfoBannerViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 re-reads closeInfoBanner and re-registers on the new view model's isClose.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsClose((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsClose(ObservableBoolean VmIsClose, int fieldId) {
    // Only a whole-field change, BR._all, which ObservableBoolean sends on set, marks isClose
    // dirty; returning true asks for a rebind.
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
      // Taking and clearing the flags under the lock lets a change made during the bind schedule a
      // fresh pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ParkingInfoBannerViewModel Vm = mVm;
    ObservableBoolean vmIsClose = null;
    boolean vmIsCloseGet = false;
    boolean vmIsCloseNot = false;
    Command vmCloseInfoBanner = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (Vm != null) {
          // read vm.isClose
          vmIsClose = Vm.getIsClose();
        }
        // Registering null when there is no view model or no field removes the listener from the
        // previous one.
        updateRegistration(0, vmIsClose);

        // Without a field, vmIsCloseGet stays false and the card is shown.
        if (vmIsClose != null) {
          // read vm.isClose.get()
          vmIsCloseGet = vmIsClose.get();
        }

        // the banner stays visible until it is closed
        vmIsCloseNot = !vmIsCloseGet;

        // An isClose change alone (0x1) leaves the command untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Vm != null) {
              // read vm.closeInfoBanner
              vmCloseInfoBanner = Vm.getCloseInfoBanner();
            }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: setting isClose to true fires bit 0x1, vmIsCloseNot becomes false, and the
      // adapter receives false for the card.
      ViewBindingAdapter.setVisibility(this.cardBackground, vmIsCloseNot);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // With no view model, a null command is handed to the adapter.
      ViewBindingAdapter.setCommand(this.dismissInfoMessage, vmCloseInfoBanner);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
