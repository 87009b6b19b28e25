/*
 * Binds the onsite parking map layout to two view models. It keeps a bitmask of dirty flags
 * recording which inputs changed: the map view model, its banner field, its following state, the
 * zone-details view model, or a full invalidate. Setters and observable callbacks mark bits and
 * request a rebind. executeBindings then snapshots and clears the mask under a lock and updates
 * only the views whose masks intersect it. The two included layouts get the same invalidation,
 * lifecycle owner and execution as this binding, so they always rebind together with it.
 */
package com.lanmelin.toltopont.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.maps.MapView;
import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingMapViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ParkingInfoBannerViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ParkingZoneDetailsViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class FragmentOnsiteParkingMapBindingImpl extends FragmentOnsiteParkingMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the 8 binding slots. Slot 0 (the root ConstraintLayout) hosts the
        // two included layouts, which land in slots 4 and 5 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"parking_info_banner", "parking_zone_details_bottom_sheet"},
            new int[] {4, 5},
            new int[] {R.layout.parking_info_banner,
                R.layout.parking_zone_details_bottom_sheet});
        // The title and the map view have ids but no expressions, so they get slots 6 and 7. They
        // become fields without ever being touched in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onsite_parking_title, 6);
        sViewsWithIds.put(R.id.onsite_parking_mapview, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Holds the image bound to the navigateBack command.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Holds the image bound to both the current-location command and the following/not-following
     * drawable.
     */
    @NonNull
    private final ImageView mboundView3;

    public FragmentOnsiteParkingMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills an 8-element array indexed by the
        // slot numbers from the two static tables. The private constructor then casts each slot to
        // its view or child binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOnsiteParkingMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable slots, which matches the ids 0 to 3 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[2]
            , (com.lanmelin.toltopont.databinding.ParkingInfoBannerBinding) bindings[4]
            , (MapView) bindings[7]
            , (TextView) bindings[6]
            , (com.lanmelin.toltopont.databinding.ParkingZoneDetailsBottomSheetBinding) bindings[5]
            );
        this.citySearch.setTag(null);
        // Registers the included banner binding as a child of this one, and does the same for the
        // bottom sheet below.
        setContainedBinding(this.infoBanner);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.parkingZoneDetailsBottomSheet);
        setRootTag(root);
        // Starts with a full invalidate, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every mask tested in executeBindings (0x59, 0x51, 0x58,
                // 0x50, 0x60), so assigning it alone forces a complete rebind.
                mDirtyFlags = 0x40L;
        }
        infoBanner.invalidateAll();
        parkingZoneDetailsBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's own mask is non-zero or either included layout
            // still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoBanner.hasPendingBindings()) {
            return true;
        }
        if (parkingZoneDetailsBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by generated BR id. For any other id it returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((OnsiteParkingMapViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ParkingZoneDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OnsiteParkingMapViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x59, 0x51, 0x58 and 0x50. A new vm therefore refreshes the
            // commands, the banner and the location icon, but not the bottom sheet, which needs
            // 0x60.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ParkingZoneDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x60, so a new zone-details model rebinds just the
            // bottom sheet.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings need the owner too, or any lifecycle-aware data they observe would
        // not update.
        this.infoBanner.setLifecycleOwner(lifecycleOwner);
        this.parkingZoneDetailsBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or used for a child binding. Slot 0
        // is the banner field, 1 and 2 are the children, and 3 is isFollowing. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmParkingInfoBannerViewModel((ObservableField<ParkingInfoBannerViewModel>) object, fieldId);
            case 1 :
                return onChangeParkingZoneDetailsBottomSheet((com.lanmelin.toltopont.databinding.ParkingZoneDetailsBottomSheetBinding) object, fieldId);
            case 2 :
                return onChangeInfoBanner((com.lanmelin.toltopont.databinding.ParkingInfoBannerBinding) object, fieldId);
            case 3 :
                return onChangeVmIsFollowing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmParkingInfoBannerViewModel(ObservableField<ParkingInfoBannerViewModel> VmParkingInfoBannerViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. A change to any specific
        // property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParkingZoneDetailsBottomSheet(com.lanmelin.toltopont.databinding.ParkingZoneDetailsBottomSheetBinding ParkingZoneDetailsBottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBanner(com.lanmelin.toltopont.databinding.ParkingInfoBannerBinding InfoBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFollowing(ObservableBoolean VmIsFollowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock. Changes that arrive while views are
        // being set then mark fresh bits for another pass instead of being wiped by a later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParkingZoneDetailsViewModel viewModel = mViewModel;
        boolean vmIsFollowingGet = false;
        Command vmNavigateToCurrentLocation = null;
        ParkingInfoBannerViewModel vmParkingInfoBannerViewModelGet = null;
        OnsiteParkingMapViewModel vm = mVm;
        Drawable vmIsFollowingGetIcMyLocationFollowingIcMyLocation = null;
        Command vmNavigateBack = null;
        Command vmNavigateToCitySearch = null;
        ObservableField<ParkingInfoBannerViewModel> vmParkingInfoBannerViewModel = null;
        ObservableBoolean vmIsFollowing = null;

        // Mask 0x59 joins the banner-field, isFollowing, vm and invalidate bits. The observable
        // reads below are skipped when none of them changed.
        if ((dirtyFlags & 0x59L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.parkingInfoBannerViewModel
                        vmParkingInfoBannerViewModel = vm.getParkingInfoBannerViewModel();
                    }
                    // Moves the slot-0 listener onto the current ObservableField, or detaches it
                    // when vm or the field is null. Later set() calls on that field then arrive as
                    // onFieldChange slot 0.
                    updateRegistration(0, vmParkingInfoBannerViewModel);


                    if (vmParkingInfoBannerViewModel != null) {
                        // read vm.parkingInfoBannerViewModel.get()
                        vmParkingInfoBannerViewModelGet = vmParkingInfoBannerViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.isFollowing
                        vmIsFollowing = vm.getIsFollowing();
                    }
                    // Same re-registration for slot 3, so toggling isFollowing marks bit 0x8 and
                    // reaches mask 0x58 on the next pass.
                    updateRegistration(3, vmIsFollowing);


                    if (vmIsFollowing != null) {
                        // read vm.isFollowing.get()
                        vmIsFollowingGet = vmIsFollowing.get();
                    }
                // Records in the local copy which branch was taken: 0x100 for following, 0x80
                // otherwise. With a null vm, vmIsFollowingGet stays false, so the plain location
                // icon is chosen. For example, isFollowing true sets 0x100 and loads the following
                // drawable from mboundView3's context.
                if((dirtyFlags & 0x58L) != 0) {
                    if(vmIsFollowingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.isFollowing.get() ? @drawable/ic_my_location_following : @drawable/ic_my_location
                    vmIsFollowingGetIcMyLocationFollowingIcMyLocation = ((vmIsFollowingGet) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_my_location_following)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_my_location)));
            }
        }
        // The three commands are plain getters, not observables. They are re-read only when vm
        // itself changes or everything is invalidated.
        if ((dirtyFlags & 0x50L) != 0) {

                if (vm != null) {
                    // read vm.navigateBack
                    vmNavigateBack = vm.getNavigateBack();
                    // read vm.navigateToCurrentLocation
                    vmNavigateToCurrentLocation = vm.getNavigateToCurrentLocation();
                    // read vm.navigateToCitySearch
                    vmNavigateToCitySearch = vm.getNavigateToCitySearch();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // When vm is null all three commands are null, and null is handed to the adapter for
            // each view.
            ViewBindingAdapter.setCommand(this.citySearch, vmNavigateToCitySearch);
            ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
            ViewBindingAdapter.setCommand(this.mboundView3, vmNavigateToCurrentLocation);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The banner receives the unwrapped value from the observable field. A null vm or a
            // null field passes null.
            this.infoBanner.setVm(vmParkingInfoBannerViewModelGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Runs when isFollowing changes (0x8) or vm changes (0x10), so the icon follows the
            // toggle without a full rebind.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, vmIsFollowingGetIcMyLocationFollowingIcMyLocation);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The bottom sheet is driven by the separate ParkingZoneDetailsViewModel, not by the
            // map vm.
            this.parkingZoneDetailsBottomSheet.setVm(viewModel);
        }
        // The children run after their variables are set above, so they bind the new values in
        // this same pass.
        executeBindingsOn(infoBanner);
        executeBindingsOn(parkingZoneDetailsBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.parkingInfoBannerViewModel
        flag 1 (0x2L): parkingZoneDetailsBottomSheet
        flag 2 (0x4L): infoBanner
        flag 3 (0x8L): vm.isFollowing
        flag 4 (0x10L): vm
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.isFollowing.get() ? @drawable/ic_my_location_following : @drawable/ic_my_location
        flag 8 (0x100L): vm.isFollowing.get() ? @drawable/ic_my_location_following : @drawable/ic_my_location
    flag mapping end*/
}
