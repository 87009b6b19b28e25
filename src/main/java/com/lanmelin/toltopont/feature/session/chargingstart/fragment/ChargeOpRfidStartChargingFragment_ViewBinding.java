/*
 * Connects ChargeOpRfidStartChargingFragment to its layout. The constructor finds each required
 * view by id, stores it in a fragment field, and wires six click handlers. Each handler forwards
 * to one fragment method: start charging, open one of three subscription screens, the green power
 * badge, or back. Every clicked view is also kept in a field of this class so that unbind can
 * detach its listener after nulling the fragment's view fields. The back view is only clickable
 * and gets no fragment field. unbind throws if the bindings were already cleared.
 */
package com.lanmelin.toltopont.feature.session.chargingstart.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.lanmelin.toltopont.R;

/**
 * The target stays set from construction until unbind, and null means the bindings are gone.
 */
public class ChargeOpRfidStartChargingFragment_ViewBinding implements Unbinder {
  private ChargeOpRfidStartChargingFragment target;

  /**
   * The six ClickView fields exist only so unbind can reach the views whose listeners hold the
   * fragment.
   */
  private View btnStartChargingClickView;

  private View subscriptionBackgroundClickView;

  private View activeSubscriptionBackgroundClickView;

  private View roamingSubscriptionBackgroundClickView;

  private View greenPowerBadgeClickView;

  private View backClickView;

  public ChargeOpRfidStartChargingFragment_ViewBinding(final ChargeOpRfidStartChargingFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view's class does not match, and
    // the quoted text names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.tvRfidKey = Utils.findRequiredViewAsType(source, R.id.tvRfidKey, "field 'tvRfidKey'", TextView.class);
    // The key picker is an AutoCompleteTextView, although the field is named spinnerKey.
    target.spinnerKey = Utils.findRequiredViewAsType(source, R.id.spinnerKey, "field 'spinnerKey'", AutoCompleteTextView.class);
    View view;
    // Each click-bound view is found untyped, cast for the field, saved for unbind and then given
    // a listener, reusing the one local view variable.
    view = Utils.findRequiredView(source, R.id.btnStartCharging, "field 'btnStartCharging' and method 'onViewClicked'");
    target.btnStartCharging = Utils.castView(view, R.id.btnStartCharging, "field 'btnStartCharging'", Button.class);
    btnStartChargingClickView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The three banner backgrounds each route to a different navigation method: cardBackground to
    // onNavigateAllSubscription, activeCardBackground to onNavigateMobilitiSubscription, and
    // roamingCardBackground to onNavigateRoamingSubscription.
    view = Utils.findRequiredView(source, R.id.cardBackground, "field 'subscriptionBannerBackground' and method 'onNavigateAllSubscription'");
    target.subscriptionBannerBackground = Utils.castView(view, R.id.cardBackground, "field 'subscriptionBannerBackground'", ImageView.class);
    subscriptionBackgroundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigateAllSubscription();
      }
    });
    view = Utils.findRequiredView(source, R.id.activeCardBackground, "field 'activeSubscriptionBannerBackground' and method 'onNavigateMobilitiSubscription'");
    target.activeSubscriptionBannerBackground = Utils.castView(view, R.id.activeCardBackground, "field 'activeSubscriptionBannerBackground'", ImageView.class);
    activeSubscriptionBackgroundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigateMobilitiSubscription();
      }
    });
    view = Utils.findRequiredView(source, R.id.roamingCardBackground, "field 'roamingSubscriptionBannerBackground' and method 'onNavigateRoamingSubscription'");
    target.roamingSubscriptionBannerBackground = Utils.castView(view, R.id.roamingCardBackground, "field 'roamingSubscriptionBannerBackground'", ImageView.class);
    roamingSubscriptionBackgroundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigateRoamingSubscription();
      }
    });
    target.roamingSubscriptionLogo = Utils.findRequiredViewAsType(source, R.id.subscription_logo_card, "field 'roamingSubscriptionLogo'", ImageView.class);
    target.activeSubscriptionLogo = Utils.findRequiredViewAsType(source, R.id.subscription_logo, "field 'activeSubscriptionLogo'", ImageView.class);
    // These banners and the hint are stored as plain Views with no type check.
    target.activeSubscriptionBanner = Utils.findRequiredView(source, R.id.active_subscription_banner, "field 'activeSubscriptionBanner'");
    target.roamingSubscriptionBanner = Utils.findRequiredView(source, R.id.roaming_subscription_banner, "field 'roamingSubscriptionBanner'");
    target.subscriptionBanner = Utils.findRequiredView(source, R.id.subscription_banner, "field 'subscriptionBanner'");
    target.subscriptionHint = Utils.findRequiredView(source, R.id.subsciption_hint, "field 'subscriptionHint'");
    target.subscriptionNameTextView = Utils.findRequiredViewAsType(source, R.id.subscription_name, "field 'subscriptionNameTextView'", TextView.class);
    target.subscriptionPeriodTextView = Utils.findRequiredViewAsType(source, R.id.subscription_period, "field 'subscriptionPeriodTextView'", TextView.class);
    target.subscriptionLabelTextView = Utils.findRequiredViewAsType(source, R.id.subscription_label, "field 'subscriptionLabelTextView'", TextView.class);
    // The prepaid views come from ids tvBalance, prepaidHint and prepaidBalanceCard, and the first
    // two ids do not match their field names.
    target.prepaidBalanceTextView = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'prepaidBalanceTextView'", TextView.class);
    target.prepaidHintTextView = Utils.findRequiredViewAsType(source, R.id.prepaidHint, "field 'prepaidHintTextView'", TextView.class);
    target.prepaidBalanceCard = Utils.findRequiredViewAsType(source, R.id.prepaidBalanceCard, "field 'prepaidBalanceCard'", MaterialCardView.class);
    view = Utils.findRequiredView(source, R.id.greenPowerBadge, "field 'greenPowerBadge' and method 'onGreenPowerBadgeClicked'");
    target.greenPowerBadge = view;
    greenPowerBadgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGreenPowerBadgeClicked();
      }
    });
    target.cvSupport = Utils.findRequiredViewAsType(source, R.id.support, "field 'cvSupport'", CardView.class);
    // The back view is looked up only to attach onBackPressed, and the fragment has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ChargeOpRfidStartChargingFragment target = this.target;
    // A repeated unbind throws here, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same view fields the constructor set are nulled here, so the fragment no longer holds
    // those views and any code that reads them after unbind sees null.
    target.tvTitle = null;
    target.tvLabel = null;
    target.tvRfidKey = null;
    target.spinnerKey = null;
    target.btnStartCharging = null;
    target.subscriptionBannerBackground = null;
    target.activeSubscriptionBannerBackground = null;
    target.roamingSubscriptionBannerBackground = null;
    target.roamingSubscriptionLogo = null;
    target.activeSubscriptionLogo = null;
    target.activeSubscriptionBanner = null;
    target.roamingSubscriptionBanner = null;
    target.subscriptionBanner = null;
    target.subscriptionHint = null;
    target.subscriptionNameTextView = null;
    target.subscriptionPeriodTextView = null;
    target.subscriptionLabelTextView = null;
    target.prepaidBalanceTextView = null;
    target.prepaidHintTextView = null;
    target.prepaidBalanceCard = null;
    target.greenPowerBadge = null;
    target.cvSupport = null;

    // Listeners are cleared after the fields and reached through the saved ClickView references,
    // which is the only route to the back view.
    btnStartChargingClickView.setOnClickListener(null);
    btnStartChargingClickView = null;
    subscriptionBackgroundClickView.setOnClickListener(null);
    subscriptionBackgroundClickView = null;
    activeSubscriptionBackgroundClickView.setOnClickListener(null);
    activeSubscriptionBackgroundClickView = null;
    roamingSubscriptionBackgroundClickView.setOnClickListener(null);
    roamingSubscriptionBackgroundClickView = null;
    greenPowerBadgeClickView.setOnClickListener(null);
    greenPowerBadgeClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
