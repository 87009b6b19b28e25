/*
 * Binds the accounting list layout to its view model. setVm and changes to the view model's empty
 * ObservableBoolean set bits in mDirtyFlags, and executeBindings reads those bits to decide which
 * views to update. Bit 0x1 stands for the empty observable, 0x2 for the view model and 0x4 for a
 * full invalidate. A new view model rewires both commands and visibility, while an empty change
 * updates only the visibility of the empty-state views and the list. Flags are swapped out under a
 * lock on this, so changes arriving during a pass are kept for the next one.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.accounting.list.viewmodel.EMAccountingInfoListViewModel;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.model.command.Command;

public class FragmentAccountingListBindingImpl extends FragmentAccountingListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title is looked up by id; the other views are placed by mapBindings from their
    // binding tags into slots 0 to 5, so the array needs 7 slots.
    sViewsWithIds.put(R.id.title, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public FragmentAccountingListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAccountingListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, index 0, which updateRegistration and onFieldChange use
    // for vm.empty.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    // Clearing the tags removes the markers mapBindings used to find these views once the lookup
    // is done.
    this.btnAddAddress.setTag(null);
    this.emptyList.setTag(null);
    this.emptyListDescription.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // mboundView1 is an ImageView with no public field; it receives the navigate-back command.
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.rvAddress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks, 0x7 and 0x6, in executeBindings, so the next pass refreshes
        // commands and visibility.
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
    if (BR.vm == variableId) {
      setVm((com.lanmelin.toltopont.feature.accounting.list.viewmodel.EMAccountingInfoListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.lanmelin.toltopont.feature.accounting.list.viewmodel.EMAccountingInfoListViewModel Vm) {
    // Setting 0x2 and requesting a rebind make the new view model's commands and empty flag reach
    // the views; notifyPropertyChanged tells this binding's listeners that vm changed.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Index 0 is the slot registered for vm.empty by updateRegistration.
        return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
    // An ObservableBoolean reports BR._all when its value is set, which marks 0x1; any other id
    // returns false and requests no rebind.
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
      // Reading and clearing the flags in one locked step means a change made while bindings run
      // sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean vmEmptyInverseValue = false;
    ObservableBoolean vmEmpty = null;
    Command vmNavigateToAddAccountingScreen = null;
    boolean vmEmptyValue = false;
    EMAccountingInfoListViewModel vm = mVm;
    Command vmNavigateBack = null;

    // Mask 0x7 covers every bit, so empty is reread on any change; for example, when only empty
    // changed the flags are 0x1, which passes this test but not the 0x6 test, so the commands are
    // left as they were.
    if ((dirtyFlags & 0x7L) != 0) {
        if ((dirtyFlags & 0x6L) != 0) {
            if (vm != null) {
                vmNavigateToAddAccountingScreen = vm.getNavigateToAddAccountingScreen();
                vmNavigateBack = vm.getNavigateBack();
            }
        }

        // With a null view model vmEmpty stays null, so vmEmptyValue stays false and its inverse
        // becomes true.
        if (vm != null) {
            // read vm.empty
            vmEmpty = vm.getEmpty();
        }
        // Registering the current observable at slot 0 replaces the listener on any earlier one,
        // so an old view model's empty no longer triggers rebinds; passing null just removes it.
        updateRegistration(0, vmEmpty);

        if (vmEmpty != null) {
            // read vm.empty.get()
            vmEmptyValue = vmEmpty.get();
        }

        // read !vm.empty
        vmEmptyInverseValue = !vmEmptyValue;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null view model both commands are null and are passed on as null.
        ViewBindingAdapter.setCommand(this.btnAddAddress, vmNavigateToAddAccountingScreen);
        ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The empty image and description take vm.empty while the list takes its inverse, so when
        // empty is true they get true and rvAddress gets false.
        ViewBindingAdapter.setVisibility(this.emptyList, vmEmptyValue);
        ViewBindingAdapter.setVisibility(this.emptyListDescription, vmEmptyValue);
        ViewBindingAdapter.setVisibility(this.rvAddress, vmEmptyInverseValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.empty
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
