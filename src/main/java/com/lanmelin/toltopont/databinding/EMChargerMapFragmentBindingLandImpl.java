/*
 * Connects a map screen's views to two view models: an EMChargerMapViewModel held in mVm and an
 * EMLocationDetailsViewModel held in mViewModel. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads only
 * the view-model values whose bits are set, and pushes them into the views and into three included
 * child bindings. Two checkboxes write the mobilitiMode flag back into vm through inverse
 * listeners, and the change notification that follows flows back to update both checkboxes. The
 * bit set is the shared state, and every read or write of it is guarded by synchronized(this).
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import com.lanmelin.toltopont.R;

/**
 * The base class declares the public view fields, such as filters, citySearch and infoBanner, and
 * the mVm and mViewModel variables; this class fills those fields from the mapped views and keeps
 * them up to date.
 */
public class EMChargerMapFragmentBindingLandImpl extends EMChargerMapFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 19 matches the array size passed to mapBindings. Slot 0 is the layout
        // that includes the bottom sheet, whose child binding goes into slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"em_location_details_bottom_sheet"},
            new int[] {12},
            new int[] {com.lanmelin.toltopont.R.layout.em_location_details_bottom_sheet});
        // Slot 1 is the ConstraintLayout stored in mboundView1, which includes the banner layout
        // in slot 10 and the session preview layout in slot 11.
        sIncludes.setIncludes(1, 
            new String[] {"map_info_banner", "view_parking_session_preview"},
            new int[] {10, 11},
            new int[] {com.lanmelin.toltopont.R.layout.map_info_banner,
               com.lanmelin.toltopont.R.layout.view_parking_session_preview});
        // Views that have ids but no bound expressions get fixed slots 13 to 18, which the private
        // constructor then casts into the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.top_bar, 13);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.mobiliti_switcher, 14);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.notification, 15);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.sessionHolder, 16);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.snowfallView, 17);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.btn_snowfall, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.lanmelin.toltopont.databinding.EmLocationDetailsBottomSheetBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView7androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles mboundView7 and copies its checked state into
        // vm.mobilitiMode. It does nothing when vm or the observable is null. The set fires a
        // change that marks bit 0x4, so the next pass applies the value to both checkboxes.
        @Override
        public void onChange() {
            // Inverse of vm.mobilitiMode.get()
            //         is vm.mobilitiMode.set((boolean) get())
            boolean callbackArg_0 = mboundView7.isChecked();
            // localize variables for thread safety
            // vm.mobilitiMode
            androidx.databinding.ObservableBoolean vmMobilitiMode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerMapViewModel vm = mVm;
            // vm.mobilitiMode != null
            boolean vmMobilitiModeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMobilitiMode = vm.getMobilitiMode();

                vmMobilitiModeJavaLangObjectNull = (vmMobilitiMode) != (null);
                if (vmMobilitiModeJavaLangObjectNull) {


                    vmMobilitiMode.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way as the mboundView7 listener but for mobilitiLogoTop. Both listeners write
     * the same ObservableBoolean, so toggling either checkbox checks or unchecks the other one on
     * the next pass.
     */
    private androidx.databinding.InverseBindingListener mobilitiLogoTopandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobilitiMode.get()
            //         is vm.mobilitiMode.set((boolean) get())
            boolean callbackArg_0 = mobilitiLogoTop.isChecked();
            // localize variables for thread safety
            // vm.mobilitiMode
            androidx.databinding.ObservableBoolean vmMobilitiMode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerMapViewModel vm = mVm;
            // vm.mobilitiMode != null
            boolean vmMobilitiModeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMobilitiMode = vm.getMobilitiMode();

                vmMobilitiModeJavaLangObjectNull = (vmMobilitiMode) != (null);
                if (vmMobilitiModeJavaLangObjectNull) {


                    vmMobilitiMode.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 19-element array, using the layout tags and the
     * two tables above, then hands the array to the private constructor.
     */
    public EMChargerMapFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EMChargerMapFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 8 is the number of observable slots, matching the local field ids 0 to 7 that
        // onFieldChange dispatches on. Each bindings index picks one view or child binding out of
        // the mapped array.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.lanmelin.toltopont.databinding.MapInfoBannerBinding) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.lanmelin.toltopont.databinding.ViewParkingSessionPreviewBinding) bindings[11]
            , (com.lanmelin.toltopont.feature.map.banner.ActiveSessionHolderView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (com.jetradarmobile.snowfall.SnowfallView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.citySearch.setTag(null);
        this.filters.setTag(null);
        // setContainedBinding links the included banner binding to this one; the same call follows
        // for the other two included layouts.
        setContainedBinding(this.infoBanner);
        this.mapviewLegend.setTag(null);
        this.mapviewLocationSearch.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lanmelin.toltopont.databinding.EmLocationDetailsBottomSheetBinding) bindings[12];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mobilitiLogoTop.setTag(null);
        setContainedBinding(this.parkingSessionHolder);
        this.shoppingButton.setTag(null);
        // setRootTag ties this binding to its root view so the binding can be looked up from that
        // view.
        setRootTag(root);
        // The field initializers ran right after super, which set mDirtyFlags to all ones.
        // invalidateAll replaces that value with 0x400 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10. Every view mask in executeBindings contains it, so this single
                // bit forces every branch to run, and it is also the only bit that attaches the
                // checkbox listeners.
                mDirtyFlags = 0x400L;
        }
        // Each included binding keeps its own dirty state, so each one has to be invalidated
        // separately.
        infoBanner.invalidateAll();
        parkingSessionHolder.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or any of its three included bindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoBanner.hasPendingBindings()) {
            return true;
        }
        if (parkingSessionHolder.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any other id so the caller knows the variable
     * was not taken. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerMapViewModel) variable);
        }
        else if (com.lanmelin.toltopont.BR.viewModel == variableId) {
            setViewModel((com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMLocationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of every vm-dependent mask (0x500 to 0x540). Replacing vm therefore
     * re-reads every vm value and moves each observable registration to the new object.
     */
    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerMapViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is tested only by mask 0x600, which hands viewModel to the bottom sheet binding.
     */
    @Override
    public void setViewModel(@Nullable com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMLocationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included bindings receive the same owner so that their own lifecycle-aware values follow
     * this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoBanner.setLifecycleOwner(lifecycleOwner);
        parkingSessionHolder.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration or used for a child binding.
     * Each case sets the bit listed in the flag mapping, and returning true asks the framework for
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmActiveParkingSessionViewModel((androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ActiveParkingSessionViewModel>) object, fieldId);
            case 1 :
                return onChangeVmDefaultFiltersOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmMobilitiMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmMapInfoBannerViewModel((androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.map.banner.MapInfoBannerViewModel>) object, fieldId);
            case 4 :
                return onChangeVmIsFollowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeParkingSessionHolder((com.lanmelin.toltopont.databinding.ViewParkingSessionPreviewBinding) object, fieldId);
            case 6 :
                return onChangeVmIsUserLogged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeInfoBanner((com.lanmelin.toltopont.databinding.MapInfoBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the whole object, signalled by BR._all, marks bit 0x1. Notifications for
     * any other field id return false and do not cause a rebind. The handlers below all follow
     * this same pattern.
     */
    private boolean onChangeVmActiveParkingSessionViewModel(androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ActiveParkingSessionViewModel> VmActiveParkingSessionViewModel, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDefaultFiltersOn(androidx.databinding.ObservableBoolean VmDefaultFiltersOn, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobilitiMode(androidx.databinding.ObservableBoolean VmMobilitiMode, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMapInfoBannerViewModel(androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.map.banner.MapInfoBannerViewModel> VmMapInfoBannerViewModel, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFollowing(androidx.databinding.ObservableBoolean VmIsFollowing, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParkingSessionHolder(com.lanmelin.toltopont.databinding.ViewParkingSessionPreviewBinding ParkingSessionHolder, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUserLogged(androidx.databinding.ObservableBoolean VmIsUserLogged, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBanner(com.lanmelin.toltopont.databinding.MapInfoBannerBinding InfoBanner, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerMapViewModel vm = mVm;
        // viewModel
        com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMLocationDetailsViewModel viewModel = mViewModel;
        // vm.navigateToCurrentLocation
        com.lanmelin.toltopont.model.command.Command vmNavigateToCurrentLocation = null;
        // vm.navigateToFilters
        com.lanmelin.toltopont.model.command.Command vmNavigateToFilters = null;
        // vm.navigateToLegends
        com.lanmelin.toltopont.model.command.Command vmNavigateToLegends = null;
        // vm.navigateToShop
        com.lanmelin.toltopont.model.command.Command vmNavigateToShop = null;
        // vm.navigateToSearch
        com.lanmelin.toltopont.model.command.Command vmNavigateToSearch = null;
        // vm.navigateToCitySearch
        com.lanmelin.toltopont.model.command.Command vmNavigateToCitySearch = null;
        // vm.activeParkingSessionViewModel
        androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ActiveParkingSessionViewModel> vmActiveParkingSessionViewModel = null;
        // vm.activeParkingSessionViewModel.get()
        com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ActiveParkingSessionViewModel vmActiveParkingSessionViewModelGet = null;
        // vm.defaultFiltersOn
        androidx.databinding.ObservableBoolean vmDefaultFiltersOn = null;
        // vm.defaultFiltersOn.get()
        boolean vmDefaultFiltersOnGet = false;
        // vm.mobilitiMode
        androidx.databinding.ObservableBoolean vmMobilitiMode = null;
        // vm.mobilitiMode.get()
        boolean vmMobilitiModeGet = false;
        // vm.mapInfoBannerViewModel
        androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.map.banner.MapInfoBannerViewModel> vmMapInfoBannerViewModel = null;
        // vm.mapInfoBannerViewModel.get()
        com.lanmelin.toltopont.feature.map.banner.MapInfoBannerViewModel vmMapInfoBannerViewModelGet = null;
        // vm.isFollowing
        androidx.databinding.ObservableBoolean vmIsFollowing = null;
        // vm.isFollowing.get()
        boolean vmIsFollowingGet = false;
        // vm.isFollowing.get() ? @drawable/ic_my_location_following : @drawable/ic_my_location
        android.graphics.drawable.Drawable vmIsFollowingIcMyLocationFollowingIcMyLocation = null;
        // vm.isUserLogged
        androidx.databinding.ObservableBoolean vmIsUserLogged = null;
        // vm.isUserLogged.get()
        boolean vmIsUserLoggedGet = false;
        // vm.isDark()
        boolean vmIsDark = false;
        // vm.isDark() ? @drawable/ic_filters_off_dark : @drawable/ic_filters_off
        android.graphics.drawable.Drawable vmIsDarkIcFiltersOffDarkIcFiltersOff = null;
        // vm.isDark() ? @drawable/ic_filters_on_dark : @drawable/ic_filters_on
        android.graphics.drawable.Drawable vmIsDarkIcFiltersOnDarkIcFiltersOn = null;
        // vm.defaultFiltersOn.get() ? (filters off icon) : (filters on icon)
        android.graphics.drawable.Drawable vmDefaultFiltersOnFiltersDrawable = null;

        // 0x55f is 0x400, 0x100, 0x40, 0x10, 0x8, 0x4, 0x2 and 0x1 combined, meaning any reason to
        // re-read a vm value.
        if ((dirtyFlags & 0x55fL) != 0) {


            // The commands come from plain getters that are not observed. They refresh only when
            // vm is replaced (0x100) or everything is invalidated (0x400).
            if ((dirtyFlags & 0x500L) != 0) {

                    if (vm != null) {
                        // read vm.navigateToCurrentLocation
                        vmNavigateToCurrentLocation = vm.getNavigateToCurrentLocation();
                        // read vm.navigateToFilters
                        vmNavigateToFilters = vm.getNavigateToFilters();
                        // read vm.navigateToLegends
                        vmNavigateToLegends = vm.getNavigateToLegends();
                        // read vm.navigateToShop
                        vmNavigateToShop = vm.getNavigateToShop();
                        // read vm.navigateToSearch
                        vmNavigateToSearch = vm.getNavigateToSearch();
                        // read vm.navigateToCitySearch
                        vmNavigateToCitySearch = vm.getNavigateToCitySearch();
                    }
                }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.activeParkingSessionViewModel
                        vmActiveParkingSessionViewModel = vm.getActiveParkingSessionViewModel();
                    }
                    // updateRegistration moves the listener for slot 0 onto the current
                    // observable, or drops it when that observable is null. Later set calls on the
                    // observable then reach case 0 of onFieldChange.
                    updateRegistration(0, vmActiveParkingSessionViewModel);


                    if (vmActiveParkingSessionViewModel != null) {
                        // read vm.activeParkingSessionViewModel.get()
                        vmActiveParkingSessionViewModelGet = vmActiveParkingSessionViewModel.get();
                    }
                }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.defaultFiltersOn
                        vmDefaultFiltersOn = vm.getDefaultFiltersOn();
                    }
                    // If vm is null, the registration is dropped and vmDefaultFiltersOnGet stays
                    // false, so the filters-on icon is chosen.
                    updateRegistration(1, vmDefaultFiltersOn);


                    if (vmDefaultFiltersOn != null) {
                        // read vm.defaultFiltersOn.get()
                        vmDefaultFiltersOnGet = vmDefaultFiltersOn.get();
                    }
                // Adds 0x40000 when the flag is true and 0x20000 when it is false. These scratch
                // bits exist only in the local copy and decide which drawable block below runs.
                // For example, defaultFiltersOn true adds 0x40000, which leads to an
                // ic_filters_off drawable.
                if((dirtyFlags & 0x502L) != 0) {
                    if(vmDefaultFiltersOnGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
                        // read vm.mobilitiMode
                        vmMobilitiMode = vm.getMobilitiMode();
                    }
                    // Slot 2 matches case 2 of onFieldChange. Each checkbox toggle comes back
                    // through here as bit 0x4.
                    updateRegistration(2, vmMobilitiMode);


                    if (vmMobilitiMode != null) {
                        // read vm.mobilitiMode.get()
                        vmMobilitiModeGet = vmMobilitiMode.get();
                    }
                }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.mapInfoBannerViewModel
                        vmMapInfoBannerViewModel = vm.getMapInfoBannerViewModel();
                    }
                    updateRegistration(3, vmMapInfoBannerViewModel);


                    if (vmMapInfoBannerViewModel != null) {
                        // read vm.mapInfoBannerViewModel.get()
                        vmMapInfoBannerViewModelGet = vmMapInfoBannerViewModel.get();
                    }
                }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vm != null) {
                        // read vm.isFollowing
                        vmIsFollowing = vm.getIsFollowing();
                    }
                    updateRegistration(4, vmIsFollowing);


                    if (vmIsFollowing != null) {
                        // read vm.isFollowing.get()
                        vmIsFollowingGet = vmIsFollowing.get();
                    }
                // For example, isFollowing true adds 0x10000 and loads ic_my_location_following.
                // The drawable is resolved with mboundView8's context because that view displays
                // it.
                if((dirtyFlags & 0x510L) != 0) {
                    if(vmIsFollowingGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.isFollowing.get() ? @drawable/ic_my_location_following : @drawable/ic_my_location
                    vmIsFollowingIcMyLocationFollowingIcMyLocation = AppCompatResources.getDrawable(mboundView8.getContext(), (vmIsFollowingGet) ? (R.drawable.ic_my_location_following) : (R.drawable.ic_my_location));
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.isUserLogged
                        vmIsUserLogged = vm.getIsUserLogged();
                    }
                    // If vm or isUserLogged is null, vmIsUserLoggedGet stays false before it
                    // reaches the visibility adapter.
                    updateRegistration(6, vmIsUserLogged);


                    if (vmIsUserLogged != null) {
                        // read vm.isUserLogged.get()
                        vmIsUserLoggedGet = vmIsUserLogged.get();
                    }
                }
        }

        // This block is entered only when the filters branch above added 0x40000 or 0x20000 during
        // this pass. isDark is a plain call with no registration, so the dark or light choice
        // updates only when defaultFiltersOn or vm changes.
        if ((dirtyFlags & 0x60000L) != 0) {

                if (vm != null) {
                    // read vm.isDark()
                    vmIsDark = vm.isDark();
                }
            // Bits 0x800 to 0x4000 record the isDark choice. The drawable loads below test only
            // 0x40000 and 0x20000.
            if((dirtyFlags & 0x40000L) != 0) {
                if(vmIsDark) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(vmIsDark) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // Only one of the two filter drawables is loaded in a pass. For example, with
            // defaultFiltersOn false and isDark true, bit 0x20000 selects ic_filters_on_dark.
            if ((dirtyFlags & 0x40000L) != 0) {
                // read vm.isDark() ? @drawable/ic_filters_off_dark : @drawable/ic_filters_off
                vmIsDarkIcFiltersOffDarkIcFiltersOff = AppCompatResources.getDrawable(filters.getContext(), (vmIsDark) ? (R.drawable.ic_filters_off_dark) : (R.drawable.ic_filters_off));
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // read vm.isDark() ? @drawable/ic_filters_on_dark : @drawable/ic_filters_on
                vmIsDarkIcFiltersOnDarkIcFiltersOn = AppCompatResources.getDrawable(filters.getContext(), (vmIsDark) ? (R.drawable.ic_filters_on_dark) : (R.drawable.ic_filters_on));
            }
        }

        // Picks the drawable loaded above: true yields the filters-off drawable and false yields
        // the filters-on drawable.
        if ((dirtyFlags & 0x502L) != 0) {

                // read vm.defaultFiltersOn.get() ? (filters off icon) : (filters on icon)
                vmDefaultFiltersOnFiltersDrawable = ((vmDefaultFiltersOnGet) ? (vmIsDarkIcFiltersOffDarkIcFiltersOff) : (vmIsDarkIcFiltersOnDarkIcFiltersOn));
        }
        // Each clickable view gets its command through the custom ViewBindingAdapter. The commands
        // are null when vm is null.
        if ((dirtyFlags & 0x500L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.citySearch, vmNavigateToCitySearch);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.filters, vmNavigateToFilters);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mapviewLegend, vmNavigateToLegends);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mapviewLocationSearch, vmNavigateToSearch);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView8, vmNavigateToCurrentLocation);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shoppingButton, vmNavigateToShop);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.filters, vmDefaultFiltersOnFiltersDrawable);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // Passes the current banner view model, already unwrapped from its ObservableField,
            // which may be null.
            this.infoBanner.setVm(vmMapInfoBannerViewModelGet);
        }
        // Runs when viewModel is replaced (0x200) or on a full pass (0x400).
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView01.setVm(viewModel);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // Both checkboxes receive the same value. The library's setChecked skips views whose
            // state already matches, so the write-back from the inverse listeners settles instead
            // of looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, vmMobilitiModeGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mobilitiLogoTop, vmMobilitiModeGet);
        }
        // Listeners are attached only on a 0x400 pass, that is after construction or
        // invalidateAll. Passing a null OnCheckedChangeListener together with an inverse listener
        // wires only the write-back path.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mobilitiLogoTop, (android.widget.CompoundButton.OnCheckedChangeListener)null, mobilitiLogoTopandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, vmIsFollowingIcMyLocationFollowingIcMyLocation);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // Hands the unwrapped active parking session view model to the included preview, or
            // null when vm or the field is null.
            this.parkingSessionHolder.setVm(vmActiveParkingSessionViewModelGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            // The custom adapter receives a boolean that is false whenever vm or isUserLogged is
            // missing.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.shoppingButton, vmIsUserLoggedGet);
        }
        // The child bindings run their own pending work after this pass has set their variables,
        // so they see the values set in this pass.
        executeBindingsOn(infoBanner);
        executeBindingsOn(parkingSessionHolder);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.activeParkingSessionViewModel
        flag 1 (0x2L): vm.defaultFiltersOn
        flag 2 (0x4L): vm.mobilitiMode
        flag 3 (0x8L): vm.mapInfoBannerViewModel
        flag 4 (0x10L): vm.isFollowing
        flag 5 (0x20L): parkingSessionHolder
        flag 6 (0x40L): vm.isUserLogged
        flag 7 (0x80L): infoBanner
        flag 8 (0x100L): vm
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.isDark() ? @drawable/ic_filters_off_dark : @drawable/ic_filters_off
        flag 12 (0x1000L): vm.isDark() ? @drawable/ic_filters_off_dark : @drawable/ic_filters_off
        flag 13 (0x2000L): vm.isDark() ? @drawable/ic_filters_on_dark : @drawable/ic_filters_on
        flag 14 (0x4000L): vm.isDark() ? @drawable/ic_filters_on_dark : @drawable/ic_filters_on
        flag 15 (0x8000L): vm.isFollowing.get() ? @drawable/ic_my_location_following : @drawable/ic_my_location
        flag 16 (0x10000L): vm.isFollowing.get() ? @drawable/ic_my_location_following : @drawable/ic_my_location
        flag 17 (0x20000L): vm.defaultFiltersOn.get() ? (filters off icon) : (filters on icon)
        flag 18 (0x40000L): vm.defaultFiltersOn.get() ? (filters off icon) : (filters on icon)
    flag mapping end*/
}
