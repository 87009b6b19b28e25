/*
 * Declares the view fields and the view-model slot for the add-new-car screen's layout binding,
 * and leaves setVm abstract for the subclass that applies the model to the views. Every static
 * inflate and bind overload ends in the data binding library. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads that take one
 * explicitly. The constructor assigns the view fields once, and mVm stays null until setVm stores
 * a model.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteAddNewCarViewModel;

public abstract class FragmentShopEvignetteAddNewCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout shopEvignetteAddNewCarCategoryContainerlayout;

  @NonNull
  public final TextView shopEvignetteAddNewCarCategoryLabel;

  @NonNull
  public final MaterialButton shopEvignetteAddNewCarLicensePlateButton;

  @NonNull
  public final MaterialButton shopEvignetteAddNewCarSaveButton;

  @NonNull
  public final TextView shopEvignetteLicensePlateText;

  @NonNull
  public final MaterialButton shopEvignettePlateNumberCountryButton;

  @NonNull
  public final TextView shopEvignettePlateNumberCountryText;

  @NonNull
  public final ImageView shopHomeMobilitiLogo;

  @NonNull
  public final TextView title;

  @Bindable
  protected ShopEvignetteAddNewCarViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments arrive in the order the subclass takes them from its mapped bindings array,
   * so this parameter order must match those casts.
   */
  protected FragmentShopEvignetteAddNewCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FloatingActionButton fab, ScrollView scrollView,
      LinearLayout shopEvignetteAddNewCarCategoryContainerlayout,
      TextView shopEvignetteAddNewCarCategoryLabel,
      MaterialButton shopEvignetteAddNewCarLicensePlateButton,
      MaterialButton shopEvignetteAddNewCarSaveButton, TextView shopEvignetteLicensePlateText,
      MaterialButton shopEvignettePlateNumberCountryButton,
      TextView shopEvignettePlateNumberCountryText, ImageView shopHomeMobilitiLogo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fab = fab;
    this.scrollView = scrollView;
    this.shopEvignetteAddNewCarCategoryContainerlayout = shopEvignetteAddNewCarCategoryContainerlayout;
    this.shopEvignetteAddNewCarCategoryLabel = shopEvignetteAddNewCarCategoryLabel;
    this.shopEvignetteAddNewCarLicensePlateButton = shopEvignetteAddNewCarLicensePlateButton;
    this.shopEvignetteAddNewCarSaveButton = shopEvignetteAddNewCarSaveButton;
    this.shopEvignetteLicensePlateText = shopEvignetteLicensePlateText;
    this.shopEvignettePlateNumberCountryButton = shopEvignettePlateNumberCountryButton;
    this.shopEvignettePlateNumberCountryText = shopEvignettePlateNumberCountryText;
    this.shopHomeMobilitiLogo = shopHomeMobilitiLogo;
    this.title = title;
  }

  /**
   * The subclass shown stores the model in mVm, marks its dirty bit and schedules a rebind. Null
   * is accepted and leaves the views with null commands, a disabled save button and null texts on
   * the next pass.
   */
  public abstract void setVm(@Nullable ShopEvignetteAddNewCarViewModel vm);

  @Nullable
  public ShopEvignetteAddNewCarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShopEvignetteAddNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopEvignetteAddNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_shop_evignette_add_new_car and returns its
    // binding. With attachToParent true the inflated root is added to parent; with false, parent
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentShopEvignetteAddNewCarBinding>inflateInternal(inflater, R.layout.fragment_shop_evignette_add_new_car, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentShopEvignetteAddNewCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopEvignetteAddNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and no attachment, so the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<FragmentShopEvignetteAddNewCarBinding>inflateInternal(inflater, R.layout.fragment_shop_evignette_add_new_car, null, false, component);
  }

  public static FragmentShopEvignetteAddNewCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopEvignetteAddNewCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for this layout id. The cast assumes the view was inflated
    // from this layout.
    return (FragmentShopEvignetteAddNewCarBinding)bind(component, view, R.layout.fragment_shop_evignette_add_new_car);
  }
}
