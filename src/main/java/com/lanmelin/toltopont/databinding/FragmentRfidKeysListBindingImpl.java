/*
 * Binds the RFID key list layout by wiring three clickable views to commands taken from the view
 * model. Views are found once in the constructor. After that, a dirty-flag word records what must
 * be refreshed: setVm marks the vm bit and invalidateAll marks the all bit, and each then requests
 * a rebind. executeBindings later copies and clears those flags under the lock, reads the back,
 * camera and order commands from the view model, and passes each one to
 * ViewBindingAdapter.setCommand.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentRfidKeysListBindingImpl extends FragmentRfidKeysListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 of the bindings array are found by these ids. Slots 0 to 3 are not listed
        // here and are filled from the views' binding tags, which is why the constructor clears
        // those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rvRfidKeys, 5);
        sViewsWithIds.put(R.id.tvEmptyList, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRfidKeysListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout at 0 plus the six views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRfidKeysListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable field is tracked; onFieldChange therefore never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.imageView16.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rfidKeysListCameraButton.setTag(null);
        this.rfidKeysListOrderBtn.setTag(null);
        // Marks the root as belonging to this binding. invalidateAll then schedules the first
        // pass, so the commands are set even before any view model arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the vm bit; the all bit alone still passes
                // the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Returns true only for the vm id; any other variable id is ignored and reported as not
        // set.
        boolean variableSet = true;
        // 8 is the binding id of the vm variable
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.rfid.list.viewmodel.EMRfidKeysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.rfid.list.viewmodel.EMRfidKeysViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and this makes them 0x3. Either
            // bit triggers the command refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags inside the lock, so a setVm arriving during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.model.command.Command vmOrderNewRfidKey = null;
        com.lanmelin.toltopont.feature.rfid.list.viewmodel.EMRfidKeysViewModel vm = mVm;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToCamera = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the three commands stay null and are passed to setCommand
                // as null.
                if (vm != null) {
                    // read vm.orderNewRfidKey
                    vmOrderNewRfidKey = vm.getOrderNewRfidKey();
                    // read vm.navigateBack
                    vmNavigateBack = vm.getNavigateBack();
                    // read vm.navigateToCamera
                    vmNavigateToCamera = vm.getNavigateToCamera();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.imageView16, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.rfidKeysListCameraButton, vmNavigateToCamera);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.rfidKeysListOrderBtn, vmOrderNewRfidKey);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
