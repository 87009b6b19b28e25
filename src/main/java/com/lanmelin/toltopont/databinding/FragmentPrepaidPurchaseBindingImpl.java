/*
 * Binds the prepaid purchase layout to a PrepaidPurchaseViewModel and keeps the views in sync with
 * it. Six observable view-model fields, the vm itself and a full-rebind marker each own one bit in
 * mDirtyFlags. Change callbacks and setVm set bits and request a rebind. executeBindings then
 * takes a snapshot of the bits, rereads only the affected values and pushes them to their views.
 * The gift switch is two-way: the inverse listener writes its checked state back into vm.isGift.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentPrepaidPurchaseBindingImpl extends FragmentPrepaidPurchaseBinding {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that have an id but no binding expression to slots 13–27
        // of the bindings array. Slots 0–12 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.prepaid_gift_switch_container, 14);
        sViewsWithIds.put(R.id.imageView333, 15);
        sViewsWithIds.put(R.id.prepaid_gift_text, 16);
        sViewsWithIds.put(R.id.prepaid_gift_purchase_label, 17);
        sViewsWithIds.put(R.id.prepaid_gift_purchase_container, 18);
        sViewsWithIds.put(R.id.prepaid_gift_purchase_card_imageview, 19);
        sViewsWithIds.put(R.id.prepaid_gift_purchase_card_label, 20);
        sViewsWithIds.put(R.id.separator, 21);
        sViewsWithIds.put(R.id.prepaid_gift_purchase_accounting_imageview, 22);
        sViewsWithIds.put(R.id.prepaid_gift_purchase_accounting_label, 23);
        sViewsWithIds.put(R.id.prepaid_gift_amount_to_be_paid, 24);
        sViewsWithIds.put(R.id.prepaid_gift_total, 25);
        sViewsWithIds.put(R.id.prepaid_gift_mobiliti_logo, 26);
        sViewsWithIds.put(R.id.prepaid_gift_purchase_button_container, 27);
    }
    /**
     * Root layout at slot 0; it is kept here because the base class exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when the switch's checked state changes and copies it into vm.isGift. When vm or its
     * isGift field is null, the change is dropped and nothing is written. It is attached to the
     * switch only during a full rebind (bit 0x80).
     */
    private androidx.databinding.InverseBindingListener prepaidGiftSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isGift
            //         is vm.isGift.set((boolean) callbackArg_0)
            boolean callbackArg_0 = prepaidGiftSwitch.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isGift != null
            boolean vmIsGift = false;
            // vm.isGift
            androidx.databinding.ObservableBoolean vmIsGift1 = null;
            // vm
            com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseViewModel vm = mVm;



            // Guards against a binding that has no view model yet, for example when a user tap
            // arrives before setVm.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsGift1 = vm.getIsGift();

                vmIsGift = (vmIsGift1) != (null);
                if (vmIsGift) {




                    // ObservableBoolean.set notifies only when the value actually differs. That
                    // notification reaches onChangeVmIsGift, which sets bit 0x8. The rebind then
                    // calls setChecked with the same value, which does not fire again, so the loop
                    // ends.
                    vmIsGift1.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a 28-slot array, indexes 0–27, using the view tags
     * and sViewsWithIds.
     */
    public FragmentPrepaidPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPrepaidPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots (0–5) later used by
        // updateRegistration. Each cast pulls the array slot that matches the base-class view
        // field in declaration order, so reordering the arguments would mismatch views.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Switch) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the layout tags that mapBindings used to locate these views, leaving the tags
        // free for other use.
        this.imageView72.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prepaidGiftAmount.setTag(null);
        this.prepaidGiftAmountText.setTag(null);
        this.prepaidGiftMail.setTag(null);
        this.prepaidGiftMailText.setTag(null);
        this.prepaidGiftPayment.setTag(null);
        this.prepaidGiftPurchaseAccounting.setTag(null);
        this.prepaidGiftPurchaseAccountingContainer.setTag(null);
        this.prepaidGiftPurchaseCard.setTag(null);
        this.prepaidGiftPurchaseCardContainer.setTag(null);
        this.prepaidGiftSwitch.setTag(null);
        this.prepaidGiftTotalValue.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view can find it.
        setRootTag(root);
        // Forces the first executeBindings to set every view and to attach the switch listener.
        invalidateAll();
    }

    /**
     * Overwrites the initial all-ones value with 0x80 alone. Every mask tested in executeBindings
     * includes 0x80, so this single bit refreshes all views and also installs the switch listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; this layout has no child bindings to
        // consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id leaves the binding untouched and returns false, which
     * lets callers detect a variable this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseViewModel Vm) {
        // Bit 0x40 is part of every group mask, so a new vm (or null) causes all commands and
        // observables to be reread and re-registered. notifyPropertyChanged informs observers of
        // the @Bindable vm property, and requestRebind schedules executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each cast
        // relies on that slot always holding the matching observable type. Returning true tells
        // the base class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDebitCardName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAccountingAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsPurchaseEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsGift((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmPrepaidAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDebitCardName(androidx.databinding.ObservableField<java.lang.String> VmDebitCardName, int fieldId) {
        // ObservableField and ObservableBoolean report a whole-value change as BR._all. Any other
        // field id is ignored and returns false, so no rebind follows. Bit 0x1 makes
        // executeBindings reread debitCardName and reset the card label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountingAddress(androidx.databinding.ObservableField<java.lang.String> VmAccountingAddress, int fieldId) {
        // Bit 0x2 triggers a reread of accountingAddress and resets the accounting label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPurchaseEnabled(androidx.databinding.ObservableBoolean VmIsPurchaseEnabled, int fieldId) {
        // Bit 0x4 refreshes only the enabled state of the payment button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGift(androidx.databinding.ObservableBoolean VmIsGift, int fieldId) {
        // Bit 0x8 refreshes both the mail row visibility and the switch, since both come from
        // isGift.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrepaidAmount(androidx.databinding.ObservableField<java.lang.String> VmPrepaidAmount, int fieldId) {
        // Bit 0x10 refreshes the amount text and the total, which show the same string.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        // Bit 0x20 refreshes the email text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A change that arrives while
        // views are being updated then sets fresh bits for the next pass instead of being wiped by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDebitCardNameGet = null;
        java.lang.String vmPrepaidAmountGet = null;
        boolean vmIsPurchaseEnabledGet = false;
        boolean vmIsGiftGet = false;
        com.lanmelin.toltopont.model.command.Command vmAddEmail = null;
        com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseViewModel vm = mVm;
        java.lang.String vmAccountingAddressGet = null;
        com.lanmelin.toltopont.model.command.Command vmAssignAddress = null;
        androidx.databinding.ObservableField<java.lang.String> vmDebitCardName = null;
        androidx.databinding.ObservableBoolean vmIsPurchaseEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> vmAccountingAddress = null;
        com.lanmelin.toltopont.model.command.Command vmPurchase = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToPrepaidGift = null;
        java.lang.String vmEmailGet = null;
        com.lanmelin.toltopont.model.command.Command vmAssignDebitCard = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmail = null;
        androidx.databinding.ObservableField<java.lang.String> vmPrepaidAmount = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        androidx.databinding.ObservableBoolean vmIsGift = null;

        // 0xff covers all eight flags. With nothing dirty, all reads are skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Commands are plain getters rather than observables, so they are reread only when vm
            // is replaced (0x40) or on a full rebind (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (vm != null) {
                        // read vm.addEmail
                        vmAddEmail = vm.getAddEmail();
                        // read vm.assignAddress
                        vmAssignAddress = vm.getAssignAddress();
                        // read vm.navigateBack
                        vmNavigateBack = vm.getNavigateBack();
                        // read vm.navigateToPrepaidGift
                        vmNavigateToPrepaidGift = vm.getNavigateToPrepaidGift();
                        // read vm.assignDebitCard
                        vmAssignDebitCard = vm.getAssignDebitCard();
                        // read vm.purchase
                        vmPurchase = vm.getPurchase();
                    }
            }
            // Example: a debitCardName change sets 0x1, and 0x1 & 0xc1 is nonzero, so only this
            // block and its matching apply step run. Other fields keep their null/false defaults,
            // and because their masks do not match, those defaults are never written to their
            // views.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (vm != null) {
                        // read vm.debitCardName
                        vmDebitCardName = vm.getDebitCardName();
                    }
                    // Runs even when vm is null. It moves slot 0's listener to the current field,
                    // or drops it when the field is null, so a replaced view model stops driving
                    // this view.
                    updateRegistration(0, vmDebitCardName);


                    if (vmDebitCardName != null) {
                        // read vm.debitCardName.get()
                        vmDebitCardNameGet = vmDebitCardName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (vm != null) {
                        // read vm.accountingAddress
                        vmAccountingAddress = vm.getAccountingAddress();
                    }
                    // Same re-registration for slot 1. A null vm or field leaves the label text
                    // null, which clears it.
                    updateRegistration(1, vmAccountingAddress);


                    if (vmAccountingAddress != null) {
                        // read vm.accountingAddress.get()
                        vmAccountingAddressGet = vmAccountingAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (vm != null) {
                        // read vm.isPurchaseEnabled
                        vmIsPurchaseEnabled = vm.getIsPurchaseEnabled();
                    }
                    // With no vm or field, the value stays false and the payment button ends up
                    // disabled.
                    updateRegistration(2, vmIsPurchaseEnabled);


                    if (vmIsPurchaseEnabled != null) {
                        // read vm.isPurchaseEnabled.get()
                        vmIsPurchaseEnabledGet = vmIsPurchaseEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (vm != null) {
                        // read vm.isGift
                        vmIsGift = vm.getIsGift();
                    }
                    // With no vm or field, the switch is unchecked and the mail row takes the
                    // false visibility state.
                    updateRegistration(3, vmIsGift);


                    if (vmIsGift != null) {
                        // read vm.isGift.get()
                        vmIsGiftGet = vmIsGift.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (vm != null) {
                        // read vm.prepaidAmount
                        vmPrepaidAmount = vm.getPrepaidAmount();
                    }
                    // The amount string is read once and shared by both amount views in the apply
                    // step.
                    updateRegistration(4, vmPrepaidAmount);


                    if (vmPrepaidAmount != null) {
                        // read vm.prepaidAmount.get()
                        vmPrepaidAmountGet = vmPrepaidAmount.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    // Slot 5 tracks email. A null field clears the email text.
                    updateRegistration(5, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.get()
                        vmEmailGet = vmEmail.get();
                    }
            }
        }
        // The apply phase reuses the same masks as the read phase, so a view is written only when
        // its values were just reread.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.imageView72, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.prepaidGiftAmount, vmNavigateToPrepaidGift);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.prepaidGiftMail, vmAddEmail);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.prepaidGiftPayment, vmPurchase);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.prepaidGiftPurchaseAccountingContainer, vmAssignAddress);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.prepaidGiftPurchaseCardContainer, vmAssignDebitCard);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Both views receive the same prepaidAmount string, so the total mirrors the selected
            // amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prepaidGiftAmountText, vmPrepaidAmountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prepaidGiftTotalValue, vmPrepaidAmountGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.prepaidGiftMail, vmIsGiftGet);
            // This adapter calls setChecked only when the value differs, so an echo of a user
            // toggle does not refire the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.prepaidGiftSwitch, vmIsGiftGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prepaidGiftMailText, vmEmailGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Written directly on the view rather than through an adapter.
            this.prepaidGiftPayment.setEnabled(vmIsPurchaseEnabledGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prepaidGiftPurchaseAccounting, vmAccountingAddressGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prepaidGiftPurchaseCard, vmDebitCardNameGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind. A null
            // OnCheckedChangeListener means no other checked listener is combined with the inverse
            // one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.prepaidGiftSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, prepaidGiftSwitchandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.debitCardName
        flag 1 (0x2L): vm.accountingAddress
        flag 2 (0x4L): vm.isPurchaseEnabled
        flag 3 (0x8L): vm.isGift
        flag 4 (0x10L): vm.prepaidAmount
        flag 5 (0x20L): vm.email
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
