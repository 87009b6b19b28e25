/*
 * Declares the view fields and static factories for the Ionity subscription item layout, which is
 * bound to a SubscriptionItemViewModel. The constructor only stores the views a subclass hands in.
 * setVm is left abstract, for the subclass to store the model. The inflate and bind overloads that
 * take no component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. Those in turn call ViewDataBinding's inflateInternal or bind with this
 * layout's id.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionItemViewModel;

public abstract class ItemIonitySubscriptionBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView chargingInHungaryPrice;

  @NonNull
  public final TextView chargingStart;

  @NonNull
  public final View guideline;

  @NonNull
  public final CardView ionityCard;

  @NonNull
  public final TextView ionityChargingInEurope;

  @NonNull
  public final TextView ionityChargingInEuropePrice;

  @NonNull
  public final TextView ionityChargingInHungary;

  @NonNull
  public final TextView ionityChargingStart;

  @NonNull
  public final ImageView ionityLogo;

  @NonNull
  public final TextView ionityRecommendedSubscriptionLabel;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subscriptionCurrency;

  @NonNull
  public final TextView subscriptionName;

  @NonNull
  public final TextView subscriptionPrice;

  @NonNull
  public final Button subscriptionPurchase;

  @NonNull
  public final TextView textView;

  // Bindable item
  @Bindable
  protected SubscriptionItemViewModel mVm;

  /**
   * _localFieldCount is passed to the base class unchanged; the view arguments arrive already
   * found and are kept exactly as given.
   */
  protected ItemIonitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargingInHungaryPrice, TextView chargingStart, View guideline, CardView ionityCard,
      TextView ionityChargingInEurope, TextView ionityChargingInEuropePrice,
      TextView ionityChargingInHungary, TextView ionityChargingStart, ImageView ionityLogo,
      TextView ionityRecommendedSubscriptionLabel, View separator, TextView subscriptionCurrency,
      TextView subscriptionName, TextView subscriptionPrice, Button subscriptionPurchase,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargingInHungaryPrice = chargingInHungaryPrice;
    this.chargingStart = chargingStart;
    this.guideline = guideline;
    this.ionityCard = ionityCard;
    this.ionityChargingInEurope = ionityChargingInEurope;
    this.ionityChargingInEuropePrice = ionityChargingInEuropePrice;
    this.ionityChargingInHungary = ionityChargingInHungary;
    this.ionityChargingStart = ionityChargingStart;
    this.ionityLogo = ionityLogo;
    this.ionityRecommendedSubscriptionLabel = ionityRecommendedSubscriptionLabel;
    this.separator = separator;
    this.subscriptionCurrency = subscriptionCurrency;
    this.subscriptionName = subscriptionName;
    this.subscriptionPrice = subscriptionPrice;
    this.subscriptionPurchase = subscriptionPurchase;
    this.textView = textView;
  }

  /**
   * This class never assigns mVm itself, so getVm returns null until a subclass's setVm stores a
   * model.
   */
  public abstract void setVm(@Nullable SubscriptionItemViewModel Vm);

  @Nullable
  public SubscriptionItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemIonitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default DataBindingComponent on each call and delegates, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIonitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding are left to ViewDataBinding for this layout id; the
    // generic parameter fixes the returned type.
    return ViewDataBinding.<ItemIonitySubscriptionBinding>inflateInternal(inflater, R.layout.item_ionity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIonitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIonitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item comes back detached and the caller must add it
    // to its container.
    return ViewDataBinding.<ItemIonitySubscriptionBinding>inflateInternal(inflater, R.layout.item_ionity_subscription, null, false, component);
  }

  public static ItemIonitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIonitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id given here, and its result is cast to this type.
    return (ItemIonitySubscriptionBinding)bind(component, view, R.layout.item_ionity_subscription);
  }
}
