/*
 * Declares the views and factories for R.layout.fragment_shop_previous_purchases, bound to a
 * ShopPreviousPurchasesViewModel. Its constructor takes the views, including a nested
 * EmPreviousPurchaseTypeSwitchLayoutBinding for an included layout. The static inflate and bind
 * methods build the concrete binding through ViewDataBinding.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.ShopPreviousPurchasesViewModel;

public abstract class FragmentShopPreviousPurchasesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageView11;

  /**
   * This field is a binding of its own, not a View, so the included layout's views are reached
   * through it.
   */
  @NonNull
  public final EmPreviousPurchaseTypeSwitchLayoutBinding previousPurchaseToggleView;

  @NonNull
  public final RecyclerView shopEvignettePreviousPurchasesRecyclerview;

  @NonNull
  public final ImageView shopHomeMobilitiLogo;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView title;

  /**
   * Returned by getVm and set through the abstract setVm.
   */
  @Bindable
  protected ShopPreviousPurchasesViewModel mVm;

  protected FragmentShopPreviousPurchasesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, ImageView imageView11,
      EmPreviousPurchaseTypeSwitchLayoutBinding previousPurchaseToggleView,
      RecyclerView shopEvignettePreviousPurchasesRecyclerview, ImageView shopHomeMobilitiLogo,
      TextView textView30, TextView title) {
    // _localFieldCount sets how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.imageView11 = imageView11;
    this.previousPurchaseToggleView = previousPurchaseToggleView;
    this.shopEvignettePreviousPurchasesRecyclerview = shopEvignettePreviousPurchasesRecyclerview;
    this.shopHomeMobilitiLogo = shopHomeMobilitiLogo;
    this.textView30 = textView30;
    this.title = title;
  }

  /**
   * Each implementation decides how the view model is stored and when the views are refreshed.
   */
  public abstract void setVm(@Nullable ShopPreviousPurchasesViewModel vm);

  @Nullable
  public ShopPreviousPurchasesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShopPreviousPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopPreviousPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and casts the result to this type.
    return ViewDataBinding.<FragmentShopPreviousPurchasesBinding>inflateInternal(inflater, R.layout.fragment_shop_previous_purchases, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopPreviousPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopPreviousPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopPreviousPurchasesBinding>inflateInternal(inflater, R.layout.fragment_shop_previous_purchases, null, false, component);
  }

  @NonNull
  public static FragmentShopPreviousPurchasesBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopPreviousPurchasesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShopPreviousPurchasesBinding)bind(component, view, R.layout.fragment_shop_previous_purchases);
  }
}
