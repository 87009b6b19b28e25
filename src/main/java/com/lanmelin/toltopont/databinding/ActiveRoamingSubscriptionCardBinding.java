/*
 * Typed binding for the active_roaming_subscription_card layout. It exposes four views that have
 * ids as final fields, plus one bindable ActiveRoamingSubscriptionCardViewModel. A concrete
 * subclass passes the views to the constructor, and getVm reads mVm, which is written by that
 * subclass's setVm. Every inflate overload reaches inflateInternal with the card's layout id and
 * falls back to DataBindingUtil's default component; bind wraps an existing view.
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

import com.google.android.material.card.MaterialCardView;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveRoamingSubscriptionCardViewModel;

public abstract class ActiveRoamingSubscriptionCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activeRoamingCardBackground;

  @NonNull
  public final MaterialCardView subscriptionBadgeCard;

  @NonNull
  public final ImageView subscriptionLogo;

  @NonNull
  public final TextView subscriptionPeriod;

  @Bindable
  protected ActiveRoamingSubscriptionCardViewModel mVm;

  /**
   * The subclass finds the views in the inflated layout; this constructor only stores them and
   * passes the local field count on to ViewDataBinding.
   */
  protected ActiveRoamingSubscriptionCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activeRoamingCardBackground,
      MaterialCardView subscriptionBadgeCard, ImageView subscriptionLogo,
      TextView subscriptionPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeRoamingCardBackground = activeRoamingCardBackground;
    this.subscriptionBadgeCard = subscriptionBadgeCard;
    this.subscriptionLogo = subscriptionLogo;
    this.subscriptionPeriod = subscriptionPeriod;
  }

  public abstract void setVm(@Nullable ActiveRoamingSubscriptionCardViewModel vm);

  @Nullable
  public ActiveRoamingSubscriptionCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActiveRoamingSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the card is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiveRoamingSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the card is added to root; when false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveRoamingSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiveRoamingSubscriptionCardBinding>inflateInternal(inflater, R.layout.active_roaming_subscription_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActiveRoamingSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result has no parent and no parent layout params are applied.
    return ViewDataBinding.<ActiveRoamingSubscriptionCardBinding>inflateInternal(inflater, R.layout.active_roaming_subscription_card, null, false, component);
  }

  public static ActiveRoamingSubscriptionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveRoamingSubscriptionCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so data binding picks this layout's binding class; the view must be the
    // root of an inflated active_roaming_subscription_card.
    return (ActiveRoamingSubscriptionCardBinding)bind(component, view, R.layout.active_roaming_subscription_card);
  }
}
