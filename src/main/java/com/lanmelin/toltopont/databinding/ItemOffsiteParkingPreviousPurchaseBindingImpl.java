/*
 * Implements the previous-purchase row binding by tracking changes in a bit mask and copying view
 * model values into the views on the next binding pass. setVm, invalidateAll and the callbacks
 * from six observable fields each set a bit, and the first two also request a rebind.
 * executeBindings then takes a snapshot of the mask and clears it under the lock, reads only the
 * model members whose bits are set, moves listeners onto the current observables, and writes the
 * results to the matching views. Every read and write of mDirtyFlags happens inside
 * synchronized(this), so a bit set during a pass is kept for the following pass.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class ItemOffsiteParkingPreviousPurchaseBindingImpl extends ItemOffsiteParkingPreviousPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no bound expression get slots 9 to 17. The bound views use
        // slots 0 to 8, which mapBindings finds by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout4, 9);
        sViewsWithIds.put(R.id.textView10, 10);
        sViewsWithIds.put(R.id.offsite_parking_transaction_id_container, 11);
        sViewsWithIds.put(R.id.offsite_parking_transaction_label, 12);
        sViewsWithIds.put(R.id.offsite_parking_previous_validity_start_container, 13);
        sViewsWithIds.put(R.id.textView8, 14);
        sViewsWithIds.put(R.id.offsite_parking_previous_validity_end_container, 15);
        sViewsWithIds.put(R.id.textView9, 16);
        sViewsWithIds.put(R.id.imageView20, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Bits 0x1 to 0x20 stand for the six observables in the order of their local field IDs, 0x40
     * for vm and 0x80 for invalidate-all. The initial -1 is overwritten by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemOffsiteParkingPreviousPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: nine bound views plus the nine ID-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemOffsiteParkingPreviousPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the six cases of onFieldChange. Arguments follow the base constructor's order,
        // so, e.g., slot 9 becomes constraintLayout4, slot 1 imageView12 and slot 8
        // parkingUnsuccessfulPayment.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // The bound views were located through their layout tags; after lookup those tags are
        // reset to null.
        this.imageView12.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.offsiteParkingItemParkingName.setTag(null);
        this.offsiteParkingItemPurchaseDate.setTag(null);
        this.offsiteParkingTransactionId.setTag(null);
        this.parkingUnsuccessfulPayment.setTag(null);
        this.textView11.setTag(null);
        // Stores this binding as the root's tag, so a later bind on the same root can find it.
        setRootTag(root);
        // Sets only the invalidate-all bit, so the first pass reads every member of the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask in executeBindings
                // includes 0x80; e.g. 0xc1 & 0x80 is nonzero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings, which resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted, and any other ID returns false. If variable is not a
        // PreviousParkingItemViewModel, the cast throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousParkingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousParkingItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every per-view mask includes 0x40, so a new model refreshes all views.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that vm changed, before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0
        // isUnsuccessfulPayment, 1 isOffsite, 2 previousPurchased, 3 validityStart, 4
        // purchasedDate, 5 validityEnd. Any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUnsuccessfulPayment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsOffsite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmPreviousPurchased((androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.shop.OffsiteParkingPurchaseResponse>) object, fieldId);
            case 3 :
                return onChangeVmValidityStart((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPurchasedDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmValidityEnd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsUnsuccessfulPayment(androidx.databinding.ObservableBoolean VmIsUnsuccessfulPayment, int fieldId) {
        // ObservableBoolean and ObservableField report set() as BR._all, which marks the bit and
        // returns true. A notification for any other property ID is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOffsite(androidx.databinding.ObservableBoolean VmIsOffsite, int fieldId) {
        // Bit 0x2 drives the icon choice for imageView12.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPreviousPurchased(androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.shop.OffsiteParkingPurchaseResponse> VmPreviousPurchased, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 refreshes all three texts taken from the purchase response at once.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidityStart(androidx.databinding.ObservableField<java.lang.String> VmValidityStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPurchasedDate(androidx.databinding.ObservableField<java.lang.String> VmPurchasedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidityEnd(androidx.databinding.ObservableField<java.lang.String> VmValidityEnd, int fieldId) {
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
        synchronized(this) {
            // The snapshot-then-clear step happens under the lock, so a bit set after this point
            // waits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmValidityStartGet = null;
        androidx.databinding.ObservableBoolean vmIsUnsuccessfulPayment = null;
        java.lang.String vmValidityEndGet = null;
        boolean vmIsOffsiteGet = false;
        com.lanmelin.toltopont.model.command.Command vmOnPurchaseDetails = null;
        android.graphics.drawable.Drawable localDrawable = null;
        java.lang.String vmPreviousPurchasedGetZoneName = null;
        java.lang.String vmPurchasedDateGet = null;
        java.lang.String vmPreviousPurchasedGetNmfrTransactionId = null;
        androidx.databinding.ObservableBoolean vmIsOffsite = null;
        com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousParkingItemViewModel vm = mVm;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.shop.OffsiteParkingPurchaseResponse> vmPreviousPurchased = null;
        boolean vmIsUnsuccessfulPaymentGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmValidityStart = null;
        androidx.databinding.ObservableField<java.lang.String> vmPurchasedDate = null;
        com.lanmelin.toltopont.network.model.shop.OffsiteParkingPurchaseResponse vmPreviousPurchasedGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmValidityEnd = null;
        java.lang.String vmPreviousPurchasedGetZoneCode = null;

        // 0xff covers bits 0x1 to 0x80. Every write mask below is a subset of it, so when no bit
        // is set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is invalidate-all, vm and isUnsuccessfulPayment. E.g. after setVm the mask is
            // 0x40, and 0x40 & 0xc1 is nonzero, so the observable is fetched again from the new
            // model.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read vm.isUnsuccessfulPayment
                        vmIsUnsuccessfulPayment = vm.isUnsuccessfulPayment();
                    }
                    // Moves listener slot 0 from the previous observable to the current one, or
                    // clears it when null, so later set() calls arrive in onFieldChange as field
                    // 0.
                    updateRegistration(0, vmIsUnsuccessfulPayment);


                    // A null vm or observable leaves the value false, and the visibility adapter
                    // receives false.
                    if (vmIsUnsuccessfulPayment != null) {
                        // read vm.isUnsuccessfulPayment.get()
                        vmIsUnsuccessfulPaymentGet = vmIsUnsuccessfulPayment.get();
                    }
            }
            // If vm or isOffsite is null, vmIsOffsiteGet stays false and the ic_parking drawable
            // is loaded.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (vm != null) {
                        // read vm.isOffsite
                        vmIsOffsite = vm.getIsOffsite();
                    }
                    updateRegistration(1, vmIsOffsite);


                    if (vmIsOffsite != null) {
                        // read vm.isOffsite.get()
                        vmIsOffsiteGet = vmIsOffsite.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(vmIsOffsiteGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView12.getContext(), vmIsOffsiteGet ? R.drawable.ic_indoor_parking : R.drawable.ic_parking)
                    localDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView12.getContext(), vmIsOffsiteGet ? R.drawable.ic_indoor_parking : R.drawable.ic_parking);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (vm != null) {
                        // read vm.previousPurchased
                        vmPreviousPurchased = vm.getPreviousPurchased();
                    }
                    updateRegistration(2, vmPreviousPurchased);


                    if (vmPreviousPurchased != null) {
                        // read vm.previousPurchased.get()
                        vmPreviousPurchasedGet = vmPreviousPurchased.get();
                    }


                    // With no purchase response, the zone name, transaction ID and zone code stay
                    // null, and the three text views receive null.
                    if (vmPreviousPurchasedGet != null) {
                        // read vm.previousPurchased.get().getZoneName()
                        vmPreviousPurchasedGetZoneName = vmPreviousPurchasedGet.getZoneName();
                        // read vm.previousPurchased.get().getNmfrTransactionId()
                        vmPreviousPurchasedGetNmfrTransactionId = vmPreviousPurchasedGet.getNmfrTransactionId();
                        // read vm.previousPurchased.get().getZoneCode()
                        vmPreviousPurchasedGetZoneCode = vmPreviousPurchasedGet.getZoneCode();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (vm != null) {
                        // read vm.validityStart
                        vmValidityStart = vm.getValidityStart();
                    }
                    updateRegistration(3, vmValidityStart);


                    if (vmValidityStart != null) {
                        // read vm.validityStart.get()
                        vmValidityStartGet = vmValidityStart.get();
                    }
            }
            // 0xc0 is vm or invalidate-all only. onPurchaseDetails is a plain method call, not an
            // observable, so it is read again only when the model is replaced.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (vm != null) {
                        // read vm.onPurchaseDetails()
                        vmOnPurchaseDetails = vm.onPurchaseDetails();
                    }
            }
            // 0xd0 is invalidate-all, vm and purchasedDate (0x10).
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (vm != null) {
                        // read vm.purchasedDate
                        vmPurchasedDate = vm.getPurchasedDate();
                    }
                    updateRegistration(4, vmPurchasedDate);


                    if (vmPurchasedDate != null) {
                        // read vm.purchasedDate.get()
                        vmPurchasedDateGet = vmPurchasedDate.get();
                    }
            }
            // 0xe0 is invalidate-all, vm and validityEnd (0x20).
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (vm != null) {
                        // read vm.validityEnd
                        vmValidityEnd = vm.getValidityEnd();
                    }
                    updateRegistration(5, vmValidityEnd);


                    if (vmValidityEnd != null) {
                        // read vm.validityEnd.get()
                        vmValidityEndGet = vmValidityEnd.get();
                    }
            }
        }
        // Writes use the same masks as the reads above, so a view is touched only when one of its
        // inputs changed; e.g. a purchasedDate change (0x10) updates only
        // offsiteParkingItemPurchaseDate.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView12, localDrawable);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The root view gets the command from onPurchaseDetails, or null when vm is null.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView0, vmOnPurchaseDetails);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmValidityStartGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmValidityEndGet);
        }
        // These three share bit 0x4 because all come from the same purchase response.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offsiteParkingItemParkingName, vmPreviousPurchasedGetZoneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offsiteParkingTransactionId, vmPreviousPurchasedGetNmfrTransactionId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, vmPreviousPurchasedGetZoneCode);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offsiteParkingItemPurchaseDate, vmPurchasedDateGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.parkingUnsuccessfulPayment, vmIsUnsuccessfulPaymentGet);
        }
    }
}
