/*
 * Connects ChargeOpCdrResultFragment to its inflated layout. The constructor looks up each
 * required view under source by id, stores it in the matching fragment field, and wires two click
 * handlers that forward to the fragment's onViewClicked and onGreenPowerBadgeClicked. The binding
 * keeps the target and both clicked views in its own fields so unbind can later null every
 * fragment view field and detach both listeners. The layout must already exist when this is
 * constructed, and unbind may run only once because a second call throws.
 */
package com.lanmelin.toltopont.feature.session.chargingresult.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;

/**
 * The target is set from construction until unbind, and a null target marks the bindings as
 * already cleared.
 */
public class ChargeOpCdrResultFragment_ViewBinding implements Unbinder {
  private ChargeOpCdrResultFragment target;

  /**
   * Kept so unbind can remove the OK button's listener, which holds the fragment through the final
   * target parameter.
   */
  private View btnOkClickView;

  /**
   * Kept for the same reason as btnOkClickView, for the green power badge's listener.
   */
  private View greenPowerBadgeClickView;

  public ChargeOpCdrResultFragment_ViewBinding(final ChargeOpCdrResultFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.tvCharginLabel = Utils.findRequiredViewAsType(source, R.id.tvCharginLabel, "field 'tvCharginLabel'", TextView.class);
    target.tvChargeStart = Utils.findRequiredViewAsType(source, R.id.tvChargeStart, "field 'tvChargeStart'", TextView.class);
    target.tvChargeEnd = Utils.findRequiredViewAsType(source, R.id.tvChargeEnd, "field 'tvChargeEnd'", TextView.class);
    target.tvCharginTime = Utils.findRequiredViewAsType(source, R.id.tvCharginTime, "field 'tvCharginTime'", TextView.class);
    target.tvChargingPrice = Utils.findRequiredViewAsType(source, R.id.tvChargingPrice, "field 'tvChargingPrice'", TextView.class);
    target.tvBatteryStart = Utils.findRequiredViewAsType(source, R.id.tvBatteryStart, "field 'tvBatteryStart'", TextView.class);
    target.tvBatteryEnd = Utils.findRequiredViewAsType(source, R.id.tvBatteryEnd, "field 'tvBatteryEnd'", TextView.class);
    // Field names and layout ids differ from here on: empty_battery_icon and full_battery_icon
    // feed the battery icons, and container4 and container3 feed the end and start battery
    // containers.
    target.imEmptyBattery = Utils.findRequiredViewAsType(source, R.id.empty_battery_icon, "field 'imEmptyBattery'", ImageView.class);
    target.imFullBattery = Utils.findRequiredViewAsType(source, R.id.full_battery_icon, "field 'imFullBattery'", ImageView.class);
    target.llContainerBatteryEnd = Utils.findRequiredViewAsType(source, R.id.container4, "field 'llContainerBatteryEnd'", ConstraintLayout.class);
    target.llContainerBatteryStart = Utils.findRequiredViewAsType(source, R.id.container3, "field 'llContainerBatteryStart'", ConstraintLayout.class);
    target.tvEnergyConsumed = Utils.findRequiredViewAsType(source, R.id.tvEnergyConsumed, "field 'tvEnergyConsumed'", TextView.class);
    target.tvRfidName = Utils.findRequiredViewAsType(source, R.id.tvRfidName, "field 'tvRfidName'", TextView.class);
    View view;
    // The OK button is fetched untyped first so that one View can be cast for the field,
    // remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", MaterialButton.class);
    btnOkClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llPlugDetailsHolder = Utils.findRequiredViewAsType(source, R.id.llPlugDetailsHolder, "field 'llPlugDetailsHolder'", ConstraintLayout.class);
    target.ivChargerPlugType = Utils.findRequiredViewAsType(source, R.id.ivChargerPlugType, "field 'ivChargerPlugType'", ImageView.class);
    target.roamingSubscriptionBannerBackground = Utils.findRequiredViewAsType(source, R.id.roamingCardBackground, "field 'roamingSubscriptionBannerBackground'", ImageView.class);
    target.roamingSubscriptionLogo = Utils.findRequiredViewAsType(source, R.id.subscription_logo_card, "field 'roamingSubscriptionLogo'", ImageView.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.roamingSubscriptionBanner = Utils.findRequiredView(source, R.id.result_charge_roaming_subscription_banner, "field 'roamingSubscriptionBanner'");
    target.roamingSubscriptionLabelTextView = Utils.findRequiredViewAsType(source, R.id.subscription_label, "field 'roamingSubscriptionLabelTextView'", TextView.class);
    target.cvSupport = Utils.findRequiredViewAsType(source, R.id.support, "field 'cvSupport'", CardView.class);
    // Same pattern as the OK button, but the field itself is a plain View, so no cast is made.
    view = Utils.findRequiredView(source, R.id.greenPowerBadge, "field 'greenPowerBadge' and method 'onGreenPowerBadgeClicked'");
    target.greenPowerBadge = view;
    greenPowerBadgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGreenPowerBadgeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChargeOpCdrResultFragment target = this.target;
    // A second unbind throws here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the guard above trips on any repeat call.
    this.target = null;

    target.tvTitle = null;
    target.tvLabel = null;
    target.tvCharginLabel = null;
    target.tvChargeStart = null;
    target.tvChargeEnd = null;
    target.tvCharginTime = null;
    target.tvChargingPrice = null;
    target.tvBatteryStart = null;
    target.tvBatteryEnd = null;
    target.imEmptyBattery = null;
    target.imFullBattery = null;
    target.llContainerBatteryEnd = null;
    target.llContainerBatteryStart = null;
    target.tvEnergyConsumed = null;
    target.tvRfidName = null;
    target.btnOk = null;
    target.llPlugDetailsHolder = null;
    target.ivChargerPlugType = null;
    target.roamingSubscriptionBannerBackground = null;
    target.roamingSubscriptionLogo = null;
    target.roamingSubscriptionBanner = null;
    target.roamingSubscriptionLabelTextView = null;
    target.cvSupport = null;
    target.greenPowerBadge = null;

    // Removing the listeners drops the anonymous handlers that reference the fragment, so these
    // views no longer keep it reachable.
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
    greenPowerBadgeClickView.setOnClickListener(null);
    greenPowerBadgeClickView = null;
  }
}
