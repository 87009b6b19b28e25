/*
 * Connects a PhysicalTokenActivationViewModel to the activation layout. The view model's
 * rfidNumber field and the code EditText are kept in step both ways, and the activate button is
 * enabled only while that text is not empty. Commands from the view model are attached to the
 * activate button and to both back views. The long mDirtyFlags is shared state: setVm,
 * invalidateAll and the field-change callback set bits in it under the object lock and request a
 * rebind, and executeBindings snapshots and clears it, then refreshes only the views whose bits
 * are set. Typing goes the other way, through the inverse listener, which writes the EditText
 * content into rfidNumber.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.rfid.physicaltoken.viewmodel.PhysicalTokenActivationViewModel;

public class FragmentPhysicalTokenActivationBindingImpl extends FragmentPhysicalTokenActivationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each plain layout id to its slot in the bindings array. Slots 5 to 15 hold views
        // that only have ids, while slots 0 to 4 (the root, the two back views, the EditText and
        // the activate button) are the views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.physical_token_title, 5);
        sViewsWithIds.put(R.id.physical_token_description, 6);
        sViewsWithIds.put(R.id.physical_token_light, 7);
        sViewsWithIds.put(R.id.physical_token_rfid_tag, 8);
        sViewsWithIds.put(R.id.physical_token_mobile, 9);
        sViewsWithIds.put(R.id.physical_token_success, 10);
        sViewsWithIds.put(R.id.physical_token_rfid_bip, 11);
        sViewsWithIds.put(R.id.separator2, 12);
        sViewsWithIds.put(R.id.textView35, 13);
        sViewsWithIds.put(R.id.separator1, 14);
        sViewsWithIds.put(R.id.physical_token_description_manual, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener physicalTokenCodeEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText content changes and copies the text into vm.rfidNumber. If the
        // view model or its field is null, the typed text is dropped and nothing is stored.
        // Setting a different value reaches onChangeVmRfidNumber through the registration made in
        // executeBindings, so a rebind follows.
        @Override
        public void onChange() {
            // Inverse of vm.rfidNumber.get()
            //         is vm.rfidNumber.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(physicalTokenCodeEdittext);
            // vm
            PhysicalTokenActivationViewModel vm = mVm;
            // vm.rfidNumber
            androidx.databinding.ObservableField<java.lang.String> vmRfidNumber = null;
            // vm.rfidNumber != null
            boolean vmRfidNumberJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRfidNumber = vm.getRfidNumber();

                vmRfidNumberJavaLangObjectNull = (vmRfidNumber) != (null);
                if (vmRfidNumberJavaLangObjectNull) {




                    vmRfidNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPhysicalTokenActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one slot past the highest index (15) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPhysicalTokenActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, and rfidNumber is
        // registered under local id 0. The casts must match the slot numbers above, so a change to
        // the layout means changing both the map and this argument list.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find the bound views;
        // setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.physicalTokenActivateButton.setTag(null);
        this.physicalTokenBack.setTag(null);
        this.physicalTokenBackButton.setTag(null);
        this.physicalTokenCodeEdittext.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the text, the enabled state,
        // the commands and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 0x4 on its own passes every
                // mask tested in executeBindings (0x7, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do, and the flags stay
            // nonzero from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.rfid.physicaltoken.viewmodel.PhysicalTokenActivationViewModel) variable);
        }
        else {
            // Any id other than BR.vm names no variable of this layout, so false tells the caller
            // that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.rfid.physicaltoken.viewmodel.PhysicalTokenActivationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read rfidNumber and both commands from the new view
            // model, which may be null.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's vm property know that it changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot given to rfidNumber in updateRegistration; no other ids
                // are watched, so they return false.
                return onChangeVmRfidNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRfidNumber(androidx.databinding.ObservableField<java.lang.String> VmRfidNumber, int fieldId) {
        // Only a whole-field notification marks bit 0x1; any other property id returns false and
        // causes no rebind.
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
            // The flags are copied and cleared inside the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRfidNumberGet = null;
        com.lanmelin.toltopont.feature.rfid.physicaltoken.viewmodel.PhysicalTokenActivationViewModel vm = mVm;
        boolean vmRfidNumberGetIsEmpty = false;
        com.lanmelin.toltopont.model.command.Command vmOnRfidActivationClick = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        androidx.databinding.ObservableField<java.lang.String> vmRfidNumber = null;
        boolean vmRfidNumberGetIsNotEmpty = false;

        // Any of the three bits re-reads the text, because a new view model, a new value or a full
        // refresh can each change it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.rfidNumber
                    vmRfidNumber = vm.getRfidNumber();
                }
                // Moves the change listener to the current field, or drops it when vmRfidNumber is
                // null, so later changes to a replaced view model's field no longer mark this
                // binding dirty.
                updateRegistration(0, vmRfidNumber);


                if (vmRfidNumber != null) {
                    // read vm.rfidNumber.get()
                    vmRfidNumberGet = vmRfidNumber.get();
                }


                // Example: text "" gives isEmpty true, so the button is disabled; text "A1" gives
                // false, so the button is enabled.
                if (vmRfidNumberGet != null) {
                    // read vm.rfidNumber.get().isEmpty()
                    vmRfidNumberGetIsEmpty = vmRfidNumberGet.isEmpty();
                }
                // a missing value counts as not empty
                vmRfidNumberGetIsNotEmpty = !vmRfidNumberGetIsEmpty;
                // Commands are read only when the view model was replaced or everything was
                // invalidated; a text change alone (flags 0x1) skips this step.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (vm != null) {
                            // read vm.navigateBack
                            vmNavigateBack = vm.getNavigateBack();
                            // read vm.onRfidActivationClick()
                            vmOnRfidActivationClick = vm.onRfidActivationClick();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This also runs after every text change, so the button follows the field as the user
            // types.
            this.physicalTokenActivateButton.setEnabled(vmRfidNumberGetIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.physicalTokenCodeEdittext, vmRfidNumberGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both back views receive the same navigateBack command.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.physicalTokenActivateButton, vmOnRfidActivationClick);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.physicalTokenBack, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.physicalTokenBackButton, vmNavigateBack);
        }
        // The text watcher that carries the inverse listener is installed only on a full
        // invalidate, not on every rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.physicalTokenCodeEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, physicalTokenCodeEdittextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rfidNumber
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
