/*
 * Binds the fragment_onsite_parking_map layout. It exposes a search image, a title, a Google Maps
 * MapView, and two nested bindings for embedded layouts, the info banner and the zone-details
 * bottom sheet. Two bindable variables, viewModel and vm, are set independently. Its inflate and
 * bind overloads follow the same default-component delegation as the active-session binding.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingMapViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ParkingZoneDetailsViewModel;

public abstract class FragmentOnsiteParkingMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView citySearch;

  /**
   * This field and parkingZoneDetailsBottomSheet hold binding objects, not Views. Views inside
   * them are reached through their own fields, for example infoBanner's members.
   */
  @NonNull
  public final ParkingInfoBannerBinding infoBanner;

  /**
   * A MapView needs its lifecycle methods forwarded by its host; this binding only stores the
   * reference and never calls them.
   */
  @NonNull
  public final MapView onsiteParkingMapview;

  @NonNull
  public final TextView onsiteParkingTitle;

  @NonNull
  public final ParkingZoneDetailsBottomSheetBinding parkingZoneDetailsBottomSheet;

  /**
   * The two variables are unrelated slots of different types, and each stays null until its own
   * setter runs. Setting one has no effect on the other.
   */
  @Bindable
  protected ParkingZoneDetailsViewModel mViewModel;

  @Bindable
  protected OnsiteParkingMapViewModel mVm;

  protected FragmentOnsiteParkingMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView citySearch, ParkingInfoBannerBinding infoBanner,
      MapView onsiteParkingMapview, TextView onsiteParkingTitle,
      ParkingZoneDetailsBottomSheetBinding parkingZoneDetailsBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citySearch = citySearch;
    this.infoBanner = infoBanner;
    this.onsiteParkingMapview = onsiteParkingMapview;
    this.onsiteParkingTitle = onsiteParkingTitle;
    this.parkingZoneDetailsBottomSheet = parkingZoneDetailsBottomSheet;
  }

  /**
   * The subclass implements this setter as well as setVm below.
   */
  public abstract void setViewModel(@Nullable ParkingZoneDetailsViewModel viewModel);

  @Nullable
  public ParkingZoneDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setVm(@Nullable OnsiteParkingMapViewModel vm);

  @Nullable
  public OnsiteParkingMapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOnsiteParkingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnsiteParkingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root and a false attachToRoot leave the map layout detached, just as in the
    // parentless overload of the active-session binding.
    return ViewDataBinding.<FragmentOnsiteParkingMapBinding>inflateInternal(inflater, R.layout.fragment_onsite_parking_map, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentOnsiteParkingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnsiteParkingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentOnsiteParkingMapBinding>inflateInternal(inflater, R.layout.fragment_onsite_parking_map, root, attachToRoot, _bindingComponent);
  }

  public static FragmentOnsiteParkingMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnsiteParkingMapBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast is valid when the view was inflated from fragment_onsite_parking_map.
    return (FragmentOnsiteParkingMapBinding)bind(_bindingComponent, view, R.layout.fragment_onsite_parking_map);
  }
}
