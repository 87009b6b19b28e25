/*
 * Binds an offsite-parking list item's view model to its row, putting the zone name in textView36
 * and the zone code in textView38. Setting vm, or a change in either watched observable, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock. It re-reads only the affected observables, moves the listeners onto them and
 * pushes the strings to the text views. Observable slot 0 tracks zoneCode and slot 1 tracks
 * zoneName, while invalidateAll sets a separate full-refresh bit.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class ItemOffsiteParkingZoneBindingImpl extends ItemOffsiteParkingZoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions get fixed slots 3 and 4 in the bindings
        // array, so the constructor can cast them to the divider and the image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView27, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOffsiteParkingZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the view tree: slot 0 is the root layout, slots 1
        // and 2 are the bound text views, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOffsiteParkingZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this class watches through updateRegistration,
        // one for zoneCode and one for zoneName.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView36.setTag(null);
        this.textView38.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the first binding pass refreshes both texts even if
        // setVm is never called; they are then set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it lies in both masks used later: 0x8 & 0xd and
                // 0x8 & 0xe are each nonzero, so both fields are re-read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been pushed to the views by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingListItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x4 lies in both 0xd and 0xe, so a new view model refreshes both texts
            // and moves both registrations onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is zoneCode and 1 is
        // zoneName; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmZoneCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmZoneName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmZoneCode(androidx.databinding.ObservableField<java.lang.String> VmZoneCode, int fieldId) {
        // Only whole-object changes, reported with BR._all, mark the bit and return true; any
        // other field id causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZoneName(androidx.databinding.ObservableField<java.lang.String> VmZoneName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the view
            // updates sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmZoneCodeGet = null;
        com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingListItemViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmZoneCode = null;
        java.lang.String vmZoneNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmZoneName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8 (zoneCode, vm, full refresh), so a change only to zoneName (0x2)
            // skips re-reading the code.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.zoneCode
                    vmZoneCode = vm.getZoneCode();
                }
                // When vm is null, vmZoneCode is null here, and registering null drops the
                // listener left on the previous view model's field.
                updateRegistration(0, vmZoneCode);


                // If vm or its field is null, vmZoneCodeGet stays null and textView38 is given
                // null text.
                if (vmZoneCode != null) {
                    // read vm.zoneCode.get()
                    vmZoneCodeGet = vmZoneCode.get();
                }
            }
            // 0xe is 0x2|0x4|0x8, covering a zoneName change, a new vm or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.zoneName
                    vmZoneName = vm.getZoneName();
                }
                updateRegistration(1, vmZoneName);


                if (vmZoneName != null) {
                    // read vm.zoneName.get()
                    vmZoneNameGet = vmZoneName.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The name from slot 1 goes to textView36 and the code from slot 0 goes to textView38,
            // the reverse of the slot order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, vmZoneNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, vmZoneCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.zoneCode
        flag 1 (0x2L): vm.zoneName
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
