/*
 * Declares the view fields and the view-model slot for the e-vignette purchase screen's layout
 * binding, and leaves setVm abstract for a subclass that applies the model. Every inflate and bind
 * overload reaches the data binding library for R.layout.fragment_shop_evignette. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one. The constructor assigns each view reference once, so the fields stay
 * fixed for the binding's lifetime. mVm holds the model last stored by setVm and starts null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteViewModel;

public abstract class FragmentShopEvignetteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView eVignetteAccountingArrow;

  @NonNull
  public final ImageView eVignetteDebitCardArrow;

  @NonNull
  public final ImageView eVignettePurchaseAmountArrow;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton shopEvignetteAccountSelectedButton;

  @NonNull
  public final MaterialButton shopEvignetteCreditCardSelectedButton;

  @NonNull
  public final TextView shopEvignetteEvignettePriceText;

  @NonNull
  public final MaterialButton shopEvignetteEvignetteTypeButton;

  @NonNull
  public final TextView shopEvignetteEvignetteTypeLabel;

  @NonNull
  public final TextView shopEvignetteEvignetteTypeText;

  @NonNull
  public final MaterialButton shopEvignetteLicensePlateButton;

  @NonNull
  public final TextView shopEvignetteLicensePlateText;

  @NonNull
  public final MaterialButton shopEvignettePurchaseButton;

  @NonNull
  public final MaterialButton shopEvignetteValidityStartDateButton;

  @NonNull
  public final TextView shopEvignetteValidityStartDateText;

  @NonNull
  public final ImageView shopHomeMobilitiLogo;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view3;

  @Bindable
  protected ShopEvignetteViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. Each view
   * argument must be the view from the layout that matches its parameter, because the fields are
   * typed, final and never reassigned.
   */
  protected FragmentShopEvignetteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView eVignetteAccountingArrow,
      ImageView eVignetteDebitCardArrow, ImageView eVignettePurchaseAmountArrow,
      FloatingActionButton fab, ImageView imageView15, ImageView imageView4, ScrollView scrollView,
      MaterialButton shopEvignetteAccountSelectedButton,
      MaterialButton shopEvignetteCreditCardSelectedButton,
      TextView shopEvignetteEvignettePriceText,
      MaterialButton shopEvignetteEvignetteTypeButton,
      TextView shopEvignetteEvignetteTypeLabel,
      TextView shopEvignetteEvignetteTypeText,
      MaterialButton shopEvignetteLicensePlateButton,
      TextView shopEvignetteLicensePlateText,
      MaterialButton shopEvignettePurchaseButton,
      MaterialButton shopEvignetteValidityStartDateButton,
      TextView shopEvignetteValidityStartDateText,
      ImageView shopHomeMobilitiLogo, TextView textView16, TextView textView17, TextView textView20,
      TextView textView21, TextView textView22, TextView textView23, TextView textView24,
      TextView title, View view3) {
    // The base class receives the root and the slot count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.eVignetteAccountingArrow = eVignetteAccountingArrow;
    this.eVignetteDebitCardArrow = eVignetteDebitCardArrow;
    this.eVignettePurchaseAmountArrow = eVignettePurchaseAmountArrow;
    this.fab = fab;
    this.imageView15 = imageView15;
    this.imageView4 = imageView4;
    this.scrollView = scrollView;
    this.shopEvignetteAccountSelectedButton = shopEvignetteAccountSelectedButton;
    this.shopEvignetteCreditCardSelectedButton = shopEvignetteCreditCardSelectedButton;
    this.shopEvignetteEvignettePriceText = shopEvignetteEvignettePriceText;
    this.shopEvignetteEvignetteTypeButton = shopEvignetteEvignetteTypeButton;
    this.shopEvignetteEvignetteTypeLabel = shopEvignetteEvignetteTypeLabel;
    this.shopEvignetteEvignetteTypeText = shopEvignetteEvignetteTypeText;
    this.shopEvignetteLicensePlateButton = shopEvignetteLicensePlateButton;
    this.shopEvignetteLicensePlateText = shopEvignetteLicensePlateText;
    this.shopEvignettePurchaseButton = shopEvignettePurchaseButton;
    this.shopEvignetteValidityStartDateButton = shopEvignetteValidityStartDateButton;
    this.shopEvignetteValidityStartDateText = shopEvignetteValidityStartDateText;
    this.shopHomeMobilitiLogo = shopHomeMobilitiLogo;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.title = title;
    this.view3 = view3;
  }

  /**
   * Null is allowed by the annotation; how the views react to a null model is left to the
   * implementing subclass.
   */
  public abstract void setVm(@Nullable ShopEvignetteViewModel vm);

  @Nullable
  public ShopEvignetteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShopEvignetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component so the caller does not need to pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopEvignetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent. With false, parent only
    // supplies layout parameters for the root, and the caller attaches it later.
    return ViewDataBinding.<FragmentShopEvignetteBinding>inflateInternal(inflater, R.layout.fragment_shop_evignette, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentShopEvignetteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopEvignetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container. The caller must add getRoot() to the hierarchy itself.
    return ViewDataBinding.<FragmentShopEvignetteBinding>inflateInternal(inflater, R.layout.fragment_shop_evignette, null, false, component);
  }

  public static FragmentShopEvignetteBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopEvignetteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id. The cast to this type assumes the view
    // was inflated from fragment_shop_evignette.
    return (FragmentShopEvignetteBinding)bind(component, view, R.layout.fragment_shop_evignette);
  }
}
