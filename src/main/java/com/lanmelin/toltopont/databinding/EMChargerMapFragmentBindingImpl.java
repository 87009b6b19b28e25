/*
 * Concrete binding for the charger map layout. It maps the inflated view tree into fields, watches
 * the view models' observable values, and pushes them into the views, the included child bindings
 * and two checkboxes. Every change path (a setter, an observed field notifying, or invalidateAll)
 * sets bits in mDirtyFlags, and a rebind follows. executeBindings then takes the flags under the
 * lock and updates only the views whose masks intersect them. Bits 0x1 to 0x80 follow the eight
 * observed slots, 0x100 and 0x200 the two view models, 0x400 a full refresh, and higher bits
 * record which branch of a conditional drawable a pass took.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class EMChargerMapFragmentBindingImpl extends EMChargerMapFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings where included layouts go in the 19-slot array: the bottom sheet
        // binding under the root (slot 0) lands in slot 12, and the info banner and parking
        // preview bindings under the view in slot 1 land in slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"em_location_details_bottom_sheet"},
            new int[] {12},
            new int[] {R.layout.em_location_details_bottom_sheet});
        sIncludes.setIncludes(1, 
            new String[] {"map_info_banner", "view_parking_session_preview"},
            new int[] {10, 11},
            new int[] {R.layout.map_info_banner,
                R.layout.view_parking_session_preview});
        // Views that carry an id but no expression map to slots 13 to 18, which the constructor
        // hands to the base class as plain fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.mobiliti_switcher, 14);
        sViewsWithIds.put(R.id.notification, 15);
        sViewsWithIds.put(R.id.sessionHolder, 16);
        sViewsWithIds.put(R.id.snowfallView, 17);
        sViewsWithIds.put(R.id.btn_snowfall, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Child binding for the bottom sheet; it is fed from viewModel, not from vm.
     */
    @NonNull
    private final com.lanmelin.toltopont.databinding.EmLocationDetailsBottomSheetBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Second checkbox that mirrors mobilitiLogoTop; both show and write the same vm.mobilitiMode
     * value.
     */
    @NonNull
    private final android.widget.CheckBox mboundView7;
    /**
     * Receives the current-location command, and an icon chosen by vm.isFollowing.
     */
    @NonNull
    private final android.widget.ImageView myLocationButton;
    // Inverse Binding Event Handlers
    // Writes the checked state of mboundView7 back to vm.mobilitiMode
    private InverseBindingListener mboundView7androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user changes the check. When vm or its field is null nothing is
            // written, so only the checkbox itself changes.
            boolean checked = mboundView7.isChecked();
            com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerMapViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmMobilitiMode = vm.getMobilitiMode();
                if (vmMobilitiMode != null) {
                    // ObservableBoolean notifies only when the value actually changes. That
                    // notification marks slot 2 (bit 0x4), and the next pass re-checks both
                    // checkboxes, which keeps mobilitiLogoTop in step with this one.
                    vmMobilitiMode.set(checked);
                }
            }
        }
    };
    // Writes the checked state of mobilitiLogoTop back to vm.mobilitiMode
    private InverseBindingListener mobilitiLogoTopandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mobilitiLogoTop.isChecked();
            com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerMapViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmMobilitiMode = vm.getMobilitiMode();
                if (vmMobilitiMode != null) {
                    // Same write-back as the other checkbox; both target one field, so whichever
                    // box the user touched last wins.
                    vmMobilitiMode.set(checked);
                }
            }
        }
    };

    public EMChargerMapFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 19-element array using the layout's tags together
        // with sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EMChargerMapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0 to 7 of onFieldChange. The
        // argument order must match the base constructor's parameters: slot 18 becomes btnSnowfall
        // and slot 9 becomes mobilitiLogoTop, for example.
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
        // Clears the tag that identified each expression view for mapping, now that it is held in
        // a field.
        this.citySearch.setTag(null);
        this.filters.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.infoBanner);
        this.mapviewLegend.setTag(null);
        this.mapviewLocationSearch.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView01 = (com.lanmelin.toltopont.databinding.EmLocationDetailsBottomSheetBinding) bindings[12];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.myLocationButton = (android.widget.ImageView) bindings[8];
        this.myLocationButton.setTag(null);
        this.mobilitiLogoTop.setTag(null);
        setContainedBinding(this.parkingSessionHolder);
        this.shoppingButton.setTag(null);
        // Associates this binding with the root view, so a later lookup on that view finds it.
        setRootTag(root);
        // Sets the flags to 0x400. Every block in executeBindings tests a mask containing 0x400,
        // so the first pass binds everything, including the checkbox listeners, which attach only
        // on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x400 alone already selects every block, so earlier
                // bits, including the all-ones initial value, add nothing.
                mDirtyFlags = 0x400L;
        }
        // The children keep their own dirty flags, so each one is invalidated separately.
        infoBanner.invalidateAll();
        parkingSessionHolder.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work anywhere counts: first this binding's own bits, then each included
            // binding in turn.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id and returns false for any other id. A value of the wrong type fails
        // with a ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerMapViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMLocationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerMapViewModel Vm) {
        // Bit 0x100 is part of every vm-derived mask (0x55f and 0x500 to 0x540), so a new vm
        // re-reads all of its values. The registrations made in executeBindings then move the
        // observers from the old vm's fields to the new ones.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMLocationDetailsViewModel ViewModel) {
        // Bit 0x200 selects only the bottom-sheet block (mask 0x600), so setting this model
        // touches nothing else.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        infoBanner.setLifecycleOwner(lifecycleOwner);
        parkingSessionHolder.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case maps one slot
        // to the handler for its observable; slots 5 and 7 are the two child bindings.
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
    private boolean onChangeVmActiveParkingSessionViewModel(androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ActiveParkingSessionViewModel> VmActiveParkingSessionViewModel, int fieldId) {
        // Only whole-object notifications count. ObservableField and ObservableBoolean send
        // BR._all when set, and returning true makes the base class request a rebind; the handlers
        // below follow the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDefaultFiltersOn(androidx.databinding.ObservableBoolean VmDefaultFiltersOn, int fieldId) {
        // Bit 0x2 later sets off the chain that picks the filter icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobilitiMode(androidx.databinding.ObservableBoolean VmMobilitiMode, int fieldId) {
        // Bit 0x4 makes the next pass re-check both checkboxes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMapInfoBannerViewModel(androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.map.banner.MapInfoBannerViewModel> VmMapInfoBannerViewModel, int fieldId) {
        // Bit 0x8 makes the next pass hand the banner's current model to infoBanner.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFollowing(androidx.databinding.ObservableBoolean VmIsFollowing, int fieldId) {
        // Bit 0x10 makes the next pass swap the my-location icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParkingSessionHolder(com.lanmelin.toltopont.databinding.ViewParkingSessionPreviewBinding ParkingSessionHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUserLogged(androidx.databinding.ObservableBoolean VmIsUserLogged, int fieldId) {
        // Bit 0x40 makes the next pass recompute the shopping button's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBanner(com.lanmelin.toltopont.databinding.MapInfoBannerBinding InfoBanner, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model field is read once into a local, so the whole pass works against a
        // single vm and viewModel.
        com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerMapViewModel vm = mVm;
        com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ActiveParkingSessionViewModel vmActiveParkingSessionViewModelGet = null;
        androidx.databinding.ObservableBoolean vmIsUserLogged = null;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ActiveParkingSessionViewModel> vmActiveParkingSessionViewModel = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToCurrentLocationGetNavigateToCurrentLocationMethod = null;
        com.lanmelin.toltopont.feature.map.banner.MapInfoBannerViewModel vmMapInfoBannerViewModelGet = null;
        android.graphics.drawable.Drawable vmDefaultFiltersOnBooleanFilterOnFilterDrawableOffDrawableVmDefaultFiltersOnFilterOffFilterOn = null;
        boolean vmMobilitiModeGet = false;
        androidx.databinding.ObservableBoolean vmDefaultFiltersOn = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToLegendsGetNavigateToLegendsMethod = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToShopGetNavigateToShopMethod = null;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.map.banner.MapInfoBannerViewModel> vmMapInfoBannerViewModel = null;
        androidx.databinding.ObservableBoolean vmMobilitiMode = null;
        boolean vmIsUserLoggedGet = false;
        boolean vmDefaultFiltersOnGet = false;
        com.lanmelin.toltopont.model.command.Command vmNavigateToSearchGetNavigateToSearchMethod = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToCitySearchGetNavigateToCitySearchMethod = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToFiltersGetNavigateToFiltersMethod = null;
        android.graphics.drawable.Drawable vmIsFollowingBooleanMyLocationButtonGetContextGetMyLocationMyLocationButtonGetContextGetMyLocationFollowingDrawableVmIsFollowingMyLocationMyLocationFollowing = null;
        androidx.databinding.ObservableBoolean vmIsFollowing = null;
        boolean vmIsFollowingGet = false;
        boolean vmIsDarkGet = false;
        android.graphics.drawable.Drawable vmIsDarkVmIsDarkFilterOffDarkFilterOff = null;
        android.graphics.drawable.Drawable vmIsDarkVmIsDarkFilterOnDarkFilterOn = null;
        com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMLocationDetailsViewModel viewModel = mViewModel;

        // 0x55f is 0x400 | 0x100 plus the slot bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x40, which
        // covers every reason a vm-derived value may have changed.
        if ((dirtyFlags & 0x55fL) != 0) {


            // The commands are not observable, so they are re-read only on a full refresh or a new
            // vm (mask 0x500).
            if ((dirtyFlags & 0x500L) != 0) {

                    if (vm != null) {
                        // read vm.navigateToCurrentLocation
                        vmNavigateToCurrentLocationGetNavigateToCurrentLocationMethod = vm.getNavigateToCurrentLocation();
                        // read vm.navigateToFilters
                        vmNavigateToFiltersGetNavigateToFiltersMethod = vm.getNavigateToFilters();
                        // read vm.navigateToLegends
                        vmNavigateToLegendsGetNavigateToLegendsMethod = vm.getNavigateToLegends();
                        // read vm.navigateToShop
                        vmNavigateToShopGetNavigateToShopMethod = vm.getNavigateToShop();
                        // read vm.navigateToSearch
                        vmNavigateToSearchGetNavigateToSearchMethod = vm.getNavigateToSearch();
                        // read vm.navigateToCitySearch
                        vmNavigateToCitySearchGetNavigateToCitySearchMethod = vm.getNavigateToCitySearch();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.activeParkingSessionViewModel
                        vmActiveParkingSessionViewModel = vm.getActiveParkingSessionViewModel();
                    }
                    // Registers slot 0 on the field currently returned, or clears the slot when it
                    // is null, so a replaced vm's old field stops triggering rebinds. The slot
                    // number must match case 0 of onFieldChange.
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
                    updateRegistration(1, vmDefaultFiltersOn);


                    if (vmDefaultFiltersOn != null) {
                        // read vm.defaultFiltersOn.get()
                        vmDefaultFiltersOnGet = vmDefaultFiltersOn.get();
                    }
                // Records the branch taken for this pass: true sets 0x40000 and false sets
                // 0x20000. These bits exist only in the local copy and choose which drawable pair
                // is built below.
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
                // Same branch record for isFollowing: 0x10000 when following and 0x8000 when not.
                if((dirtyFlags & 0x510L) != 0) {
                    if(vmIsFollowingGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vmIsFollowing.boolean ? @drawable/ic_my_location_following : @drawable/ic_my_location
                    vmIsFollowingBooleanMyLocationButtonGetContextGetMyLocationMyLocationButtonGetContextGetMyLocationFollowingDrawableVmIsFollowingMyLocationMyLocationFollowing = ((vmIsFollowingGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(myLocationButton.getContext(), R.drawable.ic_my_location_following)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(myLocationButton.getContext(), R.drawable.ic_my_location)));
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.isUserLogged
                        vmIsUserLogged = vm.getIsUserLogged();
                    }
                    updateRegistration(6, vmIsUserLogged);


                    if (vmIsUserLogged != null) {
                        // read vm.isUserLogged.get()
                        vmIsUserLoggedGet = vmIsUserLogged.get();
                    }
            }
        }
        // Entered only when the filter chain ran, because 0x60000 is set only inside the 0x502
        // block. vm.isDark() is read only here and is not registered, so it is re-read only when
        // defaultFiltersOn or vm changes, or on a full refresh.
        if ((dirtyFlags & 0x60000L) != 0) {

                if (vm != null) {
                    // read vm.isDark()
                    vmIsDarkGet = vm.isDark();
                }
            // For example, defaultFiltersOn true with isDark true sets 0x40000, and the icon
            // becomes ic_filters_off_dark. With both false, 0x20000 is set and the icon becomes
            // ic_filters_on.
            if((dirtyFlags & 0x40000L) != 0) {
                if(vmIsDarkGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(vmIsDarkGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            if ((dirtyFlags & 0x40000L) != 0) {
                // read vmIsDark ? @drawable/ic_filters_off_dark : @drawable/ic_filters_off
                vmIsDarkVmIsDarkFilterOffDarkFilterOff = ((vmIsDarkGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(filters.getContext(), R.drawable.ic_filters_off_dark)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(filters.getContext(), R.drawable.ic_filters_off)));
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // read vmIsDark ? @drawable/ic_filters_on_dark : @drawable/ic_filters_on
                vmIsDarkVmIsDarkFilterOnDarkFilterOn = ((vmIsDarkGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(filters.getContext(), R.drawable.ic_filters_on_dark)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(filters.getContext(), R.drawable.ic_filters_on)));
            }
                // read vmDefaultFiltersOn.boolean ? filters-off drawable : filters-on drawable
                vmDefaultFiltersOnBooleanFilterOnFilterDrawableOffDrawableVmDefaultFiltersOnFilterOffFilterOn = ((vmDefaultFiltersOnGet) ? (vmIsDarkVmIsDarkFilterOffDarkFilterOff) : (vmIsDarkVmIsDarkFilterOnDarkFilterOn));
        }
        // Apply phase: each block re-tests its own mask. When vm is null, every command local
        // stays null and null is what the adapter receives.
        if ((dirtyFlags & 0x500L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.citySearch, vmNavigateToCitySearchGetNavigateToCitySearchMethod);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.filters, vmNavigateToFiltersGetNavigateToFiltersMethod);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mapviewLegend, vmNavigateToLegendsGetNavigateToLegendsMethod);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mapviewLocationSearch, vmNavigateToSearchGetNavigateToSearchMethod);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.myLocationButton, vmNavigateToCurrentLocationGetNavigateToCurrentLocationMethod);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shoppingButton, vmNavigateToShopGetNavigateToShopMethod);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // With vm null, the trace is defaultFiltersOn read as false, then bit 0x20000, then
            // isDark read as false, so the filters view shows ic_filters_on.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.filters, vmDefaultFiltersOnBooleanFilterOnFilterDrawableOffDrawableVmDefaultFiltersOnFilterOffFilterOn);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // Passes the field's current value, which is null when vm or the field itself is null.
            this.infoBanner.setVm(vmMapInfoBannerViewModelGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The bottom sheet receives viewModel only when the mask 0x600 matches, that is on a
            // full refresh or a new viewModel.
            this.mboundView01.setVm(viewModel);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // Both checkboxes take the same value, so they never disagree after a pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, vmMobilitiModeGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mobilitiLogoTop, vmMobilitiModeGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The change listeners attach only on a full refresh and stay in place after that. No
            // plain OnCheckedChangeListener is passed, so only the inverse listeners fire.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView7androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mobilitiLogoTop, (android.widget.CompoundButton.OnCheckedChangeListener) null, mobilitiLogoTopandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // With vm null, isFollowing reads as false, so the button shows ic_my_location.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.myLocationButton, vmIsFollowingBooleanMyLocationButtonGetContextGetMyLocationMyLocationButtonGetContextGetMyLocationFollowingDrawableVmIsFollowingMyLocationMyLocationFollowing);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.parkingSessionHolder.setVm(vmActiveParkingSessionViewModelGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            // Visibility follows vm.isUserLogged, which reads as false when vm or the field is
            // null.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.shoppingButton, vmIsUserLoggedGet);
        }
        // The children run their own pending bindings last, after this pass has pushed fresh
        // models into them, so they bind against the values just set.
        executeBindingsOn(infoBanner);
        executeBindingsOn(parkingSessionHolder);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
