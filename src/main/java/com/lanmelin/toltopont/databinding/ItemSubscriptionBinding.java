/*
 * Declares typed fields for the views of the item_subscription layout and a bindable
 * SubscriptionItemViewModel slot, on top of ViewDataBinding's observe-and-rebind support. The
 * fields cover a card with a name, price, currency and time, and label, description and price text
 * for the ac22kw, dc22kw and dc50kw rows. They also cover a green electricity block and a purchase
 * button. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The view model is set through the abstract setVm, which a
 * subclass implements.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionItemViewModel;

public abstract class ItemSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView ac22kw;

  @NonNull
  public final TextView ac22kwDesc;

  @NonNull
  public final TextView ac22kwPrice;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView dc22kw;

  @NonNull
  public final TextView dc22kwDesc;

  @NonNull
  public final TextView dc22kwPrice;

  @NonNull
  public final TextView dc50kw;

  @NonNull
  public final TextView dc50kwDesc;

  @NonNull
  public final TextView dc50kwPrice;

  @NonNull
  public final TextView greenElectricity;

  @NonNull
  public final ImageView greenElectricityBackground;

  @NonNull
  public final ImageView greenElectricityThunderboltIcon;

  /**
   * Typed only as View, so any layout-specific call on guideline or separator needs a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView mobilitiLogo;

  @NonNull
  public final TextView recommendedSubscriptionLabel;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subscriptionCurrency;

  @NonNull
  public final TextView subscriptionName;

  @NonNull
  public final TextView subscriptionPrice;

  @NonNull
  public final MaterialButton subscriptionPurchase;

  @NonNull
  public final TextView subscriptionTime;

  @NonNull
  public final TextView textView;

  /**
   * Returned by getVm; nothing in this class assigns it.
   */
  @Bindable
  protected SubscriptionItemViewModel mVm;

  /**
   * Views arrive in a fixed order, alphabetical by field name, and each is stored once in its
   * final field; _localFieldCount is how many observable fields the subclass watches.
   */
  protected ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ac22kw, TextView ac22kwDesc, TextView ac22kwPrice, CardView card, TextView dc22kw,
      TextView dc22kwDesc, TextView dc22kwPrice, TextView dc50kw, TextView dc50kwDesc,
      TextView dc50kwPrice, TextView greenElectricity, ImageView greenElectricityBackground,
      ImageView greenElectricityThunderboltIcon, View guideline, ImageView mobilitiLogo,
      TextView recommendedSubscriptionLabel, View separator, TextView subscriptionCurrency,
      TextView subscriptionName, TextView subscriptionPrice, MaterialButton subscriptionPurchase,
      TextView subscriptionTime, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ac22kw = ac22kw;
    this.ac22kwDesc = ac22kwDesc;
    this.ac22kwPrice = ac22kwPrice;
    this.card = card;
    this.dc22kw = dc22kw;
    this.dc22kwDesc = dc22kwDesc;
    this.dc22kwPrice = dc22kwPrice;
    this.dc50kw = dc50kw;
    this.dc50kwDesc = dc50kwDesc;
    this.dc50kwPrice = dc50kwPrice;
    this.greenElectricity = greenElectricity;
    this.greenElectricityBackground = greenElectricityBackground;
    this.greenElectricityThunderboltIcon = greenElectricityThunderboltIcon;
    this.guideline = guideline;
    this.mobilitiLogo = mobilitiLogo;
    this.recommendedSubscriptionLabel = recommendedSubscriptionLabel;
    this.separator = separator;
    this.subscriptionCurrency = subscriptionCurrency;
    this.subscriptionName = subscriptionName;
    this.subscriptionPrice = subscriptionPrice;
    this.subscriptionPurchase = subscriptionPurchase;
    this.subscriptionTime = subscriptionTime;
    this.textView = textView;
  }

  /**
   * Implemented by a subclass; this class only declares the slot and its getter.
   */
  public abstract void setVm(@Nullable SubscriptionItemViewModel vm);

  @Nullable
  public SubscriptionItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_subscription into root, attaching it only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, null, false, component);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the static ViewDataBinding.bind returns the base binding type.
    return (ItemSubscriptionBinding)bind(component, view, R.layout.item_subscription);
  }
}
