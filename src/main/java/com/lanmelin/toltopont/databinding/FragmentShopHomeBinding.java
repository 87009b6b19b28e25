/*
 * Declares the view fields and factory methods for R.layout.fragment_shop_home, with one bindable
 * ShopHomeViewModel. A subclass supplies the views through the constructor and implements setVm.
 * The static inflate and bind methods create the binding, or attach it to an existing view,
 * through ViewDataBinding.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.home.viewmodel.ShopHomeViewModel;

public abstract class FragmentShopHomeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton shopHomeDailyTicketButton;

  @NonNull
  public final TextView shopHomeDailyTicketSoonLabel;

  @NonNull
  public final MaterialButton shopHomeEvignetteButton;

  @NonNull
  public final MaterialButton shopHomeHomeChargerButton;

  @NonNull
  public final MaterialButton shopHomeIndoorParkingButton;

  @NonNull
  public final ImageView shopHomeMobilitiLogo;

  @NonNull
  public final TextView shopHomeOffsiteParkingSoonLabel;

  @NonNull
  public final TextView shopHomeParkingSoonLabel;

  @NonNull
  public final MaterialButton shopHomePrepaidGiftButton;

  @NonNull
  public final MaterialButton shopHomePreviousPurchasedButton;

  @NonNull
  public final MaterialButton shopOnsiteParkingButton;

  @NonNull
  public final TextView title;

  /**
   * Read by getVm and written by the subclass's setVm, which also schedules the rebind.
   */
  @Bindable
  protected ShopHomeViewModel mVm;

  protected FragmentShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ScrollView scrollView, MaterialButton shopHomeDailyTicketButton,
      TextView shopHomeDailyTicketSoonLabel, MaterialButton shopHomeEvignetteButton,
      MaterialButton shopHomeHomeChargerButton, MaterialButton shopHomeIndoorParkingButton,
      ImageView shopHomeMobilitiLogo, TextView shopHomeOffsiteParkingSoonLabel,
      TextView shopHomeParkingSoonLabel, MaterialButton shopHomePrepaidGiftButton,
      MaterialButton shopHomePreviousPurchasedButton, MaterialButton shopOnsiteParkingButton,
      TextView title) {
    // _localFieldCount is the number of observable slots the subclass registers; the home subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.scrollView = scrollView;
    this.shopHomeDailyTicketButton = shopHomeDailyTicketButton;
    this.shopHomeDailyTicketSoonLabel = shopHomeDailyTicketSoonLabel;
    this.shopHomeEvignetteButton = shopHomeEvignetteButton;
    this.shopHomeHomeChargerButton = shopHomeHomeChargerButton;
    this.shopHomeIndoorParkingButton = shopHomeIndoorParkingButton;
    this.shopHomeMobilitiLogo = shopHomeMobilitiLogo;
    this.shopHomeOffsiteParkingSoonLabel = shopHomeOffsiteParkingSoonLabel;
    this.shopHomeParkingSoonLabel = shopHomeParkingSoonLabel;
    this.shopHomePrepaidGiftButton = shopHomePrepaidGiftButton;
    this.shopHomePreviousPurchasedButton = shopHomePreviousPurchasedButton;
    this.shopOnsiteParkingButton = shopOnsiteParkingButton;
    this.title = title;
  }

  /**
   * Implementations store the view model and request a rebind so that every button gets its
   * command.
   */
  public abstract void setVm(@Nullable ShopHomeViewModel vm);

  @Nullable
  public ShopHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; when attachToRoot is true the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_shop_home and casts the result to this type.
    return ViewDataBinding.<FragmentShopHomeBinding>inflateInternal(inflater, R.layout.fragment_shop_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached, with root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopHomeBinding>inflateInternal(inflater, R.layout.fragment_shop_home, null, false, component);
  }

  @NonNull
  public static FragmentShopHomeBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_shop_home.
    return (FragmentShopHomeBinding)bind(component, view, R.layout.fragment_shop_home);
  }
}
