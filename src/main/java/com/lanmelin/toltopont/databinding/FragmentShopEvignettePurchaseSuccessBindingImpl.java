/*
 * Keeps the views of the e-vignette purchase-success screen in step with a
 * ShopEvignettePurchaseSuccessViewModel by tracking pending changes in a bit mask. The constructor
 * maps the inflated layout into 39 slots and keeps the ones that carry bound expressions. It then
 * calls invalidateAll so the first pass fills every view. setVm and the eleven observable-field
 * listeners routed through onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears the mask, re-reads only the view-model values whose bits
 * are set, and writes them into the matching text, image, tint, visibility and command targets.
 * Every method that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.R;

public class FragmentShopEvignettePurchaseSuccessBindingImpl extends FragmentShopEvignettePurchaseSuccessBinding {

    /**
     * Left null, so mapBindings is given no included-layout descriptions for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that are only referenced, not written by expressions, onto
        // binding slots 19 to 38 so mapBindings can place them in the array. Slots below 19 are
        // not listed here; the constructor reads them as the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.shop_evignette_container, 20);
        sViewsWithIds.put(R.id.imageView8, 21);
        sViewsWithIds.put(R.id.textView3, 22);
        sViewsWithIds.put(R.id.shop_evignette_type_container, 23);
        sViewsWithIds.put(R.id.imageView9, 24);
        sViewsWithIds.put(R.id.textView6, 25);
        sViewsWithIds.put(R.id.shop_evignette_validity_start_container, 26);
        sViewsWithIds.put(R.id.textView8, 27);
        sViewsWithIds.put(R.id.shop_evignette_infos_container, 28);
        sViewsWithIds.put(R.id.textView25, 29);
        sViewsWithIds.put(R.id.textView28, 30);
        sViewsWithIds.put(R.id.textView29, 31);
        sViewsWithIds.put(R.id.shop_evignette_validity_end_container, 32);
        sViewsWithIds.put(R.id.textView9, 33);
        sViewsWithIds.put(R.id.shop_evignette_price_container, 34);
        sViewsWithIds.put(R.id.textView13, 35);
        sViewsWithIds.put(R.id.textView15, 36);
        sViewsWithIds.put(R.id.fab, 37);
        sViewsWithIds.put(R.id.bottomContainer, 38);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Bound views that the base class does not expose (slots 0, 6, 7, 10, 11 and 14) are kept as
     * private finals here. The base class holds the rest.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks root and returns a 39-entry array (slots 0 to 38), which the private
     * constructor unpacks by index. The count, the sViewsWithIds slots and every index below must
     * change together if the layout's views change.
     */
    public FragmentShopEvignettePurchaseSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentShopEvignettePurchaseSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 10 in onFieldChange and updateRegistration. Each cast must match the type
        // of the view in that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 11,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[37]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.ScrollView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null once the view has been taken out of the bindings
        // array.
        this.downloadInvoice.setTag(null);
        this.imageView10.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.paymentInfo.setTag(null);
        this.shopEvignetteLogo.setTag(null);
        this.shopEvignetteOkButton.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        this.title.setTag(null);
        // setRootTag links root back to this binding before invalidateAll marks everything for the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public void invalidateAll() {
        // Replaces the mask with the single bit 0x2000 instead of OR-ing into it, which also
        // discards the all-ones starting value. Every block mask in executeBindings includes
        // 0x2000, so this one bit forces all of them to run; for example, 0x2000 & 0x2808 is
        // non-zero, so the total texts are refreshed.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by setVm or a field change that
        // executeBindings has not yet consumed. The lock keeps this read consistent with writers
        // on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm and view ids are accepted; any other id returns false so the caller can tell
        // the variable was not applied. Passing the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignettePurchaseSuccessViewModel) variable);
        }
        else if (com.lanmelin.toltopont.BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignettePurchaseSuccessViewModel Vm) {
        // Bit 0x800 is part of every block mask in executeBindings. As a result, a new vm, or
        // null, makes the next pass re-read every value and re-register every listener.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding are told vm changed, then super.requestRebind schedules the
        // pass that consumes the 0x800 bit.
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so
        // these cases must use the same numbers. Slot n maps to dirty bit 1 << n; for example,
        // slot 3 (total) maps to 0x8. A true result reports that the change made the binding
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPurchaseEvignette((androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse>) object, fieldId);
            case 1 :
                return onChangeVmVehicleInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPurchaseType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmHadInvoiceLink((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmValidityStart((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmMargin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmVehicleIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeVmCreatePurchaseDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmValidityEnd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slot ids are ignored and report no change.
        return false;
    }
    private boolean onChangeVmPurchaseEvignette(androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse> VmPurchaseEvignette, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; any other property id
        // returns false and causes no refresh. Each handler below follows the same pattern with
        // its own bit.
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVehicleInfo(androidx.databinding.ObservableField<java.lang.String> VmVehicleInfo, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPurchaseType(androidx.databinding.ObservableField<java.lang.String> VmPurchaseType, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotal(androidx.databinding.ObservableField<java.lang.String> VmTotal, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for hadInvoiceLink feeds the mask 0x2810, which recomputes and reapplies the
     * download button's tint.
     */
    private boolean onChangeVmHadInvoiceLink(androidx.databinding.ObservableBoolean VmHadInvoiceLink, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidityStart(androidx.databinding.ObservableField<java.lang.String> VmValidityStart, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.databinding.ObservableField<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMargin(androidx.databinding.ObservableField<java.lang.String> VmMargin, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVehicleIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmVehicleIcon, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreatePurchaseDate(androidx.databinding.ObservableField<java.lang.String> VmCreatePurchaseDate, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidityEnd(androidx.databinding.ObservableField<java.lang.String> VmValidityEnd, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock. Changes that arrive while views are being written set
        // fresh bits in mDirtyFlags and are handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPurchaseEvignetteNmfrTransactionId = null;
        // vm is read once into a local so the whole pass works against one view model. If vm is
        // null, every value below keeps its default (null, false or 0), and those defaults are
        // what get written to the views.
        com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignettePurchaseSuccessViewModel vm = mVm;
        java.lang.String vmPurchaseEvignetteVignetteNumber = null;
        int vmHadInvoiceLinkMarsGreenOrThree = 0;
        com.lanmelin.toltopont.model.command.Command vmShowVignette = null;
        boolean notVmIsPreviousPurchase = false;
        java.lang.String vmVehicleInfoGet = null;
        java.lang.String vmValidityStartGet = null;
        java.lang.String vmPurchaseTypeGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmVehicleIcon = null;
        android.graphics.drawable.Drawable vmVehicleIconGet = null;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse> vmPurchaseEvignette = null;
        int vmIsPreviousPurchaseViewINVISIBLEViewVISIBLE = 0;
        java.lang.String vmPriceGet = null;
        boolean vmHadInvoiceLinkGet = false;
        java.lang.String vmMarginGet = null;
        java.lang.String vmTotalGet = null;
        com.lanmelin.toltopont.model.command.Command vmOnClickOkButton = null;
        java.lang.String stringFormatVignettePaidAmountVmTotal = null;
        com.lanmelin.toltopont.model.command.Command vmDownloadInvoice = null;
        java.lang.String vmCreatePurchaseDateGet = null;
        boolean vmIsPreviousPurchase = false;
        androidx.databinding.ObservableField<java.lang.String> vmCreatePurchaseDate = null;
        androidx.databinding.ObservableField<java.lang.String> vmValidityEnd = null;
        androidx.databinding.ObservableField<java.lang.String> vmPurchaseType = null;
        com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse vmPurchaseEvignetteGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotal = null;
        androidx.databinding.ObservableBoolean vmHadInvoiceLink = null;
        androidx.databinding.ObservableField<java.lang.String> vmVehicleInfo = null;
        java.lang.String vmValidityEndGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmValidityStart = null;
        androidx.databinding.ObservableField<java.lang.String> vmMargin = null;
        androidx.databinding.ObservableField<java.lang.String> vmPrice = null;

        // 0x2fff covers bits 0x1 to 0x800 plus 0x2000, that is, any field, vm or full-refresh bit.
        // If none of these is set, no view-model value is read.
        if ((dirtyFlags & 0x2fffL) != 0) {


            // Each block's mask is 0x2800 plus its own field bit, so it runs on a full refresh, a
            // new vm, or a change to that one field. For example, a purchaseEvignette change (0x1)
            // runs this block but not the vehicleInfo block (0x2802).
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (vm != null) {
                        // read vm.purchaseEvignette
                        vmPurchaseEvignette = vm.getPurchaseEvignette();
                    }
                    // Re-points listener slot 0 at the current observable, which is null when vm
                    // is null. Later purchaseEvignette changes then reach onFieldChange case 0,
                    // and an observable that was replaced no longer does.
                    updateRegistration(0, vmPurchaseEvignette);


                    if (vmPurchaseEvignette != null) {
                        // read vm.purchaseEvignette.get()
                        vmPurchaseEvignetteGet = vmPurchaseEvignette.get();
                    }


                    // The transaction id and vignette number stay null when the response object
                    // itself is null.
                    if (vmPurchaseEvignetteGet != null) {
                        // read vm.purchaseEvignette.get().nmfrTransactionId
                        vmPurchaseEvignetteNmfrTransactionId = vmPurchaseEvignetteGet.getNmfrTransactionId();
                        // read vm.purchaseEvignette.get().vignetteNumber
                        vmPurchaseEvignetteVignetteNumber = vmPurchaseEvignetteGet.getVignetteNumber();
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (vm != null) {
                        // read vm.vehicleInfo
                        vmVehicleInfo = vm.getVehicleInfo();
                    }
                    updateRegistration(1, vmVehicleInfo);


                    if (vmVehicleInfo != null) {
                        // read vm.vehicleInfo.get()
                        vmVehicleInfoGet = vmVehicleInfo.get();
                    }
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (vm != null) {
                        // read vm.purchaseType
                        vmPurchaseType = vm.getPurchaseType();
                    }
                    updateRegistration(2, vmPurchaseType);


                    if (vmPurchaseType != null) {
                        // read vm.purchaseType.get()
                        vmPurchaseTypeGet = vmPurchaseType.get();
                    }
            }
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (vm != null) {
                        // read vm.total
                        vmTotal = vm.getTotal();
                    }
                    updateRegistration(3, vmTotal);


                    if (vmTotal != null) {
                        // read vm.total.get()
                        vmTotalGet = vmTotal.get();
                    }


                    // The format resource is looked up through textView5, the view that receives
                    // the result. vmTotalGet is passed as the argument even when it is null.
                    stringFormatVignettePaidAmountVmTotal = java.lang.String.format(textView5.getResources().getString(R.string.vignette_paid_amount), vmTotalGet);
            }
            // Mask 0x2800 has no field bit. showVignette, isPreviousPurchase and the three
            // commands are plain getters with no listener registration, so changes inside the view
            // model are picked up only when vm is set again or on a full refresh.
            if ((dirtyFlags & 0x2800L) != 0) {

                    if (vm != null) {
                        // read vm.showVignette
                        vmShowVignette = vm.getShowVignette();
                        // read vm.isPreviousPurchase
                        vmIsPreviousPurchase = vm.isPreviousPurchase();
                        // read vm.onClickOkButton
                        vmOnClickOkButton = vm.getOnClickOkButton();
                        // read vm.downloadInvoice
                        vmDownloadInvoice = vm.getDownloadInvoice();
                    }
                if((dirtyFlags & 0x2800L) != 0) {
                    if(vmIsPreviousPurchase) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !vm.isPreviousPurchase
                    notVmIsPreviousPurchase = !vmIsPreviousPurchase;
                    // read vm.isPreviousPurchase ? View.INVISIBLE : View.VISIBLE
                    vmIsPreviousPurchaseViewINVISIBLEViewVISIBLE = ((vmIsPreviousPurchase) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // The download button tint is chosen from hadInvoiceLink: true gives mars_green, false
            // gives three. Both colours are resolved through downloadInvoice's resources.
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (vm != null) {
                        // read vm.hadInvoiceLink
                        vmHadInvoiceLink = vm.getHadInvoiceLink();
                    }
                    updateRegistration(4, vmHadInvoiceLink);


                    if (vmHadInvoiceLink != null) {
                        // read vm.hadInvoiceLink.get()
                        vmHadInvoiceLinkGet = vmHadInvoiceLink.get();
                    }
                if((dirtyFlags & 0x2810L) != 0) {
                    if(vmHadInvoiceLinkGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read vm.hadInvoiceLink.get() ? @color/mars_green : @color/three
                    vmHadInvoiceLinkMarsGreenOrThree = ((vmHadInvoiceLinkGet) ? (getColorFromResource(this.downloadInvoice, R.color.mars_green)) : (getColorFromResource(this.downloadInvoice, R.color.three)));
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (vm != null) {
                        // read vm.validityStart
                        vmValidityStart = vm.getValidityStart();
                    }
                    updateRegistration(5, vmValidityStart);


                    if (vmValidityStart != null) {
                        // read vm.validityStart.get()
                        vmValidityStartGet = vmValidityStart.get();
                    }
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
                    updateRegistration(6, vmPrice);


                    if (vmPrice != null) {
                        // read vm.price.get()
                        vmPriceGet = vmPrice.get();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (vm != null) {
                        // read vm.margin
                        vmMargin = vm.getMargin();
                    }
                    updateRegistration(7, vmMargin);


                    if (vmMargin != null) {
                        // read vm.margin.get()
                        vmMarginGet = vmMargin.get();
                    }
            }
            // The vehicleIcon drawable goes to imageView10 as is, including null.
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (vm != null) {
                        // read vm.vehicleIcon
                        vmVehicleIcon = vm.getVehicleIcon();
                    }
                    updateRegistration(8, vmVehicleIcon);


                    if (vmVehicleIcon != null) {
                        // read vm.vehicleIcon.get()
                        vmVehicleIconGet = vmVehicleIcon.get();
                    }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (vm != null) {
                        // read vm.createPurchaseDate
                        vmCreatePurchaseDate = vm.getCreatePurchaseDate();
                    }
                    updateRegistration(9, vmCreatePurchaseDate);


                    if (vmCreatePurchaseDate != null) {
                        // read vm.createPurchaseDate.get()
                        vmCreatePurchaseDateGet = vmCreatePurchaseDate.get();
                    }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (vm != null) {
                        // read vm.validityEnd
                        vmValidityEnd = vm.getValidityEnd();
                    }
                    updateRegistration(10, vmValidityEnd);


                    if (vmValidityEnd != null) {
                        // read vm.validityEnd.get()
                        vmValidityEndGet = vmValidityEnd.get();
                    }
            }
        }
        // downloadInvoice and paymentInfo receive isPreviousPurchase, while the logo and OK button
        // receive its negation, so the two pairs are driven by opposite values. title uses
        // INVISIBLE rather than GONE, so it keeps its space when hidden.
        if ((dirtyFlags & 0x2800L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.downloadInvoice, vmIsPreviousPurchase);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.downloadInvoice, vmDownloadInvoice);
            // imageView4 and shopEvignetteOkButton share the same onClickOkButton command.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.imageView4, vmOnClickOkButton);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.paymentInfo, vmIsPreviousPurchase);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.paymentInfo, vmShowVignette);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.shopEvignetteLogo, notVmIsPreviousPurchase);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.shopEvignetteOkButton, notVmIsPreviousPurchase);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shopEvignetteOkButton, vmOnClickOkButton);
            this.title.setVisibility(vmIsPreviousPurchaseViewINVISIBLEViewVISIBLE);
        }
        // The tint list is applied only on API 21 and above; on older devices the button keeps its
        // layout background whatever hadInvoiceLink holds.
        if ((dirtyFlags & 0x2810L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                this.downloadInvoice.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmHadInvoiceLinkMarsGreenOrThree));
            }
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView10, vmVehicleIconGet);
        }
        // Each text write is guarded by its own mask, so only changed fields touch their views.
        // For example, a validityEnd change (0x400) writes only mboundView11.
        if ((dirtyFlags & 0x2a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmCreatePurchaseDateGet);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmValidityEndGet);
        }
        // The total feeds two views: the raw value goes to mboundView14 and the formatted sentence
        // goes to textView5.
        if ((dirtyFlags & 0x2808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmTotalGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, stringFormatVignettePaidAmountVmTotal);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmVehicleInfoGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmValidityStartGet);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, vmPriceGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, vmMarginGet);
        }
        // Both texts come from the one purchaseEvignette observable, so they always refresh
        // together.
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, vmPurchaseEvignetteNmfrTransactionId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, vmPurchaseEvignetteVignetteNumber);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, vmPurchaseTypeGet);
        }
    }
}
