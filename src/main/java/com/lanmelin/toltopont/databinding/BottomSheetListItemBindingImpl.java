/*
 * Keeps the content TextView showing a BottomSheetItemViewModel's observable label and routes
 * clicks on the root layout to the view model's onItemClicked command. setVm and label changes set
 * bits in mDirtyFlags and request a rebind. executeBindings swaps those bits for zero and redoes
 * only the affected views, re-registering the listener on the label field each time it reads it.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.feature.bottomsheet.viewmodel.BottomSheetItemViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class BottomSheetListItemBindingImpl extends BottomSheetListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public BottomSheetListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root ConstraintLayout, 1 the content TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BottomSheetListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the label, in slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used by executeBindings, so it redoes both the text
                // and the click command.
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
        // Only vm is recognised; other ids return false.
        if (BR.vm == variableId) {
            setVm((BottomSheetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BottomSheetItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in both masks, so a new view model refreshes both the label and the click
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLabel(ObservableField<String> VmLabel, int fieldId) {
        // Reacts only to whole-object (BR._all) notifications from the label field.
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
            // Read and cleared under the lock so that changes during the pass set bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmLabelGet = null;
        Command vmOnItemClickedCommand = null;
        ObservableField<String> vmLabel = null;
        BottomSheetItemViewModel vm = mVm;

        // 0x7 is any of label, vm or full. Example: only the label fired, so dirtyFlags is 0x1;
        // the label is re-read and the text reset, but 0x1 & 0x6 is 0, so the command is neither
        // re-read nor re-applied.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.label
                    vmLabel = vm.getLabel();
                }
                // Points the slot 0 listener at the current label field, or removes it when vm or
                // its label is null, so onChangeVmLabel sees later changes.
                updateRegistration(0, vmLabel);


                if (vmLabel != null) {
                    // read vm.label.get()
                    vmLabelGet = vmLabel.get();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                        // read vm.onItemClicked
                        vmOnItemClickedCommand = (((dirtyFlags & 0x6L) != 0) && (vm != null)) ? vm.getOnItemClicked() : null;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null vm, label field or label value sets null text.
            TextViewBindingAdapter.setText(this.content, vmLabelGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Click handling is rebound only when the view model itself changes or on a full
            // rebind, not on label changes.
            ViewBindingAdapter.setCommand(this.mboundView0, vmOnItemClickedCommand);
        }
    }
    // dirty flag bits: 0x1 vm.label, 0x2 vm, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
