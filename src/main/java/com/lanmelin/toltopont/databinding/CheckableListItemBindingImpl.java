/*
 * Keeps a checkbox two-way bound to the item model's selected ObservableBoolean and shows the
 * model's label in the title. Bit 0x1 marks a change to selected, 0x2 a new model and 0x4 the
 * initial pass. executeBindings reads only what those bits require and re-registers on the
 * selected field. Checking the box runs the inverse listener, which writes the state back into the
 * model.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;

public class CheckableListItemBindingImpl extends CheckableListItemBinding  {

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
    @NonNull
    private final android.widget.CheckBox mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into vm.selected. Nothing is stored when no model is set or
        // getSelected returns null.
        @Override
        public void onChange() {
            // Inverse of vm.selected
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // vm
            com.lanmelin.toltopont.feature.map.filter.viewmodel.CheckableListItemViewModel vm = mVm;
            // vm.selected
            androidx.databinding.ObservableBoolean vmSelected = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.selected != null
            boolean vmSelectedJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSelected = vm.getSelected();

                vmSelectedJavaLangObjectNull = (vmSelected) != (null);
                if (vmSelectedJavaLangObjectNull) {




                    // The set notifies the registered field, so onChangeVmSelected sets bit 0x1
                    // and the rebind calls setChecked with the same value. The adapter leaves the
                    // box alone when the state already matches.
                    vmSelected.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public CheckableListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: slot 0 is the root, slot 1 the title and slot 2 the checkbox.
        // sViewsWithIds is null because every slot comes from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckableListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable field is tracked: vm.selected, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in all three masks of executeBindings, so the first pass
                // sets the label, sets the checked state and attaches the listener.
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
            setVm((com.lanmelin.toltopont.feature.map.filter.viewmodel.CheckableListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.map.filter.viewmodel.CheckableListItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 re-reads both the label and the selected field from the new model. With a
            // null model the label is cleared and the box is unchecked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.databinding.ObservableBoolean VmSelected, int fieldId) {
        // Only BR._all counts, and an ObservableBoolean set reports it. Any other id returns false
        // and triggers no rebind.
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
            // The mask is read and cleared under the lock, so bits set during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLabel = null;
        com.lanmelin.toltopont.feature.map.filter.viewmodel.CheckableListItemViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmSelected = null;
        boolean vmSelectedGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // The label is a plain String, so it is read only for a new model or the initial pass.
            // Later changes to it inside the same model are not shown until setVm or
            // invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.label
                        vmLabel = vm.getLabel();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.selected
                        vmSelected = vm.getSelected();
                    }
                    // Registers on the current ObservableBoolean under id 0, dropping any earlier
                    // one. A null field leaves vmSelectedGet false.
                    updateRegistration(0, vmSelected);


                    if (vmSelected != null) {
                        // read vm.selected.get()
                        vmSelectedGet = vmSelected.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmSelectedGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only when bit 0x4 is set. It reads mVm each time it fires,
            // so a model swap does not need a new listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selected
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
