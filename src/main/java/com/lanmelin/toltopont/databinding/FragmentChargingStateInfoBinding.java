/*
 * Declares typed handles for the charging state layout's views and the static ways to create them.
 * Each public field holds one view, or one nested binding for an included layout. A subclass finds
 * these objects and passes them to the protected constructor. Callers either inflate the layout
 * through one of the inflate overloads or wrap an already inflated root with bind. The overloads
 * without a component argument fill in DataBindingUtil's default component and then delegate to
 * the deprecated overloads that take one; those end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_charging_state_info.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.session.sessiondetail.view.SwipeButton;

/**
 * Being abstract, it cannot be constructed directly; instances come from the inflate and bind
 * methods below, which return a concrete subclass.
 */
public abstract class FragmentChargingStateInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View bottomSheet;

  @NonNull
  public final SwipeButton btnStopCharging;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView chargStartLabel;

  @NonNull
  public final ConstraintLayout chargingNotificationContainer;

  @NonNull
  public final SeekBar chargingNotificationSeekBar;

  @NonNull
  public final TextView chargingNotificationText;

  @NonNull
  public final ProgressBar chargingProgressBar;

  @NonNull
  public final MaterialCardView chargingProgressBarCard;

  @NonNull
  public final TextView chargingProgressText;

  @NonNull
  public final ConstraintLayout chargingStartDateContainer;

  @NonNull
  public final ConstraintLayout chargingStateBackground;

  /**
   * Holds the binding of an included layout rather than a view; the card's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final RoamingSubscriptionCardBinding chargingStateRoamingSubscriptionBanner;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final ImageView emptyBatteryIcon;

  /**
   * Also an included layout's binding, so its views sit one level down, as greenPowerBadge's own
   * fields.
   */
  @NonNull
  public final GreenPowerBadgeBinding greenPowerBadge;

  @NonNull
  public final Guideline guidelineChargingProgress;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivChargerPlugType;

  @NonNull
  public final ImageView ivPlugIcon;

  @NonNull
  public final CardView llPlugDetailsCard;

  @NonNull
  public final ConstraintLayout llPlugDetailsHolder;

  @NonNull
  public final View shadow;

  @NonNull
  public final CardView support;

  @NonNull
  public final ImageView teslaBadge;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvCharginLabel;

  @NonNull
  public final TextView tvCharginTime;

  @NonNull
  public final TextView tvChargingCost;

  @NonNull
  public final TextView tvKWh;

  @NonNull
  public final TextView tvKw;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvPlugDetails;

  @NonNull
  public final TextView tvPlugTypeName;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRfidName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateInterval;

  @NonNull
  public final ConstraintLayout wrapperBannerLayout;

  /**
   * Assigns each handle once; because the fields are final, a binding keeps the views it was built
   * with for its whole life. _localFieldCount tells ViewDataBinding how many observed local fields
   * to track; the subclass passes 2, one per included binding.
   */
  protected FragmentChargingStateInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, View bottomSheet, SwipeButton btnStopCharging,
      Guideline centerGuideline, TextView chargStartLabel, ConstraintLayout chargingNotificationContainer,
      SeekBar chargingNotificationSeekBar, TextView chargingNotificationText,
      ProgressBar chargingProgressBar, MaterialCardView chargingProgressBarCard,
      TextView chargingProgressText, ConstraintLayout chargingStartDateContainer,
      ConstraintLayout chargingStateBackground,
      RoamingSubscriptionCardBinding chargingStateRoamingSubscriptionBanner,
      ConstraintLayout detailsContainer, ImageView emptyBatteryIcon,
      GreenPowerBadgeBinding greenPowerBadge, Guideline guidelineChargingProgress,
      ImageView imageView3, ImageView ivChargerPlugType, ImageView ivPlugIcon,
      CardView llPlugDetailsCard, ConstraintLayout llPlugDetailsHolder, View shadow,
      CardView support, ImageView teslaBadge, TextView timeStart, TextView tvBattery,
      TextView tvCharginLabel, TextView tvCharginTime, TextView tvChargingCost, TextView tvKWh,
      TextView tvKw, TextView tvLabel, TextView tvLastUpdated, TextView tvPlugDetails,
      TextView tvPlugTypeName, TextView tvPower, TextView tvPrice, TextView tvRfidName,
      TextView tvTitle, TextView tvUpdateInterval, ConstraintLayout wrapperBannerLayout) {
    // Java requires the superclass call first, so ViewDataBinding records the component, root and
    // field count before any handle is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomSheet = bottomSheet;
    this.btnStopCharging = btnStopCharging;
    this.centerGuideline = centerGuideline;
    this.chargStartLabel = chargStartLabel;
    this.chargingNotificationContainer = chargingNotificationContainer;
    this.chargingNotificationSeekBar = chargingNotificationSeekBar;
    this.chargingNotificationText = chargingNotificationText;
    this.chargingProgressBar = chargingProgressBar;
    this.chargingProgressBarCard = chargingProgressBarCard;
    this.chargingProgressText = chargingProgressText;
    this.chargingStartDateContainer = chargingStartDateContainer;
    this.chargingStateBackground = chargingStateBackground;
    this.chargingStateRoamingSubscriptionBanner = chargingStateRoamingSubscriptionBanner;
    this.detailsContainer = detailsContainer;
    this.emptyBatteryIcon = emptyBatteryIcon;
    this.greenPowerBadge = greenPowerBadge;
    this.guidelineChargingProgress = guidelineChargingProgress;
    this.imageView3 = imageView3;
    this.ivChargerPlugType = ivChargerPlugType;
    this.ivPlugIcon = ivPlugIcon;
    this.llPlugDetailsCard = llPlugDetailsCard;
    this.llPlugDetailsHolder = llPlugDetailsHolder;
    this.shadow = shadow;
    this.support = support;
    this.teslaBadge = teslaBadge;
    this.timeStart = timeStart;
    this.tvBattery = tvBattery;
    this.tvCharginLabel = tvCharginLabel;
    this.tvCharginTime = tvCharginTime;
    this.tvChargingCost = tvChargingCost;
    this.tvKWh = tvKWh;
    this.tvKw = tvKw;
    this.tvLabel = tvLabel;
    this.tvLastUpdated = tvLastUpdated;
    this.tvPlugDetails = tvPlugDetails;
    this.tvPlugTypeName = tvPlugTypeName;
    this.tvPower = tvPower;
    this.tvPrice = tvPrice;
    this.tvRfidName = tvRfidName;
    this.tvTitle = tvTitle;
    this.tvUpdateInterval = tvUpdateInterval;
    this.wrapperBannerLayout = wrapperBannerLayout;
  }

  @NonNull
  public static FragmentChargingStateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same result as calling the four-argument overload with DataBindingUtil.getDefaultComponent()
    // as the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChargingStateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. With
    // attachToParent false, parent only supplies layout parameters and the root is not added to
    // it.
    return ViewDataBinding.<FragmentChargingStateInfoBinding>inflateInternal(inflater, R.layout.fragment_charging_state_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentChargingStateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToParent
    // false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChargingStateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters from a container until it is added
    // somewhere.
    return ViewDataBinding.<FragmentChargingStateInfoBinding>inflateInternal(inflater, R.layout.fragment_charging_state_info, null, false, component);
  }

  public static FragmentChargingStateInfoBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one; the view passed
    // should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargingStateInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type, so the id here must be the
    // same one the inflate overloads use.
    return (FragmentChargingStateInfoBinding)bind(component, view, R.layout.fragment_charging_state_info);
  }
}
