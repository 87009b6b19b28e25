/*
 * Concrete binding for the location detail page. The constructor locates views by slot: root
 * layout 0, back button 1, included bottom sheet 2 and title 3. It then links the bottom sheet as
 * a contained binding and marks everything dirty. setVm and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under a lock, applies
 * the model to the back button and bottom sheet when needed, and always runs the bottom sheet's
 * own pending bindings.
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

public class EmLocationDetailPageBindingImpl extends EmLocationDetailPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Slot 2 receives the binding of the bottom sheet layout that is included under the root view
    // in slot 0.
    sIncludes.setIncludes(0, 
        new String[] {"em_location_details_bottom_sheet"},
        new int[] {2},
            new int[] { R.layout.em_location_details_bottom_sheet});
    {
        sViewsWithIds = new SparseIntArray();
        // The title has no expression but is mapped by its id into slot 3, so its field can be
        // filled.
        sViewsWithIds.put(R.id.title, 3);
    }
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public EmLocationDetailPageBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EmLocationDetailPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves one local field slot, which onFieldChange treats as the bottom sheet.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[1]
      , (com.lanmelin.toltopont.databinding.EmLocationDetailsBottomSheetBinding) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.backButton.setTag(null);
    // Links the included binding to this one, so its pending work runs inside this binding's
    // executeBindings.
    setContainedBinding(this.bottomSheet);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit. It is assigned rather than ORed and falls inside the
        // 0x6 mask, so 0x4 & 0x6 = 0x4 makes the next pass rebind the model-dependent views.
        mDirtyFlags = 0x4L;
    }
    bottomSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (bottomSheet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.vm is accepted; any other id returns false and changes nothing. A vm value of the
      // wrong type throws ClassCastException.
      if (BR.vm == variableId) {
        setVm((com.lanmelin.toltopont.feature.locationdetail.detail.EMLocationDetailsPageViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setVm(@Nullable com.lanmelin.toltopont.feature.locationdetail.detail.EMLocationDetailsPageViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // ORs in bit 0x2 for the model, so any other pending bits are kept.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bottomSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBottomSheet((com.lanmelin.toltopont.databinding.EmLocationDetailsBottomSheetBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomSheet(com.lanmelin.toltopont.databinding.EmLocationDetailsBottomSheetBinding BottomSheet, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets bit 0x1. Because 0x1 & 0x6 is 0, executeBindings then skips the model
      // block and only runs the bottom sheet's bindings.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared inside the lock. Changes made during binding therefore set
      // fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
    com.lanmelin.toltopont.feature.locationdetail.detail.EMLocationDetailsPageViewModel vm = mVm;

    if ((dirtyFlags & 0x6L) != 0) {
                // With a null model the command stays null, and null is passed to both the adapter
                // and the bottom sheet.
                if (vm != null) {
                    // read vm.navigateBack
                    vmNavigateBack = vm.getNavigateBack();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.backButton, vmNavigateBack);
        // This compiles because the page model type is assignable to the bottom sheet's
        // EMLocationDetailsViewModel parameter.
        this.bottomSheet.setVm(vm);
    }
    executeBindingsOn(bottomSheet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bottomSheet
      flag 1 (0x2L): vm
    flag mapping end*/
}
