/*
 * Keeps four text views in a charging-history bottom sheet two-way bound to four observable string
 * fields of the view model: from date, to date, selected car and selected RFID. Calling setVm, or
 * a change in a registered field, sets bits in the shared mDirtyFlags mask and then requests a
 * rebind. The rebind runs executeBindings, which takes the mask and clears it, re-reads only the
 * affected fields, re-registers on them and pushes their values into the views. Typing into a view
 * fires its inverse listener, which writes the text back into the field. The text watchers that
 * drive those listeners are attached only on a pass where bit 0x20 is set.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class ChargingHistoryBottomSheetBindingImpl extends ChargingHistoryBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 of the bindings array is filled by looking up this id. The constructor casts that
        // slot to TextInputLayout and passes it to the superclass, though no expression writes to
        // it.
        sViewsWithIds.put(R.id.rfid_container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener carSelectorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies carSelector's current text into vm.selectedCar. Nothing is stored when no view
        // model is set or getSelectedCar returns null, so text typed before setVm does not reach
        // the model.
        @Override
        public void onChange() {
            // Inverse of vm.selectedCar
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(carSelector);
            // localize variables for thread safety
            // vm.selectedCar
            androidx.databinding.ObservableField<java.lang.String> vmSelectedCar = null;
            // vm
            com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.EMChargingHistoryViewModel vm = mVm;
            // vm.selectedCar != null
            boolean vmSelectedCarJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSelectedCar = vm.getSelectedCar();

                vmSelectedCarJavaLangObjectNull = (vmSelectedCar) != (null);
                if (vmSelectedCarJavaLangObjectNull) {




                    // The set notifies observers. Because executeBindings registered this same
                    // field under local id 3, onChangeVmSelectedCar sets bit 0x8 and the rebind
                    // writes the value back to carSelector. TextViewBindingAdapter.setText leaves
                    // the view alone when the text is equal, so the round trip does not loop.
                    vmSelectedCar.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for the car selector, from fromDate's text into vm.fromDate, which is
     * registered under local id 0 and reported as bit 0x1.
     */
    private androidx.databinding.InverseBindingListener fromDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.fromDate
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fromDate);
            // localize variables for thread safety
            // vm.fromDate
            androidx.databinding.ObservableField<java.lang.String> vmFromDate = null;
            // vm
            com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.EMChargingHistoryViewModel vm = mVm;
            // vm.fromDate != null
            boolean vmFromDateJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFromDate = vm.getFromDate();

                vmFromDateJavaLangObjectNull = (vmFromDate) != (null);
                if (vmFromDateJavaLangObjectNull) {




                    vmFromDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes rfidSelector's text into vm.selectedRfid, registered under local id 1 and reported as
     * bit 0x2. It is skipped when either the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener rfidSelectorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.selectedRfid
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rfidSelector);
            // localize variables for thread safety
            // vm.selectedRfid
            androidx.databinding.ObservableField<java.lang.String> vmSelectedRfid = null;
            // vm
            com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.EMChargingHistoryViewModel vm = mVm;
            // vm.selectedRfid != null
            boolean vmSelectedRfidJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSelectedRfid = vm.getSelectedRfid();

                vmSelectedRfidJavaLangObjectNull = (vmSelectedRfid) != (null);
                if (vmSelectedRfidJavaLangObjectNull) {




                    vmSelectedRfid.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes toDate's text into vm.toDate, registered under local id 2 and reported as bit 0x4. It
     * is skipped when either the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener toDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.toDate
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(toDate);
            // localize variables for thread safety
            // vm.toDate
            androidx.databinding.ObservableField<java.lang.String> vmToDate = null;
            // vm
            com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.EMChargingHistoryViewModel vm = mVm;
            // vm.toDate != null
            boolean vmToDateJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmToDate = vm.getToDate();

                vmToDateJavaLangObjectNull = (vmToDate) != (null);
                if (vmToDateJavaLangObjectNull) {




                    vmToDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ChargingHistoryBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views into an array: slot 0 is the root layout, slots 1 to 4 are
        // the bound text views, and slot 5 is the RFID container found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChargingHistoryBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding may register, matching local ids 0
        // to 3 in onFieldChange. The view arguments follow the superclass parameter order, not
        // slot order.
        super(bindingComponent, root, 4
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared only after mapBindings has already used them to place each view in
        // its slot.
        this.carSelector.setTag(null);
        this.fromDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rfidSelector.setTag(null);
        this.toDate.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets only bit 0x20 and schedules the first pass. Every mask tested in executeBindings
        // includes 0x20, so that pass reads all four fields, sets every text and attaches the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 alone already selects every
                // step of executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings has taken and cleared the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is handled. Any other id returns false so the caller can tell the variable does
     * not belong to this layout. A null value passes the cast and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.EMChargingHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.EMChargingHistoryViewModel Vm) {
        // Bit 0x10 is part of all four field masks. The next pass therefore re-reads every field
        // from the new model and registers on those fields in place of the old ones. With a null
        // model every text is set to null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding's vm property see the change before the rebind happens.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 fromDate, 1
        // selectedRfid, 2 toDate, 3 selectedCar. When the result is true the library requests a
        // rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFromDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelectedRfid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmToDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSelectedCar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFromDate(androidx.databinding.ObservableField<java.lang.String> VmFromDate, int fieldId) {
        // ObservableField.set reports BR._all, so only that id marks the field dirty. Any other id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedRfid(androidx.databinding.ObservableField<java.lang.String> VmSelectedRfid, int fieldId) {
        // The same test for the RFID field, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToDate(androidx.databinding.ObservableField<java.lang.String> VmToDate, int fieldId) {
        // The same test for the to-date field, setting bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedCar(androidx.databinding.ObservableField<java.lang.String> VmSelectedCar, int fieldId) {
        // The same test for the car field, setting bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared in one locked step. A change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFromDateGet = null;
        java.lang.String vmSelectedRfidGet = null;
        com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.EMChargingHistoryViewModel vm = mVm;
        java.lang.String vmToDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectedCar = null;
        androidx.databinding.ObservableField<java.lang.String> vmFromDate = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectedRfid = null;
        java.lang.String vmSelectedCarGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmToDate = null;

        // A zero mask skips all reads. The local values then stay null, and no view is touched
        // because every later test fails too.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is fromDate's own bit, the vm bit or the initial bit. After setVm the mask is
            // 0x10, and 0x10 & 0x31 is nonzero, so the field is re-read. When only selectedCar
            // changed the mask is 0x8, and this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.fromDate
                        vmFromDate = vm.getFromDate();
                    }
                    // Registers this binding on the current field object under id 0, replacing any
                    // earlier registration. A null field just drops the old one.
                    updateRegistration(0, vmFromDate);


                    // A null field leaves the text as null, which clears the view.
                    if (vmFromDate != null) {
                        // read vm.fromDate.get()
                        vmFromDateGet = vmFromDate.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.selectedRfid
                        vmSelectedRfid = vm.getSelectedRfid();
                    }
                    updateRegistration(1, vmSelectedRfid);


                    if (vmSelectedRfid != null) {
                        // read vm.selectedRfid.get()
                        vmSelectedRfidGet = vmSelectedRfid.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.toDate
                        vmToDate = vm.getToDate();
                    }
                    updateRegistration(2, vmToDate);


                    if (vmToDate != null) {
                        // read vm.toDate.get()
                        vmToDateGet = vmToDate.get();
                    }
            }
            // 0x38 combines selectedCar's bit 0x8 with the vm and initial bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.selectedCar
                        vmSelectedCar = vm.getSelectedCar();
                    }
                    updateRegistration(3, vmSelectedCar);


                    if (vmSelectedCar != null) {
                        // read vm.selectedCar.get()
                        vmSelectedCarGet = vmSelectedCar.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSelector, vmSelectedCarGet);
        }
        // The watchers are attached only on the initial or invalidateAll pass. setVm does not need
        // to re-attach them, because each listener reads mVm at the moment the text changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.carSelector, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, carSelectorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fromDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fromDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rfidSelector, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rfidSelectorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.toDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, toDateandroidTextAttrChanged);
        }
        // Each view is written only when its own field, the model or the initial bit is dirty. A
        // change to one field never resets the text of the other three.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromDate, vmFromDateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rfidSelector, vmSelectedRfidGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toDate, vmToDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fromDate
        flag 1 (0x2L): vm.selectedRfid
        flag 2 (0x4L): vm.toDate
        flag 3 (0x8L): vm.selectedCar
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
