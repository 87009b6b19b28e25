/*
 * Binds a MainViewModel's observable fields to the main screen's bottom navigation bar, progress
 * bar and percent text, and holds the MapView. setVm or a change in a registered observable sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-reads only the view model fields whose bits are set, and re-registers listeners on the
 * observables it reads. It then pushes the values to the views through ViewBindingAdapter.
 * mDirtyFlags is shared between these paths and is guarded by synchronized(this), so setting bits
 * and taking-and-clearing them never interleave.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class EmActivityMainBindingImpl extends EmActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the mapView resource id at slot 4 of the array that mapBindings fills, which the
        // private constructor casts to MapView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public EmActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 view slots (0 to 4), and the private constructor casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the count of local observable fields, matching the registration ids
        // 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            );
        // The tags were only needed to locate these views during mapBindings, so they are cleared
        // once the views are held in fields.
        this.bottomNavigationView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which is part of every mask tested in executeBindings (0x7f,
                // 0x61, 0x62, 0x64, 0x68 and 0x70), so setting it alone makes every read and every
                // view write run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first binding pass, because mDirtyFlags starts with all bits
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false so the caller can tell it
        // was not applied.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.main.viewmodel.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is flag 5 (vm) and is part of each per-field mask, so swapping the view model
            // re-reads every observable and moves the listeners onto the new one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and a true result
        // asks for a rebind. For example, a change to vm.isMapLoading arrives as case 3 and sets
        // 0x8, so only the blocks tested with mask 0x68 rerun.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMobilitiFilter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmShouldHideBottomMenuBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmLoadingPercent((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmIsMapLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmNavigationState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMobilitiFilter(androidx.databinding.ObservableBoolean VmMobilitiFilter, int fieldId) {
        // ObservableBoolean and ObservableInt report a set with the BR._all id, so only that id
        // marks the field dirty. 0x1 reruns the mobilitiFilter read and bindMobilitiMode.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldHideBottomMenuBar(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 reruns the read behind the bottom bar's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingPercent(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 reruns the loading percent read and setPercent.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMapLoading(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 reruns the visibility of both the progress bar and the percent text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNavigationState(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 reruns the navigationState read and bindMenu.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmMobilitiFilter = null;
        boolean vmIsMapLoading = false;
        int vmNavigationState = 0;
        boolean vmShouldHideBottomMenuBar = false;
        androidx.databinding.ObservableBoolean vmShouldHideBottomMenuBarObservable = null;
        com.lanmelin.toltopont.feature.main.viewmodel.MainViewModel vm = mVm;
        boolean vmMobilitiFilterGet = false;
        boolean vmShouldHideBottomMenuBar1 = false;
        androidx.databinding.ObservableInt vmLoadingPercent1 = null;
        int vmLoadingPercent2 = 0;
        int vmLoadingPercentInt0 = 0;
        androidx.databinding.ObservableBoolean vmIsMapLoadingObservable = null;
        androidx.databinding.ObservableInt vmNavigationState1 = null;

        // 0x7f covers flags 0 to 6. If none of them is set, every read is skipped and the locals
        // keep their defaults.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.mobilitiFilter
                        vmMobilitiFilter = vm.getMobilitiFilter();
                    }
                    // Runs even when vm or its observable is null. updateRegistration with null
                    // drops the listener in slot 0, so an old view model's observable stops
                    // reaching this binding.
                    updateRegistration(0, vmMobilitiFilter);


                    // A null observable leaves the flag at its false default.
                    if (vmMobilitiFilter != null) {
                        // read vm.mobilitiFilter.get()
                        vmMobilitiFilterGet = vmMobilitiFilter.get();
                    }
            }
            // The bottom bar receives the negated value, so when vm or its observable is null the
            // adapter gets true.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.shouldHideBottomMenuBar
                        vmShouldHideBottomMenuBarObservable = vm.getShouldHideBottomMenuBar();
                    }
                    updateRegistration(1, vmShouldHideBottomMenuBarObservable);


                    if (vmShouldHideBottomMenuBarObservable != null) {
                        // read vm.shouldHideBottomMenuBar.get()
                        vmShouldHideBottomMenuBar = vmShouldHideBottomMenuBarObservable.get();
                    }


                    // read !vm.shouldHideBottomMenuBar.get()
                    vmShouldHideBottomMenuBar1 = !vmShouldHideBottomMenuBar;
            }
            // The text receives 100 minus the loading percent. For example, a percent of 30 gives
            // 70, and a null vm gives 100 - 0 = 100.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.loadingPercent
                        vmLoadingPercent1 = vm.getLoadingPercent();
                    }
                    updateRegistration(2, vmLoadingPercent1);


                    if (vmLoadingPercent1 != null) {
                        // read vm.loadingPercent.get()
                        vmLoadingPercent2 = vmLoadingPercent1.get();
                    }


                    // read (100) - (vm.loadingPercent.get())
                    vmLoadingPercentInt0 = (100) - (vmLoadingPercent2);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.isMapLoading
                        vmIsMapLoadingObservable = vm.getIsMapLoading();
                    }
                    updateRegistration(3, vmIsMapLoadingObservable);


                    if (vmIsMapLoadingObservable != null) {
                        // read vm.isMapLoading.get()
                        vmIsMapLoading = vmIsMapLoadingObservable.get();
                    }
            }
            // With no vm or observable, bindMenu receives the default state 0.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.navigationState
                        vmNavigationState1 = vm.getNavigationState();
                    }
                    updateRegistration(4, vmNavigationState1);


                    if (vmNavigationState1 != null) {
                        // read vm.navigationState.get()
                        vmNavigationState = vmNavigationState1.get();
                    }
            }
        }

        // The write phase tests the same masks as the read phase, so each view is touched only
        // when its source field or the vm changed.
        if ((dirtyFlags & 0x62L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.bottomNavigationView, vmShouldHideBottomMenuBar1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindMenu(this.bottomNavigationView, vmNavigationState);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindMobilitiMode(this.bottomNavigationView, vmMobilitiFilterGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setPercent(this.mboundView2, vmLoadingPercentInt0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The single isMapLoading value drives the visibility of both the percent text and the
            // progress bar.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView2, vmIsMapLoading);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.progressBar, vmIsMapLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mobilitiFilter
        flag 1 (0x2L): vm.shouldHideBottomMenuBar
        flag 2 (0x4L): vm.loadingPercent
        flag 3 (0x8L): vm.isMapLoading
        flag 4 (0x10L): vm.navigationState
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
