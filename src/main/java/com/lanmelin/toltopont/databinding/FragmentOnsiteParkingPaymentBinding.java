/*
 * Gives typed access to the views of the fragment_onsite_parking_payment layout and holds the
 * payment view model bound to it. The static inflate methods create the layout and the bind
 * methods attach to a root that was already inflated. Both paths resolve the binding through
 * ViewDataBinding by layout resource, and the result is an instance of a concrete subclass,
 * returned as this type. The constructor stores each view reference once, so the public fields
 * stay fixed for the life of the binding. Setting the view model goes through the abstract setVm,
 * while getVm only reads the shared mVm field.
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
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingPaymentViewModel;

/**
 * Abstract because setVm has no body here, so an instance only exists as a subclass. The subclass
 * comes from the inflate or bind paths below, which hand the views to the constructor.
 */
public abstract class FragmentOnsiteParkingPaymentBinding extends ViewDataBinding {

  // Variables
  @Bindable
  protected OnsiteParkingPaymentViewModel mVm;

  // Views
  public final FloatingActionButton fab;
  /**
   * The numbered image and text views are exposed only for direct access. Nothing in this class
   * reads or changes them after construction, because every view field is final.
   */
  public final ImageView imageView27;
  public final ImageView imageView28;
  public final ImageView imageView29;
  public final ImageView imageView30;
  public final ImageView imageView31;
  public final ImageView imageView32;
  public final ImageView imageView33;
  public final ImageView imageView333;
  public final ImageView imageView34;
  public final ImageView imageView35;
  public final ImageView imageView36;
  public final ImageView imageView38;
  public final ImageView imageView39;
  /**
   * Like every field here, this one is filled purely by the position of its constructor argument,
   * not by matching its name to a layout id.
   */
  public final TextView offsiteParkingSummaryParkingZoneId;
  public final ConstraintLayout onsiteParkingDaytimeRenewalContainer;
  public final TextView onsiteParkingDaytimeRenewalLabel;
  /**
   * Switch fields expose toggles whose checked state callers read or set themselves; this class
   * attaches no listeners to any of them.
   */
  public final Switch onsiteParkingDaytimeRenewalSwitch;
  public final ConstraintLayout onsiteParkingLocationSaveContainer;
  public final TextView onsiteParkingLocationSaveLabel;
  public final Switch onsiteParkingLocationSaveSwitch;
  public final TextView onsiteParkingMarginPrice;
  public final ConstraintLayout onsiteParkingMarginPriceContainer;
  public final TextView onsiteParkingMarginPriceLabel;
  public final TextView onsiteParkingMaxParkingTime;
  public final ConstraintLayout onsiteParkingMaxParkingTimeContainer;
  public final TextView onsiteParkingMaxParkingTimeLabel;
  public final TextView onsiteParkingMinPrice;
  public final ConstraintLayout onsiteParkingMinPriceContainer;
  public final TextView onsiteParkingMinPriceLabel;
  public final ImageView onsiteParkingMobilitiLogo;
  public final ConstraintLayout onsiteParkingNighttimeRenewalContainer;
  public final TextView onsiteParkingNighttimeRenewalLabel;
  public final Switch onsiteParkingNighttimeRenewalSwitch;
  public final ConstraintLayout onsiteParkingParkingZoneContainer;
  /**
   * The payment and license plate buttons are plain references here. Any click handling for them
   * is attached outside this class, since the class only assigns them.
   */
  public final MaterialButton onsiteParkingPaymentAccountSelectedButton;
  public final ImageView onsiteParkingPaymentAccountingArrow;
  public final MaterialButton onsiteParkingPaymentCreditCardSelectedButton;
  public final ImageView onsiteParkingPaymentDebitCardArrow;
  public final MaterialButton onsiteParkingPaymentLicensePlateButton;
  public final TextView onsiteParkingPaymentLicensePlateText;
  public final TextView onsiteParkingPaymentParkingZoneIdTitle;
  public final TextView onsiteParkingPricing;
  public final ConstraintLayout onsiteParkingPricingContainer;
  public final TextView onsiteParkingPricingLabel;
  public final ConstraintLayout onsiteParkingReminderCalendarContainer;
  public final TextView onsiteParkingReminderCalendarLabel;
  public final Switch onsiteParkingReminderCalendarSwitch;
  public final ConstraintLayout onsiteParkingReminderContainer;
  public final TextView onsiteParkingReminderLabel;
  public final ConstraintLayout onsiteParkingReminderLocationContainer;
  public final TextView onsiteParkingReminderLocationLabel;
  public final Switch onsiteParkingReminderLocationSwitch;
  public final ConstraintLayout onsiteParkingReminderStopContainer;
  public final TextView onsiteParkingReminderStopLabel;
  public final Switch onsiteParkingReminderStopSwitch;
  public final Switch onsiteParkingReminderSwitch;
  /**
   * The start parking button is held like the other views: a final reference with no behaviour
   * attached in this class.
   */
  public final MaterialButton onsiteParkingStartParkingButton;
  public final TextView onsiteParkingTitle;
  public final ConstraintLayout onsiteParkingValidityEndContainer;
  public final ConstraintLayout onsiteParkingValidityStartContainer;
  public final TextView onsiteParkingZonePrice;
  public final ConstraintLayout onsiteParkingZonePriceContainer;
  public final TextView onsiteParkingZonePriceLabel;
  /**
   * Each SeekBar sits next to a LinearLayout of labels. The two are independent references, and
   * the class does not tie a slider's progress to its label row.
   */
  public final SeekBar preallocationTimerSlider;
  public final LinearLayout preallocationTimerSliderLabels;
  public final SeekBar reminderTimerSlider;
  public final LinearLayout reminderTimerSliderLabels;
  public final NestedScrollView scrollView;
  public final TextView textView40;
  public final TextView textView41;
  public final TextView textView44;
  public final TextView textView8;
  public final TextView textView9;

  /**
   * Parameters are positional, so a subclass must pass the views in exactly this order. Many share
   * a type (ImageView, TextView, ConstraintLayout), so swapping two of them still compiles but
   * puts the wrong view in a field.
   */
  protected FragmentOnsiteParkingPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, ImageView imageView27, ImageView imageView28,
      ImageView imageView29, ImageView imageView30, ImageView imageView31, ImageView imageView32,
      ImageView imageView33, ImageView imageView333, ImageView imageView34, ImageView imageView35,
      ImageView imageView36, ImageView imageView38, ImageView imageView39,
      TextView offsiteParkingSummaryParkingZoneId,
      ConstraintLayout onsiteParkingDaytimeRenewalContainer,
      TextView onsiteParkingDaytimeRenewalLabel, Switch onsiteParkingDaytimeRenewalSwitch,
      ConstraintLayout onsiteParkingLocationSaveContainer, TextView onsiteParkingLocationSaveLabel,
      Switch onsiteParkingLocationSaveSwitch, TextView onsiteParkingMarginPrice,
      ConstraintLayout onsiteParkingMarginPriceContainer,
      TextView onsiteParkingMarginPriceLabel, TextView onsiteParkingMaxParkingTime,
      ConstraintLayout onsiteParkingMaxParkingTimeContainer,
      TextView onsiteParkingMaxParkingTimeLabel, TextView onsiteParkingMinPrice,
      ConstraintLayout onsiteParkingMinPriceContainer, TextView onsiteParkingMinPriceLabel,
      ImageView onsiteParkingMobilitiLogo, ConstraintLayout onsiteParkingNighttimeRenewalContainer,
      TextView onsiteParkingNighttimeRenewalLabel, Switch onsiteParkingNighttimeRenewalSwitch,
      ConstraintLayout onsiteParkingParkingZoneContainer,
      MaterialButton onsiteParkingPaymentAccountSelectedButton,
      ImageView onsiteParkingPaymentAccountingArrow,
      MaterialButton onsiteParkingPaymentCreditCardSelectedButton,
      ImageView onsiteParkingPaymentDebitCardArrow,
      MaterialButton onsiteParkingPaymentLicensePlateButton,
      TextView onsiteParkingPaymentLicensePlateText,
      TextView onsiteParkingPaymentParkingZoneIdTitle, TextView onsiteParkingPricing,
      ConstraintLayout onsiteParkingPricingContainer, TextView onsiteParkingPricingLabel,
      ConstraintLayout onsiteParkingReminderCalendarContainer,
      TextView onsiteParkingReminderCalendarLabel, Switch onsiteParkingReminderCalendarSwitch,
      ConstraintLayout onsiteParkingReminderContainer, TextView onsiteParkingReminderLabel,
      ConstraintLayout onsiteParkingReminderLocationContainer,
      TextView onsiteParkingReminderLocationLabel, Switch onsiteParkingReminderLocationSwitch,
      ConstraintLayout onsiteParkingReminderStopContainer,
      TextView onsiteParkingReminderStopLabel, Switch onsiteParkingReminderStopSwitch,
      Switch onsiteParkingReminderSwitch, MaterialButton onsiteParkingStartParkingButton,
      TextView onsiteParkingTitle, ConstraintLayout onsiteParkingValidityEndContainer,
      ConstraintLayout onsiteParkingValidityStartContainer, TextView onsiteParkingZonePrice,
      ConstraintLayout onsiteParkingZonePriceContainer, TextView onsiteParkingZonePriceLabel,
      SeekBar preallocationTimerSlider, LinearLayout preallocationTimerSliderLabels,
      SeekBar reminderTimerSlider, LinearLayout reminderTimerSliderLabels,
      NestedScrollView scrollView, TextView textView40, TextView textView41, TextView textView44,
      TextView textView8, TextView textView9) {
    // The superclass gets the binding component, which may be null, the root view, and the number
    // of observable fields a subclass may watch. Java requires this call before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is assigned exactly once here, so a binding never switches to the views of
    // another inflation; a fresh layout needs a fresh binding.
    this.fab = fab;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView333 = imageView333;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.offsiteParkingSummaryParkingZoneId = offsiteParkingSummaryParkingZoneId;
    this.onsiteParkingDaytimeRenewalContainer = onsiteParkingDaytimeRenewalContainer;
    this.onsiteParkingDaytimeRenewalLabel = onsiteParkingDaytimeRenewalLabel;
    this.onsiteParkingDaytimeRenewalSwitch = onsiteParkingDaytimeRenewalSwitch;
    this.onsiteParkingLocationSaveContainer = onsiteParkingLocationSaveContainer;
    this.onsiteParkingLocationSaveLabel = onsiteParkingLocationSaveLabel;
    this.onsiteParkingLocationSaveSwitch = onsiteParkingLocationSaveSwitch;
    this.onsiteParkingMarginPrice = onsiteParkingMarginPrice;
    this.onsiteParkingMarginPriceContainer = onsiteParkingMarginPriceContainer;
    this.onsiteParkingMarginPriceLabel = onsiteParkingMarginPriceLabel;
    this.onsiteParkingMaxParkingTime = onsiteParkingMaxParkingTime;
    this.onsiteParkingMaxParkingTimeContainer = onsiteParkingMaxParkingTimeContainer;
    this.onsiteParkingMaxParkingTimeLabel = onsiteParkingMaxParkingTimeLabel;
    this.onsiteParkingMinPrice = onsiteParkingMinPrice;
    this.onsiteParkingMinPriceContainer = onsiteParkingMinPriceContainer;
    this.onsiteParkingMinPriceLabel = onsiteParkingMinPriceLabel;
    this.onsiteParkingMobilitiLogo = onsiteParkingMobilitiLogo;
    this.onsiteParkingNighttimeRenewalContainer = onsiteParkingNighttimeRenewalContainer;
    this.onsiteParkingNighttimeRenewalLabel = onsiteParkingNighttimeRenewalLabel;
    this.onsiteParkingNighttimeRenewalSwitch = onsiteParkingNighttimeRenewalSwitch;
    this.onsiteParkingParkingZoneContainer = onsiteParkingParkingZoneContainer;
    this.onsiteParkingPaymentAccountSelectedButton = onsiteParkingPaymentAccountSelectedButton;
    this.onsiteParkingPaymentAccountingArrow = onsiteParkingPaymentAccountingArrow;
    this.onsiteParkingPaymentCreditCardSelectedButton = onsiteParkingPaymentCreditCardSelectedButton;
    this.onsiteParkingPaymentDebitCardArrow = onsiteParkingPaymentDebitCardArrow;
    this.onsiteParkingPaymentLicensePlateButton = onsiteParkingPaymentLicensePlateButton;
    this.onsiteParkingPaymentLicensePlateText = onsiteParkingPaymentLicensePlateText;
    this.onsiteParkingPaymentParkingZoneIdTitle = onsiteParkingPaymentParkingZoneIdTitle;
    this.onsiteParkingPricing = onsiteParkingPricing;
    this.onsiteParkingPricingContainer = onsiteParkingPricingContainer;
    this.onsiteParkingPricingLabel = onsiteParkingPricingLabel;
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
    this.onsiteParkingValidityEndContainer = onsiteParkingValidityEndContainer;
    this.onsiteParkingValidityStartContainer = onsiteParkingValidityStartContainer;
    this.onsiteParkingZonePrice = onsiteParkingZonePrice;
    this.onsiteParkingZonePriceContainer = onsiteParkingZonePriceContainer;
    this.onsiteParkingZonePriceLabel = onsiteParkingZonePriceLabel;
    this.preallocationTimerSlider = preallocationTimerSlider;
    this.preallocationTimerSliderLabels = preallocationTimerSliderLabels;
    this.reminderTimerSlider = reminderTimerSlider;
    this.reminderTimerSliderLabels = reminderTimerSliderLabels;
    this.scrollView = scrollView;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView44 = textView44;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Only declared here. What storing a view model triggers depends on the concrete subclass, while
   * getVm below just returns mVm.
   */
  public abstract void setVm(@Nullable OnsiteParkingPaymentViewModel vm);

  /**
   * Returns whatever is currently stored in mVm, which is null until a view model has been stored.
   * It does no lookup and requests no rebind.
   */
  @Nullable
  public OnsiteParkingPaymentViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered. When
   * attachToRoot is true the inflated root is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentOnsiteParkingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the layout resource lets ViewDataBinding pick the binding registered for
   * fragment_onsite_parking_payment. This overload with an explicit component is marked
   * deprecated, so the three-argument form is the one to call.
   */
  @NonNull
  @Deprecated
  public static FragmentOnsiteParkingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnsiteParkingPaymentBinding>inflateInternal(inflater, R.layout.fragment_onsite_parking_payment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and the
   * caller must add it to a view hierarchy.
   */
  @NonNull
  public static FragmentOnsiteParkingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The same as the parent-aware form with root fixed to null and attachToRoot fixed to false, as
   * the call below shows.
   */
  @NonNull
  @Deprecated
  public static FragmentOnsiteParkingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnsiteParkingPaymentBinding>inflateInternal(inflater, R.layout.fragment_onsite_parking_payment, null, false, component);
  }

  /**
   * Attaches to a view that already holds the inflated layout, using the default component. The
   * view must be the root of fragment_onsite_parking_payment for the lookup to match.
   */
  public static FragmentOnsiteParkingPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the view up against fragment_onsite_parking_payment and casts the result. The cast
   * assumes the lookup produced this layout's binding type.
   */
  @Deprecated
  public static FragmentOnsiteParkingPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOnsiteParkingPaymentBinding)bind(component, view, R.layout.fragment_onsite_parking_payment);
  }
}
