/*
 * Holds typed references to the views of the parking_zone_details_bottom_sheet layout and to the
 * ParkingZoneDetailsViewModel bound to it. The subclass that implements setVm decides which of
 * these views receive values. The views form rows for zone code, pricing, minimum price and
 * maximum parking time, each with an icon, a label and value text, along with an expiration label,
 * a pay button and textView39. Instances come from inflate, which builds the layout, or from bind,
 * which wraps an already inflated root; both go through the data binding library, which creates
 * the concrete subclass.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ParkingZoneDetailsViewModel;

public abstract class ParkingZoneDetailsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout parkingZoneDetailsBottomSheet;

  @NonNull
  public final TextView parkingZoneDetailsExpirationLabel;

  @NonNull
  public final TextView parkingZoneDetailsMaxParkingTime;

  @NonNull
  public final ImageView parkingZoneDetailsMaxParkingTimeImageview;

  @NonNull
  public final TextView parkingZoneDetailsMaxParkingTimeLabel;

  @NonNull
  public final TextView parkingZoneDetailsMinParkingPrice;

  @NonNull
  public final ImageView parkingZoneDetailsMinParkingPriceImageview;

  @NonNull
  public final TextView parkingZoneDetailsMinParkingPriceLabel;

  @NonNull
  public final MaterialButton parkingZoneDetailsPayButton;

  @NonNull
  public final TextView parkingZoneDetailsPricing;

  @NonNull
  public final ImageView parkingZoneDetailsPricingImageview;

  @NonNull
  public final TextView parkingZoneDetailsPricingLabel;

  @NonNull
  public final TextView parkingZoneDetailsZoneCode;

  /**
   * Declared as a TextView, so callers can use only TextView methods on it without a cast.
   */
  @NonNull
  public final TextView parkingZoneDetailsZoneCodeEdittext;

  @NonNull
  public final ImageView parkingZoneDetailsZoneCodeImageview;

  @NonNull
  public final TextView parkingZoneDetailsZoneCodeLabel;

  @NonNull
  public final TextView textView39;

  /**
   * Read by getVm; the subclass's setVm writes it and schedules the rebind that fills the views.
   */
  @Bindable
  protected ParkingZoneDetailsViewModel mVm;

  protected ParkingZoneDetailsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout parkingZoneDetailsBottomSheet,
      TextView parkingZoneDetailsExpirationLabel, TextView parkingZoneDetailsMaxParkingTime,
      ImageView parkingZoneDetailsMaxParkingTimeImageview,
      TextView parkingZoneDetailsMaxParkingTimeLabel, TextView parkingZoneDetailsMinParkingPrice,
      ImageView parkingZoneDetailsMinParkingPriceImageview,
      TextView parkingZoneDetailsMinParkingPriceLabel, MaterialButton parkingZoneDetailsPayButton,
      TextView parkingZoneDetailsPricing, ImageView parkingZoneDetailsPricingImageview,
      TextView parkingZoneDetailsPricingLabel, TextView parkingZoneDetailsZoneCode,
      TextView parkingZoneDetailsZoneCodeEdittext, ImageView parkingZoneDetailsZoneCodeImageview,
      TextView parkingZoneDetailsZoneCodeLabel, TextView textView39) {
    // _localFieldCount tells the base class how many observables the subclass will register; each
    // view argument is stored unchanged in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.parkingZoneDetailsBottomSheet = parkingZoneDetailsBottomSheet;
    this.parkingZoneDetailsExpirationLabel = parkingZoneDetailsExpirationLabel;
    this.parkingZoneDetailsMaxParkingTime = parkingZoneDetailsMaxParkingTime;
    this.parkingZoneDetailsMaxParkingTimeImageview = parkingZoneDetailsMaxParkingTimeImageview;
    this.parkingZoneDetailsMaxParkingTimeLabel = parkingZoneDetailsMaxParkingTimeLabel;
    this.parkingZoneDetailsMinParkingPrice = parkingZoneDetailsMinParkingPrice;
    this.parkingZoneDetailsMinParkingPriceImageview = parkingZoneDetailsMinParkingPriceImageview;
    this.parkingZoneDetailsMinParkingPriceLabel = parkingZoneDetailsMinParkingPriceLabel;
    this.parkingZoneDetailsPayButton = parkingZoneDetailsPayButton;
    this.parkingZoneDetailsPricing = parkingZoneDetailsPricing;
    this.parkingZoneDetailsPricingImageview = parkingZoneDetailsPricingImageview;
    this.parkingZoneDetailsPricingLabel = parkingZoneDetailsPricingLabel;
    this.parkingZoneDetailsZoneCode = parkingZoneDetailsZoneCode;
    this.parkingZoneDetailsZoneCodeEdittext = parkingZoneDetailsZoneCodeEdittext;
    this.parkingZoneDetailsZoneCodeImageview = parkingZoneDetailsZoneCodeImageview;
    this.parkingZoneDetailsZoneCodeLabel = parkingZoneDetailsZoneCodeLabel;
    this.textView39 = textView39;
  }

  public abstract void setVm(@Nullable ParkingZoneDetailsViewModel vm);

  @Nullable
  public ParkingZoneDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ParkingZoneDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParkingZoneDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and the returned binding wraps
    // the layout's root either way.
    return ViewDataBinding.<ParkingZoneDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.parking_zone_details_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ParkingZoneDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParkingZoneDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back unattached, and its root layout parameters
    // are not resolved against a container.
    return ViewDataBinding.<ParkingZoneDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.parking_zone_details_bottom_sheet, null, false, component);
  }

  public static ParkingZoneDetailsBottomSheetBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParkingZoneDetailsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a parking_zone_details_bottom_sheet layout.
    return (ParkingZoneDetailsBottomSheetBinding)bind(component, view, R.layout.parking_zone_details_bottom_sheet);
  }
}
