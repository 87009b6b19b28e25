/*
 * Binds an OffsiteParkingPurchaseSuccessViewModel to the views of an offsite parking purchase
 * result layout. It fills in names, dates, ticket, car type, amounts and a success or failure icon
 * and heading. The constructor looks up the views once and then invalidates everything. After
 * that, setVm and the fourteen observable fields of the view model record changes as bits in the
 * shared mDirtyFlags word, always under a lock on this object. executeBindings takes and clears
 * that word, rereads only the values whose bits are set, re-registers listeners on the observables
 * it reads, and then writes the results into the views.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

/**
 * Each dirty bit maps to one source. Bits 0x1 through 0x2000 are the observable fields in the
 * order of onFieldChange's cases, 0x4000 is the view model itself, and 0x10000 is a full
 * invalidation. Higher bits appear only inside executeBindings as local branch markers.
 */
public class FragmentOffsiteParkingPurchaseSuccessBindingImpl extends FragmentOffsiteParkingPurchaseSuccessBinding  {

    /**
     * Stays null, so mapBindings is given no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that have an id but no bound expression. Slots 22 to
     * 45 come from this table, while slots 0 to 21 hold the views the constructor treats as bound.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView37, 22);
        sViewsWithIds.put(R.id.download_invoice, 23);
        sViewsWithIds.put(R.id.scrollView, 24);
        sViewsWithIds.put(R.id.offsite_parking_container, 25);
        sViewsWithIds.put(R.id.textView6, 26);
        sViewsWithIds.put(R.id.offsite_parking_ticket_container, 27);
        sViewsWithIds.put(R.id.offsite_parking_name_label, 28);
        sViewsWithIds.put(R.id.imageView10, 29);
        sViewsWithIds.put(R.id.offsite_parking_transaction_label, 30);
        sViewsWithIds.put(R.id.offsite_parking_car_type_icon, 31);
        sViewsWithIds.put(R.id.offsite_parking_car_type_label, 32);
        sViewsWithIds.put(R.id.offsite_parking_ticket_icon, 33);
        sViewsWithIds.put(R.id.offsite_parking_ticket_label, 34);
        sViewsWithIds.put(R.id.offsite_parking_purchase_date_icon, 35);
        sViewsWithIds.put(R.id.offsite_parking_purchase_date_label, 36);
        sViewsWithIds.put(R.id.offsite_parking_validity_start_container, 37);
        sViewsWithIds.put(R.id.textView8, 38);
        sViewsWithIds.put(R.id.offsite_parking_validity_end_container, 39);
        sViewsWithIds.put(R.id.textView9, 40);
        sViewsWithIds.put(R.id.shop_evignette_price_container, 41);
        sViewsWithIds.put(R.id.textView13, 42);
        sViewsWithIds.put(R.id.textView15, 43);
        sViewsWithIds.put(R.id.fab, 44);
        // Slot 45 is the highest, so the array size of 46 passed to mapBindings is exactly large
        // enough; a new entry with a higher slot needs that count raised.
        sViewsWithIds.put(R.id.shop_evignette_logo, 45);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 2; executeBindings sets both its visibility from isPreviousPurchase and
     * its command from downloadInvoice.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Receives vm.totalCost unchanged, while textView5 shows the same value passed through a
     * format string.
     */
    private final android.widget.TextView mboundView20;
    /**
     * Receives vm.startDate.
     */
    private final android.widget.TextView mboundView16;
    /**
     * Receives vm.endDate.
     */
    private final android.widget.TextView mboundView17;

    /**
     * mapBindings walks the inflated root once and fills a 46-slot array from the sViewsWithIds
     * table and the bound views, before the private constructor casts each slot.
     */
    public FragmentOffsiteParkingPurchaseSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands it to the superclass. If the layout moves a view
     * to another slot or changes its type, the cast here fails with ClassCastException when the
     * binding is created.
     */
    private FragmentOffsiteParkingPurchaseSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observables this binding can listen to, matching local field ids
        // 0 to 13 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[44]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[24]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags that bound views carry once their slots are filled.
        this.constraintLayout7.setTag(null);
        this.constraintLayout8.setTag(null);
        this.imageView8.setTag(null);
        this.imageView9.setTag(null);
        // The private bound views are read from their slots only here, because final fields can be
        // assigned only after the superclass constructor returns.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.offsiteParkingCarType.setTag(null);
        this.offsiteParkingName.setTag(null);
        this.offsiteParkingOkButton.setTag(null);
        this.offsiteParkingParkingImageview.setTag(null);
        this.offsiteParkingPurchaseDate.setTag(null);
        this.offsiteParkingTicket.setTag(null);
        this.offsiteParkingTransaction.setTag(null);
        this.offsiteParkingZone.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.title.setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        // Runs last so that the first pass is scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x10000 alone is enough, because every update
                // mask in executeBindings includes it (for example 0x14001 for the parking name),
                // so one pass recomputes every value.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it inline, so several changes made before
        // the pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a field, the view model or invalidateAll is still waiting
            // for executeBindings to clear it; a new binding reports pending work until its first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a layout variable by its BR id and returns false for any id other than vm and
     * view. A vm of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingPurchaseSuccessViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4000 is in every update mask, so a new view model rereads all values and moves the
     * listeners to its observables. With null, every read yields null or false: the title becomes
     * VISIBLE, the images get ic_parking and ic_unsuccess, and the heading gets the failure text.
     */
    @Override
    public void setVm(com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingPurchaseSuccessViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that vm changed, separately from the rebind that
        // follows.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the view: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads mView, so calling this changes nothing on screen.
     */
    @Override
    public void setView(android.view.View View) {
        this.mView = View;
    }

    /**
     * Routes a change from a registered observable to its handler by local field id. These ids are
     * the first argument of the updateRegistration calls in executeBindings, so both must stay in
     * step. An unknown id returns false and causes no pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmParkingName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsPreviousPurchase((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCarType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsOffsite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmTotalCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmMargin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmIsSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmParkingZone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmTicketId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmParkingTransactionId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmPurchaseDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id ObservableField and ObservableBoolean send when set. Any
     * other property id returns false and sets nothing. Returning true lets the base class request
     * a rebind.
     */
    private boolean onChangeVmParkingName(androidx.databinding.ObservableField<java.lang.String> VmParkingName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives two views at once: the slot 2 container's visibility and the title's
     * visibility.
     */
    private boolean onChangeVmIsPreviousPurchase(androidx.databinding.ObservableBoolean VmIsPreviousPurchase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndDate(androidx.databinding.ObservableField<java.lang.String> VmEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes both the car type text and the visibility of constraintLayout7.
     */
    private boolean onChangeVmCarType(androidx.databinding.ObservableField<java.lang.String> VmCarType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartDate(androidx.databinding.ObservableField<java.lang.String> VmStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reselects the drawable for both imageView9 and offsiteParkingParkingImageview.
     */
    private boolean onChangeVmIsOffsite(androidx.databinding.ObservableBoolean VmIsOffsite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates two text views, one with the raw total and one formatted.
     */
    private boolean onChangeVmTotalCost(androidx.databinding.ObservableField<java.lang.String> VmTotalCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.databinding.ObservableField<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMargin(androidx.databinding.ObservableField<java.lang.String> VmMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reselects the icon of imageView8 and the heading text of textView3 together.
     */
    private boolean onChangeVmIsSuccess(androidx.databinding.ObservableBoolean VmIsSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmParkingZone(androidx.databinding.ObservableField<java.lang.String> VmParkingZone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 recomputes both the ticket text and the visibility of constraintLayout8.
     */
    private boolean onChangeVmTicketId(androidx.databinding.ObservableField<java.lang.String> VmTicketId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmParkingTransactionId(androidx.databinding.ObservableField<java.lang.String> VmParkingTransactionId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPurchaseDate(androidx.databinding.ObservableField<java.lang.String> VmPurchaseDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the dirty bits and clears them under the lock before reading anything. A change
        // that lands during the pass then sets fresh bits and schedules another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against a single view model reference.
        com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingPurchaseSuccessViewModel vm = mVm;
        java.lang.String vmParkingNameGet = null;
        java.lang.String vmCarTypeGet = null;
        java.lang.String vmTotalCostGet = null;
        java.lang.String vmTicketIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmParkingName = null;
        androidx.databinding.ObservableBoolean vmIsPreviousPurchase = null;
        androidx.databinding.ObservableBoolean vmIsSuccess = null;
        java.lang.String textView5PaidAmountVmTotalCostGet = null;
        android.graphics.drawable.Drawable vmIsOffsiteParkingImageviewDrawable = null;
        android.graphics.drawable.Drawable vmIsOffsiteImageView9Drawable = null;
        java.lang.String vmPurchaseDateGet = null;
        java.lang.String vmEndDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmParkingTransactionId = null;
        boolean vmTicketIdGetIsEmpty = false;
        boolean vmTicketIdGetIsEmptyNot = false;
        boolean vmTicketIdGetNotNull = false;
        boolean vmTicketIdVisible = false;
        java.lang.String vmMarginGet = null;
        java.lang.String vmPriceGet = null;
        boolean vmIsPreviousPurchaseGet = false;
        java.lang.String vmParkingZoneGet = null;
        java.lang.String vmStartDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCarType = null;
        boolean vmCarTypeGetNotNull = false;
        boolean vmCarTypeGetIsEmpty = false;
        boolean vmCarTypeGetIsEmptyNot = false;
        boolean vmCarTypeVisible = false;
        androidx.databinding.ObservableField<java.lang.String> vmMargin = null;
        androidx.databinding.ObservableField<java.lang.String> vmPrice = null;
        androidx.databinding.ObservableBoolean vmIsOffsite = null;
        boolean vmIsOffsiteGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmTotalCost = null;
        int vmIsPreviousPurchaseViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmPurchaseDate = null;
        androidx.databinding.ObservableField<java.lang.String> vmTicketId = null;
        androidx.databinding.ObservableField<java.lang.String> vmEndDate = null;
        androidx.databinding.ObservableField<java.lang.String> vmParkingZone = null;
        com.lanmelin.toltopont.model.command.Command vmDownloadInvoice = null;
        com.lanmelin.toltopont.model.command.Command vmOnClickOkButton = null;
        android.graphics.drawable.Drawable vmIsSuccessImageView8Drawable = null;
        java.lang.String vmIsSuccessTextView3Text = null;
        java.lang.String vmParkingTransactionIdGet = null;
        boolean vmIsSuccessGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmStartDate = null;

        // Mask 0x17fff covers the field bits, the view model bit and the invalidate bit; a pass
        // with none of them set skips every read.
        if ((dirtyFlags & 0x17fffL) != 0) {


            // Each block's mask is its own field bit plus 0x4000 and 0x10000. For example,
            // dirtyFlags 0x100 from a margin change fails this test, so the parking name is
            // neither reread nor rewritten.
            if ((dirtyFlags & 0x14001L) != 0) {
                    if (vm != null) {
                        // read vm.parkingName
                        vmParkingName = vm.getParkingName();
                    }
                    // Ties the current observable to id 0, replacing any earlier registration.
                    // When vm is null the observable is null and the registration is dropped.
                    updateRegistration(0, vmParkingName);


                    // A null observable leaves the value null, and that null is what setText
                    // receives below.
                    if (vmParkingName != null) {
                        // read vm.parkingName.get()
                        vmParkingNameGet = vmParkingName.get();
                    }
            }
            // Also derives the title's visibility: true gives View.INVISIBLE, which keeps the
            // title's space in the layout, and false or a missing observable gives View.VISIBLE.
            if ((dirtyFlags & 0x14002L) != 0) {
                    if (vm != null) {
                        // read vm.isPreviousPurchase
                        vmIsPreviousPurchase = vm.getIsPreviousPurchase();
                    }
                    updateRegistration(1, vmIsPreviousPurchase);


                    if (vmIsPreviousPurchase != null) {
                        // read vm.isPreviousPurchase.get()
                        vmIsPreviousPurchaseGet = vmIsPreviousPurchase.get();
                    }
                if((dirtyFlags & 0x14002L) != 0) {
                    if(vmIsPreviousPurchaseGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read vm.isPreviousPurchase.get() ? View.INVISIBLE : View.VISIBLE
                    vmIsPreviousPurchaseViewINVISIBLEViewVISIBLE = ((vmIsPreviousPurchaseGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x14004L) != 0) {
                    if (vm != null) {
                        // read vm.endDate
                        vmEndDate = vm.getEndDate();
                    }
                    updateRegistration(2, vmEndDate);


                    if (vmEndDate != null) {
                        // read vm.endDate.get()
                        vmEndDateGet = vmEndDate.get();
                    }
            }
            // Besides the text, records whether car type is non-null, which decides after the
            // batch whether isEmpty may be called on it.
            if ((dirtyFlags & 0x14008L) != 0) {
                    if (vm != null) {
                        // read vm.carType
                        vmCarType = vm.getCarType();
                    }
                    updateRegistration(3, vmCarType);


                    if (vmCarType != null) {
                        // read vm.carType.get()
                        vmCarTypeGet = vmCarType.get();
                    }


                    // read vm.carType.get() != null
                    vmCarTypeGetNotNull = (vmCarTypeGet) != (null);
                // Bit 0x40000000 marks the non-null case in the local copy; only that bit lets the
                // isEmpty check on car type run later.
                if((dirtyFlags & 0x14008L) != 0) {
                    if(vmCarTypeGetNotNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x14010L) != 0) {
                    if (vm != null) {
                        // read vm.startDate
                        vmStartDate = vm.getStartDate();
                    }
                    updateRegistration(4, vmStartDate);


                    if (vmStartDate != null) {
                        // read vm.startDate.get()
                        vmStartDateGet = vmStartDate.get();
                    }
            }
            // The two commands are plain getters rather than observables. They are reread only
            // when the view model is replaced or everything is invalidated, never on a field
            // change.
            if ((dirtyFlags & 0x14000L) != 0) {
                    if (vm != null) {
                        // read vm.onClickOkButton
                        vmOnClickOkButton = vm.getOnClickOkButton();
                        // read vm.downloadInvoice
                        vmDownloadInvoice = vm.getDownloadInvoice();
                    }
            }
            // isOffsite true picks ic_indoor_parking for both images; false, or a missing
            // observable, picks ic_parking.
            if ((dirtyFlags & 0x14020L) != 0) {
                    if (vm != null) {
                        // read vm.isOffsite
                        vmIsOffsite = vm.getIsOffsite();
                    }
                    updateRegistration(5, vmIsOffsite);


                    if (vmIsOffsite != null) {
                        // read vm.isOffsite.get()
                        vmIsOffsiteGet = vmIsOffsite.get();
                    }
                if((dirtyFlags & 0x14020L) != 0) {
                    if(vmIsOffsiteGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read vm.isOffsite.get() ? @drawable/ic_indoor_parking : @drawable/ic_parking
                    vmIsOffsiteParkingImageviewDrawable = ((vmIsOffsiteGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(offsiteParkingParkingImageview.getContext(), R.drawable.ic_indoor_parking)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(offsiteParkingParkingImageview.getContext(), R.drawable.ic_parking)));
                    // Each drawable is loaded through AppCompatResources using its own view's
                    // context.
                    vmIsOffsiteImageView9Drawable = ((vmIsOffsiteGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView9.getContext(), R.drawable.ic_indoor_parking)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView9.getContext(), R.drawable.ic_parking)));
            }
            // Feeds the total into the vignette_paid_amount string with String.format for
            // textView5, while mboundView20 later gets the unformatted value.
            if ((dirtyFlags & 0x14040L) != 0) {
                    if (vm != null) {
                        // read vm.totalCost
                        vmTotalCost = vm.getTotalCost();
                    }
                    updateRegistration(6, vmTotalCost);


                    if (vmTotalCost != null) {
                        // read vm.totalCost.get()
                        vmTotalCostGet = vmTotalCost.get();
                    }


                    // read String.format(@string/vignette_paid_amount, vm.totalCost.get())
                    textView5PaidAmountVmTotalCostGet = java.lang.String.format(textView5.getResources().getString(R.string.vignette_paid_amount), vmTotalCostGet);
            }
            // The price goes unchanged to textView18.
            if ((dirtyFlags & 0x14080L) != 0) {
                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
                    updateRegistration(7, vmPrice);


                    if (vmPrice != null) {
                        // read vm.price.get()
                        vmPriceGet = vmPrice.get();
                    }
            }
            // The margin goes unchanged to textView19.
            if ((dirtyFlags & 0x14100L) != 0) {
                    if (vm != null) {
                        // read vm.margin
                        vmMargin = vm.getMargin();
                    }
                    updateRegistration(8, vmMargin);


                    if (vmMargin != null) {
                        // read vm.margin.get()
                        vmMarginGet = vmMargin.get();
                    }
            }
            // A false or missing isSuccess yields ic_unsuccess and shop_payment_failed; true
            // yields ic_success_logo and offsite_parking_result_successful_payment.
            if ((dirtyFlags & 0x14200L) != 0) {
                    if (vm != null) {
                        // read vm.isSuccess
                        vmIsSuccess = vm.getIsSuccess();
                    }
                    updateRegistration(9, vmIsSuccess);


                    if (vmIsSuccess != null) {
                        // read vm.isSuccess.get()
                        vmIsSuccessGet = vmIsSuccess.get();
                    }
                if((dirtyFlags & 0x14200L) != 0) {
                    if(vmIsSuccessGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read vm.isSuccess.get() ? @string/offsite_parking_result_successful_payment : @string/shop_payment_failed
                    vmIsSuccessTextView3Text = textView3.getResources().getString(((vmIsSuccessGet) ? (R.string.offsite_parking_result_successful_payment) : (R.string.shop_payment_failed)));
                    // read vm.isSuccess.get() ? @drawable/ic_success_logo : @drawable/ic_unsuccess
                    vmIsSuccessImageView8Drawable = ((vmIsSuccessGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView8.getContext(), R.drawable.ic_success_logo)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView8.getContext(), R.drawable.ic_unsuccess)));
            }
            if ((dirtyFlags & 0x14400L) != 0) {
                    if (vm != null) {
                        // read vm.parkingZone
                        vmParkingZone = vm.getParkingZone();
                    }
                    updateRegistration(10, vmParkingZone);


                    if (vmParkingZone != null) {
                        // read vm.parkingZone.get()
                        vmParkingZoneGet = vmParkingZone.get();
                    }
            }
            // Ticket id follows the same rule as car type: bit 0x4000000 marks a non-null value so
            // that isEmpty can be checked after the batch.
            if ((dirtyFlags & 0x14800L) != 0) {
                    if (vm != null) {
                        // read vm.ticketId
                        vmTicketId = vm.getTicketId();
                    }
                    updateRegistration(11, vmTicketId);


                    if (vmTicketId != null) {
                        // read vm.ticketId.get()
                        vmTicketIdGet = vmTicketId.get();
                    }


                    // read vm.ticketId.get() != null
                    vmTicketIdGetNotNull = (vmTicketIdGet) != (null);
                if((dirtyFlags & 0x14800L) != 0) {
                    if(vmTicketIdGetNotNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // Mask 0x15000 is bit 0x1000 plus the shared 0x4000 and 0x10000 bits.
            if ((dirtyFlags & 0x15000L) != 0) {
                    if (vm != null) {
                        // read vm.parkingTransactionId
                        vmParkingTransactionId = vm.getParkingTransactionId();
                    }
                    updateRegistration(12, vmParkingTransactionId);


                    if (vmParkingTransactionId != null) {
                        // read vm.parkingTransactionId.get()
                        vmParkingTransactionIdGet = vmParkingTransactionId.get();
                    }
            }
            // Mask 0x16000 is bit 0x2000 plus the shared 0x4000 and 0x10000 bits.
            if ((dirtyFlags & 0x16000L) != 0) {
                    if (vm != null) {
                        // read vm.purchaseDate
                        vmPurchaseDate = vm.getPurchaseDate();
                    }
                    updateRegistration(13, vmPurchaseDate);


                    if (vmPurchaseDate != null) {
                        // read vm.purchaseDate.get()
                        vmPurchaseDateGet = vmPurchaseDate.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000000L) != 0) {
                // read !vm.ticketId.get().isEmpty()
                if (vmTicketIdGet != null) {
                    // Reached only when the ticket id was non-null in this pass; for a null ticket
                    // isEmpty is never called.
                    vmTicketIdGetIsEmpty = vmTicketIdGet.isEmpty();
                }
                // Holds whether the non-null ticket id has any characters.
                vmTicketIdGetIsEmptyNot = !vmTicketIdGetIsEmpty;
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
                // read !vm.carType.get().isEmpty()
                if (vmCarTypeGet != null) {
                    // Reached only when car type was non-null in this pass.
                    vmCarTypeGetIsEmpty = vmCarTypeGet.isEmpty();
                }
                vmCarTypeGetIsEmptyNot = !vmCarTypeGetIsEmpty;
        }
        // Worked cases: "A1" gives non-null and not empty, so visible is true; "" gives non-null
        // but empty, so visible is false; null takes the false branch without calling isEmpty.
        if ((dirtyFlags & 0x14800L) != 0) {
                // read vm.ticketId.get() != null ? !vm.ticketId.get().isEmpty() : false
                vmTicketIdVisible = ((vmTicketIdGetNotNull) ? (vmTicketIdGetIsEmptyNot) : (false));
        }
        // Same rule for car type. Only a non-null, non-empty value makes constraintLayout7
        // visible.
        if ((dirtyFlags & 0x14008L) != 0) {
                // read vm.carType.get() != null ? !vm.carType.get().isEmpty() : false
                vmCarTypeVisible = ((vmCarTypeGetNotNull) ? (vmCarTypeGetIsEmptyNot) : (false));
        }

        // View writes start only after every value is computed, each behind the same mask as the
        // block that computed it, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x14008L) != 0) {
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.constraintLayout7, vmCarTypeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offsiteParkingCarType, vmCarTypeGet);
        }
        // Ticket container visibility and ticket text are written together on bit 0x800 or the
        // shared bits.
        if ((dirtyFlags & 0x14800L) != 0) {
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.constraintLayout8, vmTicketIdVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offsiteParkingTicket, vmTicketIdGet);
        }
        // Icon and heading come from the same isSuccess read, so they always match each other.
        if ((dirtyFlags & 0x14200L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView8, vmIsSuccessImageView8Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, vmIsSuccessTextView3Text);
        }
        // Both images take the same isOffsite choice, loaded separately for each view.
        if ((dirtyFlags & 0x14020L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView9, vmIsOffsiteImageView9Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.offsiteParkingParkingImageview, vmIsOffsiteParkingImageviewDrawable);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmStartDateGet);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmEndDateGet);
        }
        // mboundView2 gets the raw boolean through the app's own setVisibility adapter, while
        // title gets the INVISIBLE or VISIBLE value derived above.
        if ((dirtyFlags & 0x14002L) != 0) {
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView2, vmIsPreviousPurchaseGet);
            this.title.setVisibility(vmIsPreviousPurchaseViewINVISIBLEViewVISIBLE);
        }
        // Commands are attached on a new view model or full invalidation only, matching when they
        // were read.
        if ((dirtyFlags & 0x14000L) != 0) {
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView2, vmDownloadInvoice);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.offsiteParkingOkButton, vmOnClickOkButton);
        }
        // Raw and formatted totals are written together, so both reflect the same read of
        // totalCost.
        if ((dirtyFlags & 0x14040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmTotalCostGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, textView5PaidAmountVmTotalCostGet);
        }
        // Each remaining text view depends on one field and is rewritten only for that field's bit
        // or the shared 0x14000 bits.
        if ((dirtyFlags & 0x14001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offsiteParkingName, vmParkingNameGet);
        }
        // Purchase date, bit 0x2000.
        if ((dirtyFlags & 0x16000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offsiteParkingPurchaseDate, vmPurchaseDateGet);
        }
        // Transaction id, bit 0x1000.
        if ((dirtyFlags & 0x15000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offsiteParkingTransaction, vmParkingTransactionIdGet);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            // Parking zone, bit 0x400.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offsiteParkingZone, vmParkingZoneGet);
        }
        if ((dirtyFlags & 0x14080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, vmPriceGet);
        }
        if ((dirtyFlags & 0x14100L) != 0) {
            // Margin, bit 0x100; this is the last write of the pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, vmMarginGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
