/*
 * Attaches ChargeOpActiveSessionDetailsFragment's view fields and two click handlers to a layout,
 * and detaches them again. The constructor looks up each required view by id, stores it in the
 * matching field, and installs debounced click listeners that forward to the fragment's
 * onGreenPowerBadgeClicked and onBackPressed. The clickable views are also kept in this object so
 * that unbind can remove their listeners after the fragment's fields are nulled. Call unbind
 * exactly once: it clears every field, then removes both listeners, and a second call throws.
 */
package com.lanmelin.toltopont.feature.session.sessiondetail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.session.sessiondetail.view.SwipeButton;

public class ChargeOpActiveSessionDetailsFragment_ViewBinding implements Unbinder {
  private ChargeOpActiveSessionDetailsFragment target;

  /**
   * This also holds the badge view so its listener can be removed after target.greenPowerBadge has
   * been set to null.
   */
  private View greenPowerBadgeClickView;

  /**
   * The back view has no field on the fragment, so this reference is the only way unbind can reach
   * it.
   */
  private View backClickView;

  public ChargeOpActiveSessionDetailsFragment_ViewBinding(final ChargeOpActiveSessionDetailsFragment target,
      View source) {
    this.target = target;

    // This local is reused for each lookup that also gets a click listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.tvCharginLabel = Utils.findRequiredViewAsType(source, R.id.tvCharginLabel, "field 'tvCharginLabel'", TextView.class);
    target.tvCharginTime = Utils.findRequiredViewAsType(source, R.id.tvCharginTime, "field 'tvCharginTime'", TextView.class);
    target.tvChargingCost = Utils.findRequiredViewAsType(source, R.id.tvChargingCost, "field 'tvChargingCost'", TextView.class);
    target.tvRfidName = Utils.findRequiredViewAsType(source, R.id.tvRfidName, "field 'tvRfidName'", TextView.class);
    target.ivChargerPlugType = Utils.findRequiredViewAsType(source, R.id.ivChargerPlugType, "field 'ivChargerPlugType'", ImageView.class);
    target.tvKw = Utils.findRequiredViewAsType(source, R.id.tvKw, "field 'tvKw'", TextView.class);
    target.tvKWh = Utils.findRequiredViewAsType(source, R.id.tvKWh, "field 'tvKWh'", TextView.class);
    // Several ids differ from their field names (time_start, support, roamingCardBackground,
    // subscription_logo_card), so check the layout id, not the field name, when renaming.
    target.charginStartedLabel = Utils.findRequiredViewAsType(source, R.id.time_start, "field 'charginStartedLabel'", TextView.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tvBattery, "field 'tvBattery'", TextView.class);
    target.tvLastUpdated = Utils.findRequiredViewAsType(source, R.id.tvLastUpdated, "field 'tvLastUpdated'", TextView.class);
    target.tvUpdateInterval = Utils.findRequiredViewAsType(source, R.id.tvUpdateInterval, "field 'tvUpdateInterval'", TextView.class);
    // SwipeButton must be the real class of the view with this id, or the typed lookup throws.
    target.btnStopCharging = Utils.findRequiredViewAsType(source, R.id.btnStopCharging, "field 'btnStopCharging'", SwipeButton.class);
    target.llPlugDetailsHolder = Utils.findRequiredViewAsType(source, R.id.llPlugDetailsHolder, "field 'llPlugDetailsHolder'", ConstraintLayout.class);
    target.detailsContainer = Utils.findRequiredViewAsType(source, R.id.detailsContainer, "field 'detailsContainer'", ConstraintLayout.class);
    target.chargingStateBackground = Utils.findRequiredViewAsType(source, R.id.charging_state_background, "field 'chargingStateBackground'", ConstraintLayout.class);
    target.chargingStartDateContainer = Utils.findRequiredViewAsType(source, R.id.charging_start_date_container, "field 'chargingStartDateContainer'", ConstraintLayout.class);
    target.cvSupport = Utils.findRequiredViewAsType(source, R.id.support, "field 'cvSupport'", CardView.class);
    // This one view fills both a field and a click target, which is why the description string
    // names both.
    view = Utils.findRequiredView(source, R.id.greenPowerBadge, "field 'greenPowerBadge' and method 'onGreenPowerBadgeClicked'");
    target.greenPowerBadge = view;
    greenPowerBadgeClickView = view;
    // The listener captures the final target, so the fragment stays reachable from the view until
    // unbind removes the listener. The debouncing base ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGreenPowerBadgeClicked();
      }
    });
    target.chargingNotificationContainerLayout = Utils.findRequiredViewAsType(source, R.id.charging_notification_container, "field 'chargingNotificationContainerLayout'", ConstraintLayout.class);
    target.chargingProgressBar = Utils.findRequiredViewAsType(source, R.id.charging_progress_bar, "field 'chargingProgressBar'", ProgressBar.class);
    target.chargingProgressGuideline = Utils.findRequiredViewAsType(source, R.id.guideline_charging_progress, "field 'chargingProgressGuideline'", Guideline.class);
    target.chargingProgressTextView = Utils.findRequiredViewAsType(source, R.id.charging_progress_text, "field 'chargingProgressTextView'", TextView.class);
    target.chargingNotificationSeekBar = Utils.findRequiredViewAsType(source, R.id.charging_notification_seek_bar, "field 'chargingNotificationSeekBar'", SeekBar.class);
    target.chargingNotificationTextView = Utils.findRequiredViewAsType(source, R.id.charging_notification_text, "field 'chargingNotificationTextView'", TextView.class);
    target.roamingSubscriptionBannerBackground = Utils.findRequiredViewAsType(source, R.id.roamingCardBackground, "field 'roamingSubscriptionBannerBackground'", ImageView.class);
    target.roamingSubscriptionLogo = Utils.findRequiredViewAsType(source, R.id.subscription_logo_card, "field 'roamingSubscriptionLogo'", ImageView.class);
    // This is an untyped lookup, so the field holds a plain View, and any layout element with this
    // id is accepted.
    target.roamingSubscriptionBanner = Utils.findRequiredView(source, R.id.charging_state_roaming_subscription_banner, "field 'roamingSubscriptionBanner'");
    target.roamingSubscriptionLabelTextView = Utils.findRequiredViewAsType(source, R.id.subscription_label, "field 'roamingSubscriptionLabelTextView'", TextView.class);
    // Only the click handler is bound here, so the fragment has no field for the back view.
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
    ChargeOpActiveSessionDetailsFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared before the listeners are removed, but the listeners stay safe to
    // detach because the views are held separately in this object.
    target.tvTitle = null;
    target.tvLabel = null;
    target.tvCharginLabel = null;
    target.tvCharginTime = null;
    target.tvChargingCost = null;
    target.tvRfidName = null;
    target.ivChargerPlugType = null;
    target.tvKw = null;
    target.tvKWh = null;
    target.charginStartedLabel = null;
    target.tvBattery = null;
    target.tvLastUpdated = null;
    target.tvUpdateInterval = null;
    target.btnStopCharging = null;
    target.llPlugDetailsHolder = null;
    target.detailsContainer = null;
    target.chargingStateBackground = null;
    target.chargingStartDateContainer = null;
    target.cvSupport = null;
    target.greenPowerBadge = null;
    target.chargingNotificationContainerLayout = null;
    target.chargingProgressBar = null;
    target.chargingProgressGuideline = null;
    target.chargingProgressTextView = null;
    target.chargingNotificationSeekBar = null;
    target.chargingNotificationTextView = null;
    target.roamingSubscriptionBannerBackground = null;
    target.roamingSubscriptionLogo = null;
    target.roamingSubscriptionBanner = null;
    target.roamingSubscriptionLabelTextView = null;

    // Removing the listeners drops the views' references to the fragment, and nulling the holders
    // releases the views themselves.
    greenPowerBadgeClickView.setOnClickListener(null);
    greenPowerBadgeClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
