/*
 * Binds an EMRfidKeyListViewModel's navigation commands to the add-key button and the back image
 * on the RFID key list screen. setVm sets flag 0 and requests a rebind. executeBindings then reads
 * both commands from the view model and hands them to ViewBindingAdapter.setCommand. No observable
 * is registered, so the commands are read again only when the vm is replaced or invalidateAll
 * runs.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class EmActivityRfidKeysBindingImpl extends EmActivityRfidKeysBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the title id at slot 3 so the constructor can cast it to TextView. The other slots
        // are found by their binding tags.
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public EmActivityRfidKeysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0, the back image at 1, the add button at 2 and
        // the title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmActivityRfidKeysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: the commands are plain getters, not observables, so
        // nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.addRfidKeyButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This image receives the navigateBack command in executeBindings.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 (flag 1) falls inside the 0x3 mask tested in executeBindings, so the first
                // pass sets both commands.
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.rfid.list.viewmodel.EMRfidKeyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.rfid.list.viewmodel.EMRfidKeyListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 also falls inside the 0x3 mask, so a new view model replaces both commands on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never arrive here and always report false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setVm during the pass from
            // being lost, because its bit is set after the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.model.command.Command navigateBack = null;
        com.lanmelin.toltopont.model.command.Command navigateToAddScreen = null;
        com.lanmelin.toltopont.feature.rfid.list.viewmodel.EMRfidKeyListViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm both commands stay null, and setCommand receives null for both
                // views.
                if (vm != null) {
                    // read vm.navigateBack
                    navigateBack = vm.getNavigateBack();
                    // read vm.navigateToAddRfidScreen
                    navigateToAddScreen = vm.getNavigateToAddRfidScreen();
                }
        }
        // Both views are updated together because both depend only on the vm flag and the initial
        // flag.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.addRfidKeyButton, navigateToAddScreen);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, navigateBack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
