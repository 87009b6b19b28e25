/*
 * Exposes typed references to the views of the fragment_onsite_parking_active_session layout, plus
 * one bindable view-model variable, vm, of type OnsiteParkingActiveSessionViewModel. The static
 * inflate and bind methods are the entry points. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to a deprecated overload, which hands
 * the layout id to the ViewDataBinding base. Because the class is abstract, the object returned is
 * always a concrete subclass. That subclass passes every view into the protected constructor,
 * implements setVm, and callers read the view model back through getVm.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingActiveSessionViewModel;

/**
 * The constructor is protected and setVm is abstract, so instances come only from the inflate and
 * bind factories below or from a subclass. Code that only needs the views can use this type
 * without knowing the concrete class.
 */
public abstract class FragmentOnsiteParkingActiveSessionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This field and offsiteParkingSummaryParkingZoneId begin with "offsite" although they belong to
   * the onsite layout; they are used under these exact names throughout.
   */
  @NonNull
  public final TextView offsiteParkingPreallocationDate;

  @NonNull
  public final TextView offsiteParkingSummaryParkingZoneId;

  @NonNull
  public final ConstraintLayout onsiteParkingActiveSessionDataContainer;

  @NonNull
  public final TextView onsiteParkingActiveSessionLabel;

  @NonNull
  public final TextView onsiteParkingActiveSessionMargin;

  @NonNull
  public final ImageView onsiteParkingActiveSessionMarginImageview;

  @NonNull
  public final TextView onsiteParkingActiveSessionMarginLabel;

  @NonNull
  public final TextView onsiteParkingActiveSessionParkingStartTime;

  @NonNull
  public final TextView onsiteParkingActiveSessionParkingStartTimeLabel;

  @NonNull
  public final TextView onsiteParkingActiveSessionPlateNumber;

  @NonNull
  public final ImageView onsiteParkingActiveSessionPlateNumberImageview;

  @NonNull
  public final TextView onsiteParkingActiveSessionPlateNumberLabel;

  @NonNull
  public final TextView onsiteParkingActiveSessionPrice;

  @NonNull
  public final ImageView onsiteParkingActiveSessionPricingImageview;

  @NonNull
  public final TextView onsiteParkingActiveSessionPricingLabel;

  @NonNull
  public final ConstraintLayout onsiteParkingActiveSessionStartContainer;

  @NonNull
  public final ConstraintLayout onsiteParkingActiveSessionTimeContainer;

  @NonNull
  public final TextView onsiteParkingActiveSessionTimer;

  @NonNull
  public final TextView onsiteParkingActiveSessionTransaction;

  @NonNull
  public final ImageView onsiteParkingActiveSessionTransactionImageview;

  @NonNull
  public final TextView onsiteParkingActiveSessionTransactionLabel;

  @NonNull
  public final ImageView onsiteParkingActiveSessionZoneCodeImageview;

  @NonNull
  public final ConstraintLayout onsiteParkingDaytimeRenewalContainer;

  @NonNull
  public final TextView onsiteParkingDaytimeRenewalLabel;

  /**
   * This is one of several Switch fields, alongside the calendar, location, stop and general
   * reminder switches and the night-time renewal switch. The binding only holds the references; it
   * neither reads nor sets their checked state.
   */
  @NonNull
  public final Switch onsiteParkingDaytimeRenewalSwitch;

  @NonNull
  public final ImageView onsiteParkingMobilitiLogo;

  @NonNull
  public final ConstraintLayout onsiteParkingNighttimeRenewalContainer;

  @NonNull
  public final TextView onsiteParkingNighttimeRenewalLabel;

  @NonNull
  public final Switch onsiteParkingNighttimeRenewalSwitch;

  @NonNull
  public final ConstraintLayout onsiteParkingParkingZoneContainer;

  @NonNull
  public final TextView onsiteParkingPaymentParkingZoneIdTitle;

  @NonNull
  public final ConstraintLayout onsiteParkingPreallocationContainer;

  @NonNull
  public final TextView onsiteParkingPreallocationTitle;

  @NonNull
  public final ConstraintLayout onsiteParkingReminderCalendarContainer;

  @NonNull
  public final TextView onsiteParkingReminderCalendarLabel;

  @NonNull
  public final Switch onsiteParkingReminderCalendarSwitch;

  @NonNull
  public final ConstraintLayout onsiteParkingReminderContainer;

  @NonNull
  public final TextView onsiteParkingReminderLabel;

  @NonNull
  public final ConstraintLayout onsiteParkingReminderLocationContainer;

  @NonNull
  public final TextView onsiteParkingReminderLocationLabel;

  @NonNull
  public final Switch onsiteParkingReminderLocationSwitch;

  @NonNull
  public final ConstraintLayout onsiteParkingReminderStopContainer;

  @NonNull
  public final TextView onsiteParkingReminderStopLabel;

  @NonNull
  public final Switch onsiteParkingReminderStopSwitch;

  @NonNull
  public final Switch onsiteParkingReminderSwitch;

  @NonNull
  public final MaterialButton onsiteParkingStartParkingButton;

  @NonNull
  public final TextView onsiteParkingTitle;

  @NonNull
  public final TextView onsiteParkingWhereIsMyCar;

  @NonNull
  public final ConstraintLayout onsiteParkingWhereIsMyCarContainer;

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
  public final TextView parkingZoneDetailsPricing;

  @NonNull
  public final TextView parkingZoneDetailsZoneCode;

  @NonNull
  public final TextView parkingZoneDetailsZoneCodeLabel;

  /**
   * The SeekBar and the LinearLayout of labels after it are separate fields, and nothing in this
   * class ties the slider's position to those labels.
   */
  @NonNull
  public final SeekBar reminderTimerSlider;

  @NonNull
  public final LinearLayout reminderTimerSliderLabels;

  @NonNull
  public final TextView textView41;

  @Bindable
  protected OnsiteParkingActiveSessionViewModel mVm;

  /**
   * The parameter list matches the field declarations one for one and in the same order. A caller
   * that swaps two arguments of the same type, such as two TextViews, compiles without error but
   * leaves the fields pointing at the wrong views.
   */
  protected FragmentOnsiteParkingActiveSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, ImageView imageView27, ImageView imageView33,
      ImageView imageView34, ImageView imageView35, ImageView imageView36, ImageView imageView38,
      ImageView imageView39, ImageView imageView40, ImageView imageView41, ImageView imageView47,
      LinearLayout linearLayout, NestedScrollView nestedScrollView,
      TextView offsiteParkingPreallocationDate, TextView offsiteParkingSummaryParkingZoneId,
      ConstraintLayout onsiteParkingActiveSessionDataContainer,
      TextView onsiteParkingActiveSessionLabel, TextView onsiteParkingActiveSessionMargin,
      ImageView onsiteParkingActiveSessionMarginImageview,
      TextView onsiteParkingActiveSessionMarginLabel,
      TextView onsiteParkingActiveSessionParkingStartTime,
      TextView onsiteParkingActiveSessionParkingStartTimeLabel,
      TextView onsiteParkingActiveSessionPlateNumber,
      ImageView onsiteParkingActiveSessionPlateNumberImageview,
      TextView onsiteParkingActiveSessionPlateNumberLabel,
      TextView onsiteParkingActiveSessionPrice,
      ImageView onsiteParkingActiveSessionPricingImageview,
      TextView onsiteParkingActiveSessionPricingLabel,
      ConstraintLayout onsiteParkingActiveSessionStartContainer,
      ConstraintLayout onsiteParkingActiveSessionTimeContainer,
      TextView onsiteParkingActiveSessionTimer,
      TextView onsiteParkingActiveSessionTransaction,
      ImageView onsiteParkingActiveSessionTransactionImageview,
      TextView onsiteParkingActiveSessionTransactionLabel,
      ImageView onsiteParkingActiveSessionZoneCodeImageview,
      ConstraintLayout onsiteParkingDaytimeRenewalContainer,
      TextView onsiteParkingDaytimeRenewalLabel, Switch onsiteParkingDaytimeRenewalSwitch,
      ImageView onsiteParkingMobilitiLogo,
      ConstraintLayout onsiteParkingNighttimeRenewalContainer,
      TextView onsiteParkingNighttimeRenewalLabel, Switch onsiteParkingNighttimeRenewalSwitch,
      ConstraintLayout onsiteParkingParkingZoneContainer,
      TextView onsiteParkingPaymentParkingZoneIdTitle,
      ConstraintLayout onsiteParkingPreallocationContainer,
      TextView onsiteParkingPreallocationTitle,
      ConstraintLayout onsiteParkingReminderCalendarContainer,
      TextView onsiteParkingReminderCalendarLabel, Switch onsiteParkingReminderCalendarSwitch,
      ConstraintLayout onsiteParkingReminderContainer, TextView onsiteParkingReminderLabel,
      ConstraintLayout onsiteParkingReminderLocationContainer,
      TextView onsiteParkingReminderLocationLabel, Switch onsiteParkingReminderLocationSwitch,
      ConstraintLayout onsiteParkingReminderStopContainer,
      TextView onsiteParkingReminderStopLabel, Switch onsiteParkingReminderStopSwitch,
      Switch onsiteParkingReminderSwitch, MaterialButton onsiteParkingStartParkingButton,
      TextView onsiteParkingTitle, TextView onsiteParkingWhereIsMyCar,
      ConstraintLayout onsiteParkingWhereIsMyCarContainer,
      TextView parkingZoneDetailsMaxParkingTime,
      ImageView parkingZoneDetailsMaxParkingTimeImageview,
      TextView parkingZoneDetailsMaxParkingTimeLabel,
      TextView parkingZoneDetailsMinParkingPrice,
      ImageView parkingZoneDetailsMinParkingPriceImageview,
      TextView parkingZoneDetailsMinParkingPriceLabel, TextView parkingZoneDetailsPricing,
      TextView parkingZoneDetailsZoneCode, TextView parkingZoneDetailsZoneCodeLabel,
      SeekBar reminderTimerSlider, LinearLayout reminderTimerSliderLabels, TextView textView41) {
    // Java requires the base constructor to run first. _localFieldCount tells ViewDataBinding how
    // many observable local fields it must track for this layout, so the base is set up before any
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.imageView27 = imageView27;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.imageView47 = imageView47;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.offsiteParkingPreallocationDate = offsiteParkingPreallocationDate;
    this.offsiteParkingSummaryParkingZoneId = offsiteParkingSummaryParkingZoneId;
    this.onsiteParkingActiveSessionDataContainer = onsiteParkingActiveSessionDataContainer;
    this.onsiteParkingActiveSessionLabel = onsiteParkingActiveSessionLabel;
    this.onsiteParkingActiveSessionMargin = onsiteParkingActiveSessionMargin;
    this.onsiteParkingActiveSessionMarginImageview = onsiteParkingActiveSessionMarginImageview;
    this.onsiteParkingActiveSessionMarginLabel = onsiteParkingActiveSessionMarginLabel;
    this.onsiteParkingActiveSessionParkingStartTime = onsiteParkingActiveSessionParkingStartTime;
    this.onsiteParkingActiveSessionParkingStartTimeLabel = onsiteParkingActiveSessionParkingStartTimeLabel;
    this.onsiteParkingActiveSessionPlateNumber = onsiteParkingActiveSessionPlateNumber;
    this.onsiteParkingActiveSessionPlateNumberImageview = onsiteParkingActiveSessionPlateNumberImageview;
    this.onsiteParkingActiveSessionPlateNumberLabel = onsiteParkingActiveSessionPlateNumberLabel;
    this.onsiteParkingActiveSessionPrice = onsiteParkingActiveSessionPrice;
    this.onsiteParkingActiveSessionPricingImageview = onsiteParkingActiveSessionPricingImageview;
    this.onsiteParkingActiveSessionPricingLabel = onsiteParkingActiveSessionPricingLabel;
    this.onsiteParkingActiveSessionStartContainer = onsiteParkingActiveSessionStartContainer;
    this.onsiteParkingActiveSessionTimeContainer = onsiteParkingActiveSessionTimeContainer;
    this.onsiteParkingActiveSessionTimer = onsiteParkingActiveSessionTimer;
    this.onsiteParkingActiveSessionTransaction = onsiteParkingActiveSessionTransaction;
    this.onsiteParkingActiveSessionTransactionImageview = onsiteParkingActiveSessionTransactionImageview;
    this.onsiteParkingActiveSessionTransactionLabel = onsiteParkingActiveSessionTransactionLabel;
    this.onsiteParkingActiveSessionZoneCodeImageview = onsiteParkingActiveSessionZoneCodeImageview;
    this.onsiteParkingDaytimeRenewalContainer = onsiteParkingDaytimeRenewalContainer;
    this.onsiteParkingDaytimeRenewalLabel = onsiteParkingDaytimeRenewalLabel;
    this.onsiteParkingDaytimeRenewalSwitch = onsiteParkingDaytimeRenewalSwitch;
    this.onsiteParkingMobilitiLogo = onsiteParkingMobilitiLogo;
    this.onsiteParkingNighttimeRenewalContainer = onsiteParkingNighttimeRenewalContainer;
    this.onsiteParkingNighttimeRenewalLabel = onsiteParkingNighttimeRenewalLabel;
    this.onsiteParkingNighttimeRenewalSwitch = onsiteParkingNighttimeRenewalSwitch;
    this.onsiteParkingParkingZoneContainer = onsiteParkingParkingZoneContainer;
    this.onsiteParkingPaymentParkingZoneIdTitle = onsiteParkingPaymentParkingZoneIdTitle;
    this.onsiteParkingPreallocationContainer = onsiteParkingPreallocationContainer;
    this.onsiteParkingPreallocationTitle = onsiteParkingPreallocationTitle;
    this.onsiteParkingReminderCalendarContainer = onsiteParkingReminderCalendarContainer;
    this.onsiteParkingReminderCalendarLabel = onsiteParkingReminderCalendarLabel;
    this.onsiteParkingReminderCalendarSwitch = onsiteParkingReminderCalendarSwitch;
    this.onsiteParkingReminderContainer = onsiteParkingReminderContainer;
    this.onsiteParkingReminderLabel = onsiteParkingReminderLabel;
    this.onsiteParkingReminderLocationContainer = onsiteParkingReminderLocationContainer;
    this.onsiteParkingReminderLocationLabel = onsiteParkingReminderLocationLabel;
    this.onsiteParkingReminderLocationSwitch = onsiteParkingReminderLocationSwitch;
    this.onsiteParkingReminderStopContainer = onsiteParkingReminderStopContainer;
    this.onsiteParkingReminderStopLabel = onsiteParkingReminderStopLabel;
    this.onsiteParkingReminderStopSwitch = onsiteParkingReminderStopSwitch;
    this.onsiteParkingReminderSwitch = onsiteParkingReminderSwitch;
    this.onsiteParkingStartParkingButton = onsiteParkingStartParkingButton;
    this.onsiteParkingTitle = onsiteParkingTitle;
    this.onsiteParkingWhereIsMyCar = onsiteParkingWhereIsMyCar;
    this.onsiteParkingWhereIsMyCarContainer = onsiteParkingWhereIsMyCarContainer;
    this.parkingZoneDetailsMaxParkingTime = parkingZoneDetailsMaxParkingTime;
    this.parkingZoneDetailsMaxParkingTimeImageview = parkingZoneDetailsMaxParkingTimeImageview;
    this.parkingZoneDetailsMaxParkingTimeLabel = parkingZoneDetailsMaxParkingTimeLabel;
    this.parkingZoneDetailsMinParkingPrice = parkingZoneDetailsMinParkingPrice;
    this.parkingZoneDetailsMinParkingPriceImageview = parkingZoneDetailsMinParkingPriceImageview;
    this.parkingZoneDetailsMinParkingPriceLabel = parkingZoneDetailsMinParkingPriceLabel;
    this.parkingZoneDetailsPricing = parkingZoneDetailsPricing;
    this.parkingZoneDetailsZoneCode = parkingZoneDetailsZoneCode;
    this.parkingZoneDetailsZoneCodeLabel = parkingZoneDetailsZoneCodeLabel;
    this.reminderTimerSlider = reminderTimerSlider;
    this.reminderTimerSliderLabels = reminderTimerSliderLabels;
    this.textView41 = textView41;
  }

  public abstract void setVm(@Nullable OnsiteParkingActiveSessionViewModel vm);

  /**
   * getVm performs no lookup or computation and returns whatever mVm currently holds. For example,
   * it returns null on a freshly inflated binding until setVm has been called.
   */
  @Nullable
  public OnsiteParkingActiveSessionViewModel getVm() {
    return mVm;
  }

  /**
   * This overload takes only the inflater. It supplies DataBindingUtil's default component and
   * then follows the two-argument path, so the new view has no parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentOnsiteParkingActiveSessionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root passed on is null and attachToRoot is false. As a result, no parent's layout
   * parameters are applied to the new root view, and the caller must add that view to a hierarchy
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentOnsiteParkingActiveSessionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // The type argument fixes the static return type of inflateInternal. The layout id is what
    // tells the base class which layout to inflate and which binding to create for it.
    return ViewDataBinding.<FragmentOnsiteParkingActiveSessionBinding>inflateInternal(inflater, R.layout.fragment_onsite_parking_active_session, null, false, _bindingComponent);
  }

  /**
   * With attachToRoot set to true, the inflated view is added to root. With it set to false, root
   * still supplies layout parameters but the view stays detached, which is the common choice when
   * a fragment returns the root view itself.
   */
  @NonNull
  public static FragmentOnsiteParkingActiveSessionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the single-argument form, this adds only the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths with a parent end here, so a change to how the layout is inflated belongs in
   * this method and in the parentless deprecated overload above.
   */
  @NonNull
  @Deprecated
  public static FragmentOnsiteParkingActiveSessionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentOnsiteParkingActiveSessionBinding>inflateInternal(inflater, R.layout.fragment_onsite_parking_active_session, root, attachToRoot, _bindingComponent);
  }

  /**
   * Use this overload for a view that has already been inflated from this layout, rather than
   * inflating a new one. It adds the default component and delegates.
   */
  public static FragmentOnsiteParkingActiveSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnsiteParkingActiveSessionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The base bind returns a general ViewDataBinding for the layout id, and the cast narrows it
    // to this type. The cast holds when the view really came from
    // fragment_onsite_parking_active_session.
    return (FragmentOnsiteParkingActiveSessionBinding)bind(_bindingComponent, view, R.layout.fragment_onsite_parking_active_session);
  }
}
