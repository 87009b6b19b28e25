/*
 * Declares the views of the activity_subscription layout and a bindable SubscriptionViewModel
 * named vm, with setVm left to a subclass. The toggle area is exposed as its own
 * EmSubscriptionTypeSwitchLayoutBinding rather than as a View, so its children are reached through
 * that binding. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.activity_subscription, filling in DataBindingUtil's default component when none is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionViewModel;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView labelSubscriptions;

  /**
   * Holds the binding of an included layout; its root view is reached with getRoot().
   */
  @NonNull
  public final EmSubscriptionTypeSwitchLayoutBinding subscriptionToggleView;

  @NonNull
  public final RecyclerView subscriptionsRecyclerView;

  /**
   * Stored by the subclass's setVm and read back by getVm, which returns null before a model is
   * set.
   */
  @Bindable
  protected SubscriptionViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the base class sizes
   * its listener slots from it.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClose, TextView labelSubscriptions,
      EmSubscriptionTypeSwitchLayoutBinding subscriptionToggleView,
      RecyclerView subscriptionsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.labelSubscriptions = labelSubscriptions;
    this.subscriptionToggleView = subscriptionToggleView;
    this.subscriptionsRecyclerView = subscriptionsRecyclerView;
  }

  public abstract void setVm(@Nullable SubscriptionViewModel vm);

  @Nullable
  public SubscriptionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new layout to root; otherwise root only supplies layout
    // parameters, or nothing when it is null.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows it to this type.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
