/*
 * Keeps the views of a purchase screen in step with a ShopEvignetteViewModel. Observable text and
 * flag fields on the view model become view text, visibility, enabled state and rotation, and its
 * Command objects are attached to clickable views. A dirty mask connects the parts: invalidateAll,
 * setVm and the per-field change handlers only set bits under the object's lock. executeBindings
 * later takes and clears the mask in one step, reads only the values whose bits are set,
 * re-registers listeners on the observables it read, and writes to the views. Bits 0x1 through
 * 0x2000 stand for the fourteen observable fields, 0x4000 for the view model itself and 0x8000 for
 * a full refresh, so either of the last two refreshes every view.
 */
package com.lanmelin.toltopont.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;

/**
 * Holds no state beyond the two extra layouts and the dirty mask; the view references and the mVm
 * field it writes come from FragmentShopEvignetteBinding.
 */
public class FragmentShopEvignetteBindingImpl extends FragmentShopEvignetteBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to resolve for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views that are found by id instead of
     * by binding tag; all of them land in slots 21 to 30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once per class load, before any instance calls mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.imageView15, 23);
        sViewsWithIds.put(R.id.textView16, 24);
        sViewsWithIds.put(R.id.view3, 25);
        sViewsWithIds.put(R.id.textView17, 26);
        sViewsWithIds.put(R.id.textView21, 27);
        sViewsWithIds.put(R.id.textView23, 28);
        // For example R.id.fab goes to slot 29, and the private constructor casts bindings[29] to
        // FloatingActionButton; a slot number changed here must change there as well.
        sViewsWithIds.put(R.id.fab, 29);
        sViewsWithIds.put(R.id.shop_home_mobiliti_logo, 30);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 and mboundView14 are the layouts in slots 0 and 14; only the slot-14 layout gets
     * a binding expression, its visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8000
     * before the first bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills a 31-entry array, indices 0 to 30, with the
     * views found through their tags or through sViewsWithIds.
     */
    public FragmentShopEvignetteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * The 14 passed to the base class is the number of observable slots it tracks, matching cases
     * 0 to 13 in onFieldChange.
     */
    private FragmentShopEvignetteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Views are passed in the order of the base constructor's parameters, so the slot indices
        // jump around; reordering them would assign views to the wrong fields with a cast error or
        // a silent mix-up.
        super(bindingComponent, root, 14
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ScrollView) bindings[22]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[20]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[25]
                );
        // The tags that mapBindings used to find the bound views are cleared, so the views carry
        // no leftover tag.
        this.constraintLayout.setTag(null);
        this.eVignetteAccountingArrow.setTag(null);
        this.eVignetteDebitCardArrow.setTag(null);
        this.eVignettePurchaseAmountArrow.setTag(null);
        this.imageView4.setTag(null);
        // These two layouts are not handed to the base class, so they are cast and kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.shopEvignetteAccountSelectedButton.setTag(null);
        this.shopEvignetteCreditCardSelectedButton.setTag(null);
        this.shopEvignetteEvignettePriceText.setTag(null);
        this.shopEvignetteEvignetteTypeButton.setTag(null);
        this.shopEvignetteEvignetteTypeLabel.setTag(null);
        this.shopEvignetteEvignetteTypeText.setTag(null);
        this.shopEvignetteLicensePlateButton.setTag(null);
        this.shopEvignetteLicensePlateText.setTag(null);
        this.shopEvignettePurchaseButton.setTag(null);
        this.shopEvignetteValidityStartDateButton.setTag(null);
        this.shopEvignetteValidityStartDateText.setTag(null);
        this.textView20.setTag(null);
        this.textView22.setTag(null);
        this.textView24.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Called last, after every field is assigned, so the first scheduled bind never meets an
        // unset view.
        invalidateAll();
    }

    /**
     * Assigns 0x8000 rather than OR-ing it in; any pending specific bits are lost, but 0x8000 is
     * part of every mask in executeBindings, so every view is still refreshed.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against change handlers that may run on other threads.
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        // Only schedules the rebind; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true from construction, and after any field change, until executeBindings has taken
     * and cleared the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point that routes by variable id; only BR.vm is known, so any other id returns
     * false, and a value of the wrong type for vm fails with a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {  
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteViewModel Vm) {
        // Written outside the lock; executeBindings copies it into a local once, so each pass sees
        // a single view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4000 is in every branch mask (0xc000 and up), so a new view model re-reads all its
            // observables and commands and moves every listener onto them.
            mDirtyFlags |= 0x4000L;
        }
        // Lets anything observing this binding's vm property know it changed, separate from
        // rebinding the views.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings; for example a
     * change to the observable registered as 8 reaches onChangeVmIsOpenPurchaseAmount. An unknown
     * slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccountingInfoArrowVisiblity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAssignDebitCardText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAssignAccountingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmEvignetteTypeVisiblity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmMargin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsEnablePurchaseButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmIsOpenPurchaseAmount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmIsVisiblePurchaseAmount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmLicensePlateNumberText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmValidityDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmAssignEvignetteTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmDebitCardArrowVisiblity((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit and returns true on BR._all, the id that
     * ObservableBoolean and ObservableField send when their value is set; any other field id
     * returns false and leaves the mask alone. Bit 0x1 here drives the accounting arrow
     * visibility.
     */
    private boolean onChangeVmAccountingInfoArrowVisiblity(androidx.databinding.ObservableBoolean VmAccountingInfoArrowVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is checked only by the 0xc002 blocks, which read the total and set textView24.
     */
    private boolean onChangeVmTotal(androidx.databinding.ObservableField<java.lang.String> VmTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the text on the credit card button.
     */
    private boolean onChangeVmAssignDebitCardText(androidx.databinding.ObservableField<java.lang.String> VmAssignDebitCardText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes both price text views at once.
     */
    private boolean onChangeVmPrice(androidx.databinding.ObservableField<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the text on the account button.
     */
    private boolean onChangeVmAssignAccountingText(androidx.databinding.ObservableField<java.lang.String> VmAssignAccountingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives three visibilities: two follow the value and the type label follows its
     * negation.
     */
    private boolean onChangeVmEvignetteTypeVisiblity(androidx.databinding.ObservableBoolean VmEvignetteTypeVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes textView22 only.
     */
    private boolean onChangeVmMargin(androidx.databinding.ObservableField<java.lang.String> VmMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 toggles whether the purchase button is enabled.
     */
    private boolean onChangeVmIsEnablePurchaseButton(androidx.databinding.ObservableBoolean VmIsEnablePurchaseButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives both the visibility of constraintLayout and the rotation of the purchase
     * amount arrow.
     */
    private boolean onChangeVmIsOpenPurchaseAmount(androidx.databinding.ObservableBoolean VmIsOpenPurchaseAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the visibility of the slot-14 layout.
     */
    private boolean onChangeVmIsVisiblePurchaseAmount(androidx.databinding.ObservableBoolean VmIsVisiblePurchaseAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the license plate text.
     */
    private boolean onChangeVmLicensePlateNumberText(androidx.databinding.ObservableField<java.lang.String> VmLicensePlateNumberText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the validity start date text.
     */
    private boolean onChangeVmValidityDateText(androidx.databinding.ObservableField<java.lang.String> VmValidityDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is matched by mask 0xd000, which no other block uses, so only the type text is
     * rebound.
     */
    private boolean onChangeVmAssignEvignetteTypeText(androidx.databinding.ObservableField<java.lang.String> VmAssignEvignetteTypeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is matched by mask 0xe000 and rebinds only the debit card arrow visibility.
     */
    private boolean onChangeVmDebitCardArrowVisiblity(androidx.databinding.ObservableBoolean VmDebitCardArrowVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first reads every value whose bit is set into locals, then writes the
     * views whose bits are set, so a view is touched only when its own bit, the view model bit or
     * the full refresh bit is present.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteViewModel vm = mVm;
        // These defaults are what the views receive when vm or one of its observables is null:
        // false flags, null strings, null commands and a rotation of 0.
        boolean vmAccountingInfoArrowVisiblityGet = false;
        androidx.databinding.ObservableBoolean vmIsOpenPurchaseAmount = null;
        androidx.databinding.ObservableBoolean vmAccountingInfoArrowVisiblity = null;
        boolean vmEvignetteTypeVisiblityGet = false;
        boolean vmIsEnablePurchaseButtonGet = false;
        java.lang.String vmAssignAccountingTextGet = null;
        com.lanmelin.toltopont.model.command.Command vmLicensePlateNumber = null;
        java.lang.String vmAssignEvignetteTypeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPrice = null;
        java.lang.String vmAssignDebitCardTextGet = null;
        com.lanmelin.toltopont.model.command.Command vmAssignEvignetteType = null;
        boolean vmDebitCardArrowVisiblityGet = false;
        java.lang.String vmTotalGet = null;
        com.lanmelin.toltopont.model.command.Command vmOnPurchaseDetailsClick = null;
        java.lang.String vmValidityDateTextGet = null;
        java.lang.String vmMarginGet = null;
        java.lang.String vmLicensePlateNumberTextGet = null;
        androidx.databinding.ObservableBoolean vmEvignetteTypeVisiblity = null;
        boolean notVmEvignetteTypeVisiblityGet = false;
        int vmIsOpenPurchaseAmountInt090 = 0;
        boolean vmIsVisiblePurchaseAmountGet = false;
        java.lang.String vmPriceGet = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        boolean vmIsOpenPurchaseAmountGet = false;
        androidx.databinding.ObservableBoolean vmDebitCardArrowVisiblity = null;
        androidx.databinding.ObservableField<java.lang.String> vmAssignEvignetteTypeText = null;
        androidx.databinding.ObservableBoolean vmIsVisiblePurchaseAmount = null;
        com.lanmelin.toltopont.model.command.Command vmAssignDebitCard = null;
        androidx.databinding.ObservableField<java.lang.String> vmLicensePlateNumberText = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotal = null;
        androidx.databinding.ObservableField<java.lang.String> vmValidityDateText = null;
        androidx.databinding.ObservableField<java.lang.String> vmAssignDebitCardText = null;
        com.lanmelin.toltopont.model.command.Command vmValidityDatePacker = null;
        androidx.databinding.ObservableField<java.lang.String> vmAssignAccountingText = null;
        com.lanmelin.toltopont.model.command.Command vmOnPurchaseButtonClick = null;
        androidx.databinding.ObservableField<java.lang.String> vmMargin = null;
        androidx.databinding.ObservableBoolean vmIsEnablePurchaseButton = null;
        com.lanmelin.toltopont.model.command.Command vmAssignAccounting = null;

        // If no tracked bit is set, nothing is read and every write block below is skipped too.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Commands are plain values, not observables, so they are re-read only on a new view
            // model or a full refresh.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (vm != null) {
                        // read vm.onPurchaseButtonClick
                        vmOnPurchaseButtonClick = vm.getOnPurchaseButtonClick();
                        // read vm.licensePlateNumber
                        vmLicensePlateNumber = vm.getLicensePlateNumber();
                        // read vm.navigateBack
                        vmNavigateBack = vm.getNavigateBack();
                        // read vm.assignAccounting
                        vmAssignAccounting = vm.getAssignAccounting();
                        // read vm.validityDatePacker
                        vmValidityDatePacker = vm.getValidityDatePacker();
                        // read vm.assignEvignetteType
                        vmAssignEvignetteType = vm.getAssignEvignetteType();
                        // read vm.assignDebitCard
                        vmAssignDebitCard = vm.getAssignDebitCard();
                        // read vm.onPurchaseDetailsClick
                        vmOnPurchaseDetailsClick = vm.getOnPurchaseDetailsClick();
                    }
            }
            // Each block follows the same order: fetch the observable, register it under its slot,
            // then read its value. Registering before reading means a change made right after the
            // read still reaches onFieldChange.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (vm != null) {
                        // read vm.accountingInfoArrowVisiblity
                        vmAccountingInfoArrowVisiblity = vm.getAccountingInfoArrowVisiblity();
                    }
                    // Moves the slot-0 listener to the current observable; passing null, when vm
                    // is null, drops the old listener.
                    updateRegistration(0, vmAccountingInfoArrowVisiblity);


                    if (vmAccountingInfoArrowVisiblity != null) {
                        // read vm.accountingInfoArrowVisiblity.get()
                        vmAccountingInfoArrowVisiblityGet = vmAccountingInfoArrowVisiblity.get();
                    }
            }
            // Example: only the total changes, so the mask is 0x2; 0x2 & 0xc002 is nonzero while
            // every other block's mask misses, so only the total is re-read and written.
            if ((dirtyFlags & 0xc002L) != 0) {



                    if (vm != null) {
                        // read vm.total
                        vmTotal = vm.getTotal();
                    }
                    updateRegistration(1, vmTotal);


                    if (vmTotal != null) {
                        // read vm.total.get()
                        vmTotalGet = vmTotal.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (vm != null) {
                        // read vm.assignDebitCardText
                        vmAssignDebitCardText = vm.getAssignDebitCardText();
                    }
                    updateRegistration(2, vmAssignDebitCardText);


                    if (vmAssignDebitCardText != null) {
                        // read vm.assignDebitCardText.get()
                        vmAssignDebitCardTextGet = vmAssignDebitCardText.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
                    updateRegistration(3, vmPrice);


                    if (vmPrice != null) {
                        // read vm.price.get()
                        vmPriceGet = vmPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (vm != null) {
                        // read vm.assignAccountingText
                        vmAssignAccountingText = vm.getAssignAccountingText();
                    }
                    updateRegistration(4, vmAssignAccountingText);


                    if (vmAssignAccountingText != null) {
                        // read vm.assignAccountingText.get()
                        vmAssignAccountingTextGet = vmAssignAccountingText.get();
                    }
            }
            // Also works out the negated value here, because the type label shows when the other
            // two views hide.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (vm != null) {
                        // read vm.evignetteTypeVisiblity
                        vmEvignetteTypeVisiblity = vm.getEvignetteTypeVisiblity();
                    }
                    updateRegistration(5, vmEvignetteTypeVisiblity);


                    if (vmEvignetteTypeVisiblity != null) {
                        // read vm.evignetteTypeVisiblity.get()
                        vmEvignetteTypeVisiblityGet = vmEvignetteTypeVisiblity.get();
                    }


                    // read !vm.evignetteTypeVisiblity.get()
                    notVmEvignetteTypeVisiblityGet = !vmEvignetteTypeVisiblityGet;
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (vm != null) {
                        // read vm.margin
                        vmMargin = vm.getMargin();
                    }
                    updateRegistration(6, vmMargin);


                    if (vmMargin != null) {
                        // read vm.margin.get()
                        vmMarginGet = vmMargin.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (vm != null) {
                        // read vm.isEnablePurchaseButton
                        vmIsEnablePurchaseButton = vm.getIsEnablePurchaseButton();
                    }
                    updateRegistration(7, vmIsEnablePurchaseButton);


                    if (vmIsEnablePurchaseButton != null) {
                        // read vm.isEnablePurchaseButton.get()
                        vmIsEnablePurchaseButtonGet = vmIsEnablePurchaseButton.get();
                    }
            }
            // Example: if the flag reads true, the rotation becomes 90 and constraintLayout gets
            // true; if false or null, 0 and false.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (vm != null) {
                        // read vm.isOpenPurchaseAmount
                        vmIsOpenPurchaseAmount = vm.getIsOpenPurchaseAmount();
                    }
                    updateRegistration(8, vmIsOpenPurchaseAmount);


                    if (vmIsOpenPurchaseAmount != null) {
                        // read vm.isOpenPurchaseAmount.get()
                        vmIsOpenPurchaseAmountGet = vmIsOpenPurchaseAmount.get();
                    }
                if((dirtyFlags & 0xc100L) != 0) {
                    if(vmIsOpenPurchaseAmountGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read vm.isOpenPurchaseAmount.get()? 90 : 0
                    vmIsOpenPurchaseAmountInt090 = ((vmIsOpenPurchaseAmountGet) ? (90) : (0));
            }
            // Read under slot 9 and applied to the slot-14 layout further down.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (vm != null) {
                        // read vm.isVisiblePurchaseAmount
                        vmIsVisiblePurchaseAmount = vm.getIsVisiblePurchaseAmount();
                    }
                    updateRegistration(9, vmIsVisiblePurchaseAmount);


                    if (vmIsVisiblePurchaseAmount != null) {
                        // read vm.isVisiblePurchaseAmount.get()
                        vmIsVisiblePurchaseAmountGet = vmIsVisiblePurchaseAmount.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (vm != null) {
                        // read vm.licensePlateNumberText
                        vmLicensePlateNumberText = vm.getLicensePlateNumberText();
                    }
                    updateRegistration(10, vmLicensePlateNumberText);


                    if (vmLicensePlateNumberText != null) {
                        // read vm.licensePlateNumberText.get()
                        vmLicensePlateNumberTextGet = vmLicensePlateNumberText.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (vm != null) {
                        // read vm.validityDateText
                        vmValidityDateText = vm.getValidityDateText();
                    }
                    updateRegistration(11, vmValidityDateText);


                    if (vmValidityDateText != null) {
                        // read vm.validityDateText.get()
                        vmValidityDateTextGet = vmValidityDateText.get();
                    }
            }
            // Mask 0xd000 is bit 0x1000 plus the view model and full refresh bits.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (vm != null) {
                        // read vm.assignEvignetteTypeText
                        vmAssignEvignetteTypeText = vm.getAssignEvignetteTypeText();
                    }
                    updateRegistration(12, vmAssignEvignetteTypeText);


                    if (vmAssignEvignetteTypeText != null) {
                        // read vm.assignEvignetteTypeText.get()
                        vmAssignEvignetteTypeTextGet = vmAssignEvignetteTypeText.get();
                    }
            }
            // Mask 0xe000 is bit 0x2000 plus the view model and full refresh bits.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (vm != null) {
                        // read vm.debitCardArrowVisiblity
                        vmDebitCardArrowVisiblity = vm.getDebitCardArrowVisiblity();
                    }
                    updateRegistration(13, vmDebitCardArrowVisiblity);


                    if (vmDebitCardArrowVisiblity != null) {
                        // read vm.debitCardArrowVisiblity.get()
                        vmDebitCardArrowVisiblityGet = vmDebitCardArrowVisiblity.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc100L) != 0) {

            // The visibility of the amount section and the arrow angle come from the same flag, so
            // the arrow turns as the section opens.
            ViewBindingAdapter.setVisibility(this.constraintLayout, vmIsOpenPurchaseAmountGet);
            // View.setRotation exists only from API level 11, so older devices keep the arrow
            // unrotated.
            if(getBuildSdkInt() >= 11) {
                this.eVignettePurchaseAmountArrow.setRotation(vmIsOpenPurchaseAmountInt090);
            }
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            ViewBindingAdapter.setVisibility(this.eVignetteAccountingArrow, vmAccountingInfoArrowVisiblityGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            ViewBindingAdapter.setVisibility(this.eVignetteDebitCardArrow, vmDebitCardArrowVisiblityGet);
        }
        // All command hookups rebind together on a new view model or full refresh; the license
        // plate command and the validity date command are each set on both a button and a text
        // view, so either view triggers the same command.
        if ((dirtyFlags & 0xc000L) != 0) {

            ViewBindingAdapter.setCommand(this.eVignettePurchaseAmountArrow, vmOnPurchaseDetailsClick);
            ViewBindingAdapter.setCommand(this.imageView4, vmNavigateBack);
            ViewBindingAdapter.setCommand(this.shopEvignetteAccountSelectedButton, vmAssignAccounting);
            ViewBindingAdapter.setCommand(this.shopEvignetteCreditCardSelectedButton, vmAssignDebitCard);
            ViewBindingAdapter.setCommand(this.shopEvignetteEvignetteTypeButton, vmAssignEvignetteType);
            ViewBindingAdapter.setCommand(this.shopEvignetteLicensePlateButton, vmLicensePlateNumber);
            ViewBindingAdapter.setCommand(this.shopEvignetteLicensePlateText, vmLicensePlateNumber);
            ViewBindingAdapter.setCommand(this.shopEvignettePurchaseButton, vmOnPurchaseButtonClick);
            ViewBindingAdapter.setCommand(this.shopEvignetteValidityStartDateButton, vmValidityDatePacker);
            ViewBindingAdapter.setCommand(this.shopEvignetteValidityStartDateText, vmValidityDatePacker);
        }
        // This layout is one of the two kept locally rather than in the base class.
        if ((dirtyFlags & 0xc200L) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView14, vmIsVisiblePurchaseAmountGet);
        }
        // The account button's label comes from assignAccountingText while its click goes to the
        // assignAccounting command set above.
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopEvignetteAccountSelectedButton, vmAssignAccountingTextGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopEvignetteCreditCardSelectedButton, vmAssignDebitCardTextGet);
        }
        // The same price string goes to two views, so both always show the same value.
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopEvignetteEvignettePriceText, vmPriceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, vmPriceGet);
        }
        // The price text and type text follow the flag and the type label follows its negation, so
        // the label and the type text are never shown together.
        if ((dirtyFlags & 0xc020L) != 0) {

            ViewBindingAdapter.setVisibility(this.shopEvignetteEvignettePriceText, vmEvignetteTypeVisiblityGet);
            ViewBindingAdapter.setVisibility(this.shopEvignetteEvignetteTypeLabel, notVmEvignetteTypeVisiblityGet);
            ViewBindingAdapter.setVisibility(this.shopEvignetteEvignetteTypeText, vmEvignetteTypeVisiblityGet);
        }
        // Runs only for bits 0x1000, 0x4000 or 0x8000, so other changes leave this text as it was.
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopEvignetteEvignetteTypeText, vmAssignEvignetteTypeTextGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopEvignetteLicensePlateText, vmLicensePlateNumberTextGet);
        }
        // Disabled when the flag is false or its observable or vm is null.
        if ((dirtyFlags & 0xc080L) != 0) {

            this.shopEvignettePurchaseButton.setEnabled(vmIsEnablePurchaseButtonGet);
        }
        // The text view here also carries the date picker command, so tapping the shown date acts
        // like tapping its button.
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopEvignetteValidityStartDateText, vmValidityDateTextGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, vmMarginGet);
        }
        // Last write of the pass; after this the views match the values read in the first phase.
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, vmTotalGet);
        }
    }
}
