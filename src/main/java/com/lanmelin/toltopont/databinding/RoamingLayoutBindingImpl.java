/*
 * Binds an EMRoamingListViewModel to the roaming layout: the roaming flag drives the root's
 * visibility and the options button, and the view model's adapter goes to the RecyclerView. The
 * one observable, roamingEnabled, is registered in slot 0 and marks bit 0x1; setVm marks 0x2 and
 * invalidateAll marks 0x4. executeBindings clears these bits under the lock and re-reads the flag
 * on any of them. It fetches the adapter only on 0x2 or 0x4, so flag changes alone leave the
 * list's adapter in place.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class RoamingLayoutBindingImpl extends RoamingLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The divider has an id but no binding expression, so it is mapped by id to index 3, after the
     * tagged root (0), RecyclerView (1) and options button (2).
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 3);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public RoamingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoamingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot is reserved, for roamingEnabled.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only markers for mapBindings and are cleared once the views are held;
        // invalidateAll then queues the first full bind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.roamingOptions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since both view-writing masks, 0x7 and 0x6, contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable in this layout; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.map.filter.viewmodel.EMRoamingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.map.filter.viewmodel.EMRoamingListViewModel Vm) {
        // 0x2 is in both masks, so a new view model re-registers roamingEnabled and replaces the
        // adapter.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRoamingEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRoamingEnabled(androidx.databinding.ObservableBoolean VmRoamingEnabled, int fieldId) {
        // Only whole-value changes (BR._all) set bit 0x1; returning true schedules a rebind.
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
        // Copying and zeroing under the lock means a change arriving during the bind sets fresh
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmRoamingEnabled = null;
        com.lanmelin.toltopont.feature.map.filter.viewmodel.EMRoamingListViewModel vm = mVm;
        boolean vmRoamingEnabledGet = false;
        com.lanmelin.toltopont.feature.map.filter.adapter.RoamingListViewAdapter vmRoamingListViewAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // read vm != null
                boolean vmBoolean0 = false;
                // read vm
                vmBoolean0 = vm != null;
                // With a null vm, vmRoamingEnabled stays null. Registering null drops the listener
                // on the old model's flag, and the flag then reads as false.
                if (vmBoolean0) {
                        // read vm.roamingEnabled
                        vmRoamingEnabled = vm.getRoamingEnabled();
                }
                updateRegistration(0, vmRoamingEnabled);


                if((dirtyFlags & 0x7L) != 0) {
                        // read vm.roamingEnabled.get()
                        vmRoamingEnabledGet = vmRoamingEnabled != null ? vmRoamingEnabled.get() : false;
                }
            // The adapter has no listener, so it is fetched only when vm changes or on full
            // invalidation.
            if((dirtyFlags & 0x6L) != 0) {
                if (vmBoolean0) {
                        // read vm.roamingListViewAdapter
                        vmRoamingListViewAdapter = vm.getRoamingListViewAdapter();
                }
            }
        }
        // Every source bit reaches this block, so visibility and the button follow each change of
        // the roaming flag.
        if ((dirtyFlags & 0x7L) != 0) {

                    com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView0, vmRoamingEnabledGet);
                    // The button gets the ObservableBoolean itself, which may be null, not its
                    // current value.
                    com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindBooleanToButton(this.roamingOptions, vmRoamingEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // With a null vm the adapter passed is null, which removes the RecyclerView's
                    // previous adapter.
                    this.mboundView1.setAdapter(vmRoamingListViewAdapter);
        }
    }
}
