/*
 * Binds a prepaid purchase success screen to a PrepaidPurchaseSuccessViewModel. Three observable
 * strings (paid amount, prepaid amount, email) fill three text views, and the view model's OK
 * command is attached to the payment button. Each change sets a bit in mDirtyFlags: bits 0 to 2
 * for the observable fields, bit 3 for a new view model and bit 4 for a full invalidation. setVm
 * and the field-change callbacks set bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock, re-reads only the affected values, moves listeners to the
 * current observables and writes the views.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentPrepaidPurchaseSuccessBindingImpl extends FragmentPrepaidPurchaseSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of views that only need a reference to their slots 5 to 12 in the bindings
        // array; slot 0 is the root and slots 1 to 4 hold the views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prepaid_gift_purchase_mobiliti_logo, 5);
        sViewsWithIds.put(R.id.prepaid_gift_purchase_container, 6);
        sViewsWithIds.put(R.id.textView45, 7);
        sViewsWithIds.put(R.id.textView46, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.prepaid_gift_purchase_gift, 10);
        sViewsWithIds.put(R.id.prepaid_gift_purchase_amount_title, 11);
        sViewsWithIds.put(R.id.imageView73, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPrepaidPurchaseSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 13-element array, one entry for each slot from 0
        // to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentPrepaidPurchaseSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observables this binding can listen to, matching local field ids 0 to
        // 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (View) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tag that was used to locate each view during mapBindings leaves the view's
        // tag free for other use.
        this.prepaidGiftPayment.setTag(null);
        this.prepaidGiftPurchaseAmountValue.setTag(null);
        this.prepaidGiftPurchaseEmail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView47.setTag(null);
        // Links the root view to this binding so the root can later be resolved back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is flag 4, and every mask tested in executeBindings (0x1f, 0x19, 0x18, 0x1a,
            // 0x1c) contains it, so this single bit refreshes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false so the caller
        // can tell the variable was not applied.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseSuccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseSuccessViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 is flag 3, present in each mask, so a new view model rebinds all four views and
            // re-registers all three listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is paidAmount, 1 is
        // prepaidAmount, 2 is email.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPaidAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPrepaidAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPaidAmount(androidx.databinding.ObservableField<java.lang.String> VmPaidAmount, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with property id 0, which marks the paid-amount bit;
            // any other id returns false and schedules nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPrepaidAmount(androidx.databinding.ObservableField<java.lang.String> VmPrepaidAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and zeroing the flags together under the lock means a change arriving
            // mid-pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPaidAmountGet = null;
        java.lang.String vmPrepaidAmountGet = null;
        java.lang.String vmEmailGet = null;
        com.lanmelin.toltopont.model.command.Command vmOnClickOkButton = null;
        com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseSuccessViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmPaidAmount = null;
        androidx.databinding.ObservableField<java.lang.String> vmPrepaidAmount = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmail = null;

        // 0x1f is the union of all five flags, so the reads are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is paidAmount 0x1, vm 0x8 and invalidate 0x10. For example, an email change
                // alone (0x4) skips this block and also skips the textView47 write below, so the
                // null default is never written.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.paidAmount
                            vmPaidAmount = vm.getPaidAmount();
                        }
                        // Moves the slot-0 listener to the current observable, or drops it when vm
                        // is null and vmPaidAmount stays null.
                        updateRegistration(0, vmPaidAmount);

                        if (vmPaidAmount != null) {
                            // read vm.paidAmount.get()
                            vmPaidAmountGet = vmPaidAmount.get();
                        }
                }
                // The command depends only on the view model, so only the vm and invalidate bits
                // (0x18) trigger a re-read.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (vm != null) {
                            // read vm.onClickOkButton
                            vmOnClickOkButton = vm.getOnClickOkButton();
                        }
                }
                // 0x1a is prepaidAmount 0x2 plus vm 0x8 plus invalidate 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (vm != null) {
                            // read vm.prepaidAmount
                            vmPrepaidAmount = vm.getPrepaidAmount();
                        }
                        updateRegistration(1, vmPrepaidAmount);

                        if (vmPrepaidAmount != null) {
                            // read vm.prepaidAmount.get()
                            vmPrepaidAmountGet = vmPrepaidAmount.get();
                        }
                }
                // 0x1c is email 0x4 plus vm 0x8 plus invalidate 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (vm != null) {
                            // read vm.email
                            vmEmail = vm.getEmail();
                        }
                        updateRegistration(2, vmEmail);

                        if (vmEmail != null) {
                            // read vm.email.get()
                            vmEmailGet = vmEmail.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When vm is null, vmOnClickOkButton stays null and is passed on as null.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.prepaidGiftPayment, vmOnClickOkButton);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prepaidGiftPurchaseAmountValue, vmPrepaidAmountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prepaidGiftPurchaseEmail, vmEmailGet);
        }
        // Each write uses the same mask as its read block, so a view is written only in a pass
        // that read its value.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView47, vmPaidAmountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.paidAmount
        flag 1 (0x2L): vm.prepaidAmount
        flag 2 (0x4L): vm.email
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
