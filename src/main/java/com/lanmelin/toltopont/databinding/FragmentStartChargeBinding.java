/*
 * Holds typed references to the views and included-layout bindings of the start-charge layout, and
 * offers factory methods that inflate that layout or wrap an existing view of it. Each inflate
 * overload ends in inflateInternal with R.layout.fragment_start_charge, passing either the
 * caller's component or DataBindingUtil's default. The bind methods take the same route for a view
 * that is already inflated. A concrete subclass supplies the views through the protected
 * constructor, which stores them unchanged in final public fields.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.lanmelin.toltopont.R;

public abstract class FragmentStartChargeBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects, so the views inside them are
   * reached through these fields.
   */
  @NonNull
  public final ActiveSubscriptionCardBinding activeSubscriptionBanner;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View bottomSheet;

  @NonNull
  public final MaterialButton btnStartCharging;

  @NonNull
  public final GreenPowerBadgeBinding greenPowerBadge;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LayoutPlugDetailsBinding layoutPlugDetails;

  @NonNull
  public final MaterialCardView prepaidBalanceCard;

  @NonNull
  public final TextView prepaidHint;

  @NonNull
  public final TextInputLayout rfidChooser;

  @NonNull
  public final FrameLayout rfidChooserFrame;

  @NonNull
  public final RoamingSubscriptionCardBinding roamingSubscriptionBanner;

  @NonNull
  public final View shadow;

  @NonNull
  public final AutoCompleteTextView spinnerKey;

  @NonNull
  public final TextView subsciptionHint;

  @NonNull
  public final SubscriptionCardBinding subscriptionBanner;

  @NonNull
  public final CardView support;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRfidKey;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the set of observable fields a subclass may
   * listen to. The views are assigned strictly by parameter position, so a subclass must pass them
   * in exactly this order.
   */
  protected FragmentStartChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActiveSubscriptionCardBinding activeSubscriptionBanner, ImageView back, View bottomSheet,
      MaterialButton btnStartCharging, GreenPowerBadgeBinding greenPowerBadge, ImageView imageView3,
      LayoutPlugDetailsBinding layoutPlugDetails, MaterialCardView prepaidBalanceCard,
      TextView prepaidHint, TextInputLayout rfidChooser, FrameLayout rfidChooserFrame,
      RoamingSubscriptionCardBinding roamingSubscriptionBanner, View shadow,
      AutoCompleteTextView spinnerKey, TextView subsciptionHint,
      SubscriptionCardBinding subscriptionBanner, CardView support, TextView tvBalance,
      TextView tvBalanceTitle, TextView tvMsg, TextView tvRfidKey, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeSubscriptionBanner = activeSubscriptionBanner;
    this.back = back;
    this.bottomSheet = bottomSheet;
    this.btnStartCharging = btnStartCharging;
    this.greenPowerBadge = greenPowerBadge;
    this.imageView3 = imageView3;
    this.layoutPlugDetails = layoutPlugDetails;
    this.prepaidBalanceCard = prepaidBalanceCard;
    this.prepaidHint = prepaidHint;
    this.rfidChooser = rfidChooser;
    this.rfidChooserFrame = rfidChooserFrame;
    this.roamingSubscriptionBanner = roamingSubscriptionBanner;
    this.shadow = shadow;
    this.spinnerKey = spinnerKey;
    this.subsciptionHint = subsciptionHint;
    this.subscriptionBanner = subscriptionBanner;
    this.support = support;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvMsg = tvMsg;
    this.tvRfidKey = tvRfidKey;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentStartChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters, and with attachToRoot true the inflated
    // layout is also added to it.
    return ViewDataBinding.<FragmentStartChargeBinding>inflateInternal(inflater, R.layout.fragment_start_charge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the layout is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and carries no parent layout parameters.
    return ViewDataBinding.<FragmentStartChargeBinding>inflateInternal(inflater, R.layout.fragment_start_charge, null, false, component);
  }

  public static FragmentStartChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind for this layout id returns a ViewDataBinding, which is cast to this type.
    return (FragmentStartChargeBinding)bind(component, view, R.layout.fragment_start_charge);
  }
}
