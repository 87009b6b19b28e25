/*
 * Binds a ParkingDebtViewModel to the parking-debt screen layout. Its twelve observable fields
 * feed text views, two section visibilities and the pay button's enabled state, and its
 * onClickPayButton command is attached to that button. All changes pass through one bit mask,
 * mDirtyFlags: each observable owns one bit from 0x1 to 0x800, chosen by its local field id, setVm
 * sets 0x1000 and invalidateAll sets 0x2000. Callbacks and setVm only set bits and request a
 * rebind. executeBindings later takes and clears the mask, reads only the parts whose bits are
 * set, re-registers listeners on the current observables and writes the matching views.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.feature.shop.parkingdebt.viewmodel.ParkingDebtViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class FragmentParkingDebtBindingImpl extends FragmentParkingDebtBinding {

    /**
     * The layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps a view id to its slot in the bindings array. Slots 16 to 42 are views found by id
        // that no vm value is written to; slots 0 to 15 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.offsite_parking_container, 18);
        sViewsWithIds.put(R.id.imageView8, 19);
        sViewsWithIds.put(R.id.textView3, 20);
        sViewsWithIds.put(R.id.imageView9, 21);
        sViewsWithIds.put(R.id.textView6, 22);
        sViewsWithIds.put(R.id.offsite_parking_ticket_container, 23);
        sViewsWithIds.put(R.id.offsite_parking_parking_imageview, 24);
        sViewsWithIds.put(R.id.offsite_parking_name_label, 25);
        sViewsWithIds.put(R.id.imageView10, 26);
        sViewsWithIds.put(R.id.offsite_parking_transaction_label, 27);
        sViewsWithIds.put(R.id.offsite_parking_car_type_icon, 28);
        sViewsWithIds.put(R.id.offsite_parking_car_type_label, 29);
        sViewsWithIds.put(R.id.offsite_parking_ticket_icon, 30);
        sViewsWithIds.put(R.id.offsite_parking_ticket_label, 31);
        sViewsWithIds.put(R.id.offsite_parking_purchase_date_icon, 32);
        sViewsWithIds.put(R.id.offsite_parking_purchase_date_label, 33);
        sViewsWithIds.put(R.id.offsite_parking_validity_start_container, 34);
        sViewsWithIds.put(R.id.textView8, 35);
        sViewsWithIds.put(R.id.offsite_parking_validity_end_container, 36);
        sViewsWithIds.put(R.id.textView9, 37);
        sViewsWithIds.put(R.id.shop_evignette_price_container, 38);
        sViewsWithIds.put(R.id.textView13, 39);
        sViewsWithIds.put(R.id.textView15, 40);
        sViewsWithIds.put(R.id.fab, 41);
        sViewsWithIds.put(R.id.shop_evignette_logo, 42);
    }

    /**
     * These four bound views get no parameter in the superclass constructor, so they are kept
     * here: slot 0 is the root, 10 shows the start date, 11 the end date and 14 the raw total
     * cost.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView14;
    /**
     * Bits 0x1 to 0x800 are the observables, 0x1000 is a new vm and 0x2000 is invalidateAll. Bits
     * from 0x4000 up exist only in executeBindings' local copy. The value starts at -1L (every bit
     * set) until the constructor's invalidateAll replaces it with 0x2000. The field is read and
     * written only under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public FragmentParkingDebtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into a 43-slot array, and each view's slot number is the index
        // used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private FragmentParkingDebtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots, matching onFieldChange cases 0 to 11. The
        // casts must follow the superclass parameter order, or views land in the wrong fields or
        // the cast fails.
        super(bindingComponent, root, 12
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[7]
                , (FloatingActionButton) bindings[41]
                , (ImageView) bindings[26]
                , (ImageView) bindings[19]
                , (ImageView) bindings[21]
                , (TextView) bindings[6]
                , (ImageView) bindings[28]
                , (TextView) bindings[29]
                , (ConstraintLayout) bindings[18]
                , (TextView) bindings[3]
                , (TextView) bindings[25]
                , (MaterialButton) bindings[15]
                , (ImageView) bindings[24]
                , (TextView) bindings[9]
                , (ImageView) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[23]
                , (ImageView) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[4]
                , (TextView) bindings[27]
                , (ConstraintLayout) bindings[36]
                , (ConstraintLayout) bindings[34]
                , (TextView) bindings[2]
                , (ScrollView) bindings[17]
                , (ImageView) bindings[42]
                , (ConstraintLayout) bindings[38]
                , (TextView) bindings[39]
                , (TextView) bindings[40]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[20]
                , (TextView) bindings[1]
                , (TextView) bindings[22]
                , (TextView) bindings[35]
                , (TextView) bindings[37]
                , (TextView) bindings[16]
        );
        // Clears the tags mapBindings used to locate the bound views, then ties this binding to
        // root.
        this.constraintLayout7.setTag(null);
        this.constraintLayout8.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.offsiteParkingCarType.setTag(null);
        this.offsiteParkingName.setTag(null);
        this.offsiteParkingOkButton.setTag(null);
        this.offsiteParkingPurchaseDate.setTag(null);
        this.offsiteParkingTicket.setTag(null);
        this.offsiteParkingTransaction.setTag(null);
        this.offsiteParkingZone.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // This comes last because the first executeBindings reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, because 0x2000 is inside every section mask in
            // executeBindings, so earlier bits add nothing.
            mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any change or setVm until the next executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm belongs to this layout; other ids return false so the caller can tell. A
        // non-null object that is not a ParkingDebtViewModel makes the cast throw
        // ClassCastException, while null is passed through.
        if (BR.vm == variableId) {
            setVm((ParkingDebtViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ParkingDebtViewModel Vm) {
        // mVm is written outside the lock, before the bit is set, so a pass that sees 0x1000 reads
        // the new model.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of the bindable vm property, then queues a rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and the
        // unchecked casts rely on that pairing. For example, slot 6 is vm.carType and sets bit
        // 0x40. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEnablePayButton((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmTotalCost((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmParkingName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmPrice((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmMargin((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmEndDate((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmCarType((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmStartDate((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeVmParkingZone((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeVmTicketId((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeVmParkingTransactionId((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeVmPurchaseDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableField or ObservableBoolean sends
     * when its whole value is set. It marks bit 1 << slot and returns true to ask for a rebind.
     * The Vm parameter is not read.
     */
    private boolean onChangeVmIsEnablePayButton(ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the raw total text and the formatted total text.
     */
    private boolean onChangeVmTotalCost(ObservableField<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmParkingName(ObservableField<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(ObservableField<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMargin(ObservableField<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives mboundView11.
     */
    private boolean onChangeVmEndDate(ObservableField<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives both the car type text and the visibility of constraintLayout7.
     */
    private boolean onChangeVmCarType(ObservableField<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives mboundView10.
     */
    private boolean onChangeVmStartDate(ObservableField<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmParkingZone(ObservableField<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives both the ticket text and the visibility of constraintLayout8.
     */
    private boolean onChangeVmTicketId(ObservableField<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmParkingTransactionId(ObservableField<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPurchaseDate(ObservableField<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values keep these defaults for sections whose bits are clear, but those sections' views
        // are not written either.
        String vmTotalCostGetR = null;
        String vmParkingNameGet = null;
        String vmTicketIdGet = null;
        boolean vmIsEnablePayButtonGet = false;
        String vmPriceGet = null;
        ObservableField<String> vmStartDate = null;
        boolean vmTicketIdGetNotNull = false;
        String vmTotalCostGet = null;
        boolean vmCarTypeGetNotNull = false;
        String vmEndDateGet = null;
        ObservableField<String> vmMargin = null;
        ParkingDebtViewModel vm = mVm;
        String vmPurchaseDateGet = null;
        String vmCarTypeGet = null;
        ObservableField<String> vmCarType = null;
        Command vmOnClickPayButton = null;
        ObservableField<String> vmParkingZone = null;
        ObservableField<String> vmEndDate = null;
        ObservableField<String> vmParkingName = null;
        boolean vmCarTypeVisible = false;
        ObservableField<String> vmParkingTransactionId = null;
        ObservableField<String> vmTicketId = null;
        String vmParkingTransactionIdGet = null;
        boolean vmTicketIdVisible = false;
        String vmStartDateGet = null;
        ObservableField<String> vmPurchaseDate = null;
        ObservableBoolean vmIsEnablePayButton = null;
        String vmParkingZoneGet = null;
        ObservableField<String> vmTotalCost = null;
        ObservableField<String> vmPrice = null;
        String vmMarginGet = null;

        // 0x3fff covers all fourteen stored bits.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each section mask is its own bit plus 0x1000 and 0x2000, so a new vm or
            // invalidateAll re-reads everything. With a null vm, every observable stays null,
            // texts become null and the button is disabled.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vm != null) {
                        // read vm.isEnablePayButton
                        vmIsEnablePayButton = vm.isEnablePayButton();
                    }
                    // Moves slot 0's listener to the observable the current vm returns, null
                    // included, so a replaced vm's old observable stops triggering rebinds.
                    updateRegistration(0, vmIsEnablePayButton);

                    if (vmIsEnablePayButton != null) {
                        // read vm.isEnablePayButton.get()
                        vmIsEnablePayButtonGet = vmIsEnablePayButton.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vm != null) {
                        // read vm.totalCost
                        vmTotalCost = vm.getTotalCost();
                    }
                    updateRegistration(1, vmTotalCost);

                    if (vmTotalCost != null) {
                        // read vm.totalCost.get()
                        vmTotalCostGet = vmTotalCost.get();
                    }

                    // read String.format(@string/vignette_paid_amount, vm.totalCost.get())
                    vmTotalCostGetR = String.format(textView5.getResources().getString(R.string.vignette_paid_amount), vmTotalCostGet);
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vm != null) {
                        // read vm.parkingName
                        vmParkingName = vm.getParkingName();
                    }
                    updateRegistration(2, vmParkingName);

                    if (vmParkingName != null) {
                        // read vm.parkingName.get()
                        vmParkingNameGet = vmParkingName.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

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
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vm != null) {
                        // read vm.margin
                        vmMargin = vm.getMargin();
                    }
                    updateRegistration(4, vmMargin);

                    if (vmMargin != null) {
                        // read vm.margin.get()
                        vmMarginGet = vmMargin.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (vm != null) {
                        // read vm.endDate
                        vmEndDate = vm.getEndDate();
                    }
                    updateRegistration(5, vmEndDate);

                    if (vmEndDate != null) {
                        // read vm.endDate.get()
                        vmEndDateGet = vmEndDate.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (vm != null) {
                        // read vm.carType
                        vmCarType = vm.getCarType();
                    }
                    updateRegistration(6, vmCarType);

                    if (vmCarType != null) {
                        // read vm.carType.get()
                        vmCarTypeGet = vmCarType.get();
                    }

                    // read vm.carType.get() != null
                    vmCarTypeGetNotNull = vmCarTypeGet != null;
                if((dirtyFlags & 0x3040L) != 0) {
                    // Picks a branch bit in the local copy only: 0x20000 when the car type is
                    // non-null, 0x10000 when it is null.
                    if(vmCarTypeGetNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vm != null) {
                        // read vm.startDate
                        vmStartDate = vm.getStartDate();
                    }
                    updateRegistration(7, vmStartDate);

                    if (vmStartDate != null) {
                        // read vm.startDate.get()
                        vmStartDateGet = vmStartDate.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vm != null) {
                        // read vm.parkingZone
                        vmParkingZone = vm.getParkingZone();
                    }
                    updateRegistration(8, vmParkingZone);

                    if (vmParkingZone != null) {
                        // read vm.parkingZone.get()
                        vmParkingZoneGet = vmParkingZone.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vm != null) {
                        // read vm.ticketId
                        vmTicketId = vm.getTicketId();
                    }
                    updateRegistration(9, vmTicketId);

                    if (vmTicketId != null) {
                        // read vm.ticketId.get()
                        vmTicketIdGet = vmTicketId.get();
                    }

                    // read vm.ticketId.get() != null
                    vmTicketIdGetNotNull = vmTicketIdGet != null;
                if((dirtyFlags & 0x3200L) != 0) {
                    // Same branch choice for the ticket: 0x8000 when non-null, 0x4000 when null.
                    if(vmTicketIdGetNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // The command is not observable, so it is re-read only when vm is replaced or all
            // bindings are invalidated. A command swapped inside the same vm does not reach the
            // button until then.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (vm != null) {
                        // read vm.onClickPayButton
                        vmOnClickPayButton = vm.getOnClickPayButton();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vm != null) {
                        // read vm.parkingTransactionId
                        vmParkingTransactionId = vm.getParkingTransactionId();
                    }
                    updateRegistration(10, vmParkingTransactionId);

                    if (vmParkingTransactionId != null) {
                        // read vm.parkingTransactionId.get()
                        vmParkingTransactionIdGet = vmParkingTransactionId.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vm != null) {
                        // read vm.purchaseDate
                        vmPurchaseDate = vm.getPurchaseDate();
                    }
                    updateRegistration(11, vmPurchaseDate);

                    if (vmPurchaseDate != null) {
                        // read vm.purchaseDate.get()
                        vmPurchaseDateGet = vmPurchaseDate.get();
                    }
            }
        }

                // The ticket section is visible only for a non-null, non-empty value. Traces: "T1"
                // sets 0x8000 and gives true; "" sets 0x8000 but isEmpty gives false; null sets
                // 0x4000 and skips this block. The ternary's false branch is not reached here.
                if ((dirtyFlags & 0x8000L) != 0) {

                        // read !vm.ticketId.get().empty
                        vmTicketIdVisible = !(vmTicketIdGet != null ? vmTicketIdGet.isEmpty() : false);
                }
                if ((dirtyFlags & 0x20000L) != 0) {

                        // read !vm.carType.get().empty
                        vmCarTypeVisible = !(vmCarTypeGet != null ? vmCarTypeGet.isEmpty() : false);
                }

                // read (vm.ticketId.get() != null) ? (!vm.ticketId.get().empty) : (false)
                if ((dirtyFlags & 0x3200L) == 0 || !vmTicketIdGetNotNull) {
                        // Forces false when the ticket was null or not re-read. The not-re-read
                        // case never reaches a view, because setVisibility runs only under 0x3200.
                        vmTicketIdVisible = false;
                }
                // read (vm.carType.get() != null) ? (!vm.carType.get().empty) : (false)
                if ((dirtyFlags & 0x3040L) == 0 || !vmCarTypeGetNotNull) {
                        vmCarTypeVisible = false;
                }

        if ((dirtyFlags & 0x3040L) != 0) {

            // The car section's visibility and text are written together from the one value read
            // above.
            ViewBindingAdapter.setVisibility(this.constraintLayout7, vmCarTypeVisible);
            TextViewBindingAdapter.setText(this.offsiteParkingCarType, vmCarTypeGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            ViewBindingAdapter.setVisibility(this.constraintLayout8, vmTicketIdVisible);
            TextViewBindingAdapter.setText(this.offsiteParkingTicket, vmTicketIdGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, vmStartDateGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, vmEndDateGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, vmTotalCostGet);
            TextViewBindingAdapter.setText(this.textView5, vmTotalCostGetR);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.offsiteParkingName, vmParkingNameGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The enabled state follows the ObservableBoolean, while the command below changes
            // only with the vm.
            this.offsiteParkingOkButton.setEnabled(vmIsEnablePayButtonGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            ViewBindingAdapter.setCommand(this.offsiteParkingOkButton, vmOnClickPayButton);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            TextViewBindingAdapter.setText(this.offsiteParkingPurchaseDate, vmPurchaseDateGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.offsiteParkingTransaction, vmParkingTransactionIdGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.offsiteParkingZone, vmParkingZoneGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Price goes to textView18 and margin to textView19, each updated only by its own bit
            // or a full rebind.
            TextViewBindingAdapter.setText(this.textView18, vmPriceGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.textView19, vmMarginGet);
        }
    }
}
