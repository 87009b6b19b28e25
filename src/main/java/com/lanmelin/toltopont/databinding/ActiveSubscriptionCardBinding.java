/*
 * Declares the typed view fields and the `vm` variable of the active subscription card layout,
 * together with the static `inflate` and `bind` entry points. Each entry point hands this layout's
 * resource id to the data binding library and casts the result to this type. The object returned
 * is the concrete subclass, whose `setVm` pushes model values into these views. The overloads
 * without a component pass the default `DataBindingComponent`.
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
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveSubscriptionCardViewModel;

public abstract class ActiveSubscriptionCardBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ActiveSubscriptionCardViewModel mVm;
  
  // views
  @NonNull
  public final ImageView activeCardBackground;
  
  @NonNull
  public final MaterialCardView subscriptionBadgeCard;
  
  @NonNull
  public final ImageView subscriptionLogo;
  
  @NonNull
  public final TextView subscriptionName;
  
  @NonNull
  public final TextView subscriptionPeriod;

  protected ActiveSubscriptionCardBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull ImageView activeCardBackground
    , @NonNull MaterialCardView subscriptionBadgeCard
    , @NonNull ImageView subscriptionLogo
    , @NonNull TextView subscriptionName
    , @NonNull TextView subscriptionPeriod
    ) {
    // `_localFieldCount` is how many observable fields the subclass can register listeners on. The
    // view references are final and fixed from here on.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCardBackground = activeCardBackground;
    this.subscriptionBadgeCard = subscriptionBadgeCard;
    this.subscriptionLogo = subscriptionLogo;
    this.subscriptionName = subscriptionName;
    this.subscriptionPeriod = subscriptionPeriod;
  }

  /**
   * The subclass stores the model and schedules a rebind. `getVm` returns whatever was stored
   * last, which may be `null`.
   */
  public abstract void setVm(@Nullable ActiveSubscriptionCardViewModel vm);

  @Nullable
  public ActiveSubscriptionCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActiveSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActiveSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates `active_subscription_card` and returns the binding made for it.
    // The cast relies on that layout being bound to this class.
    return (ActiveSubscriptionCardBinding)inflateInternal(inflater, R.layout.active_subscription_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActiveSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A `null` parent with false leaves the root detached and without layout params derived from a
    // parent.
    return (ActiveSubscriptionCardBinding)inflateInternal(inflater, R.layout.active_subscription_card, null, false, component);
  }

  @NonNull
  public static ActiveSubscriptionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActiveSubscriptionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of `active_subscription_card`. The library looks up the
    // binding by that layout id.
    return (ActiveSubscriptionCardBinding)bind(component, view, R.layout.active_subscription_card);
  }
}
