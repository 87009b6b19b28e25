/*
 * Keeps one list-row layout in step with an ItemTopLocationViewModel by pushing its location name,
 * address and type-marker icon into two TextViews and an ImageView. Setting the view model, or a
 * change in any of its three observables, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits under the instance lock and refreshes only the
 * views whose bits are set. While doing so it re-registers as listener on the current observables
 * under local ids 0 to 2, which onFieldChange uses to route each change event back to its flag.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class ItemTopUsedLocationBindingImpl extends ItemTopUsedLocationBinding  {

    /**
     * This row has no included layouts, so sIncludes stays null. sViewsWithIds maps the divider's
     * id to binding slot 4, so the divider is found by its id; the other slots are filled from the
     * layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ItemTopUsedLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 slots, one per view this
        // binding holds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTopUsedLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can listen to, matching local ids 0, 1
        // and 2 in onFieldChange. Each slot is cast to the view type the layout declares, and a
        // mismatch fails here with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags that let mapBindings find these views are cleared once the views are
        // stored.
        this.chargerTypeIcon.setTag(null);
        this.locationContainer.setTag(null);
        this.rowLocationAddress.setTag(null);
        this.rowLocationName.setTag(null);
        // setRootTag ties this binding to its root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and is part of every mask in executeBindings, so
                // the next pass reads and sets all three values. It overwrites rather than ORs
                // because a full rebind already covers any pending bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm id is accepted; any other id returns false, telling the caller the value was
        // ignored.
        boolean variableSet = true;
        // 8 is the binding id of the vm variable
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.statistics.viewmodel.ItemTopLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.statistics.viewmodel.ItemTopLocationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three masks in executeBindings, so a new view model, or null,
            // refreshes every view and moves all three listener registrations to the new model's
            // observables.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding learn that vm changed, then a rebind is scheduled to run later
        // rather than at once, so several changes can share one executeBindings pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 name, 1 type
        // marker, 2 address. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLocationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLocationTypeMarker((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmLocationAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLocationName(androidx.databinding.ObservableField<java.lang.String> VmLocationName, int fieldId) {
        // Only BR._all, meaning the observable's whole value changed, sets the name bit 0x1;
        // returning true makes the base class schedule a rebind, and any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocationTypeMarker(androidx.databinding.ObservableInt VmLocationTypeMarker, int fieldId) {
        // Same rule as the name handler, setting the type-marker bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocationAddress(androidx.databinding.ObservableField<java.lang.String> VmLocationAddress, int fieldId) {
        // Same rule again, setting the address bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock the setters use, so a change arriving during
        // this pass sets fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLocationNameGet = null;
        java.lang.String vmLocationAddressGet = null;
        androidx.databinding.ObservableInt vmLocationTypeMarker = null;
        int vmLocationTypeMarkerGet = 0;
        com.lanmelin.toltopont.feature.statistics.viewmodel.ItemTopLocationViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmLocationName = null;
        androidx.databinding.ObservableField<java.lang.String> vmLocationAddress = null;

        // 0x1f is the union of all five bits; with none set nothing is read, and the view updates
        // below are skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so the name is re-read on a full invalidate, a new view
            // model or a name change. If only the address fired, dirtyFlags is 0x4, 0x4 & 0x19 is
            // 0, and both this read and the name's setText are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.locationName
                        vmLocationName = vm.getLocationName();
                    }
                    // Registration runs even when vmLocationName is null; passing null drops the
                    // listener on the previous observable, so an old view model stops triggering
                    // rebinds.
                    updateRegistration(0, vmLocationName);


                    if (vmLocationName != null) {
                        // read vm.locationName.get()
                        vmLocationNameGet = vmLocationName.get();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2 is the same test for the type marker; with no view model or
            // no observable the icon value stays 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.locationTypeMarker
                        vmLocationTypeMarker = vm.getLocationTypeMarker();
                    }
                    updateRegistration(1, vmLocationTypeMarker);


                    if (vmLocationTypeMarker != null) {
                        // read vm.locationTypeMarker.get()
                        vmLocationTypeMarkerGet = vmLocationTypeMarker.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4 for the address; with no view model or observable the text
            // stays null, so the view is given no text.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.locationAddress
                        vmLocationAddress = vm.getLocationAddress();
                    }
                    updateRegistration(2, vmLocationAddress);


                    if (vmLocationAddress != null) {
                        // read vm.locationAddress.get()
                        vmLocationAddressGet = vmLocationAddress.get();
                    }
            }
        }
        // Each view is written under the same mask as its read, so it is touched only when its
        // value was recomputed in this pass; the icon's int goes through the app's own setSrc
        // adapter.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setSrc(this.chargerTypeIcon, vmLocationTypeMarkerGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowLocationAddress, vmLocationAddressGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowLocationName, vmLocationNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.locationName
        flag 1 (0x2L): vm.locationTypeMarker
        flag 2 (0x4L): vm.locationAddress
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
