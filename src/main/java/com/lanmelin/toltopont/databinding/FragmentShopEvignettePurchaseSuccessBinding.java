/*
 * Holds the views of the fragment_shop_evignette_purchase_success layout together with two
 * bindable variables, a ShopEvignettePurchaseSuccessViewModel and a View. The static inflate
 * methods create an instance from the layout id, and the bind methods attach one to an existing
 * root view. Overloads without a component use DataBindingUtil's default and forward to the
 * deprecated ones. A subclass passes the found views to the protected constructor, which stores
 * each in a final field, and implements setVm and setView.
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
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignettePurchaseSuccessViewModel;

public abstract class FragmentShopEvignettePurchaseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final MaterialButton downloadInvoice;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final MaterialButton paymentInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout shopEvignetteContainer;

  @NonNull
  public final ConstraintLayout shopEvignetteInfosContainer;

  @NonNull
  public final ImageView shopEvignetteLogo;

  @NonNull
  public final MaterialButton shopEvignetteOkButton;

  @NonNull
  public final ConstraintLayout shopEvignettePriceContainer;

  @NonNull
  public final ConstraintLayout shopEvignetteTypeContainer;

  @NonNull
  public final ConstraintLayout shopEvignetteValidityEndContainer;

  @NonNull
  public final ConstraintLayout shopEvignetteValidityStartContainer;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView title;

  /**
   * Stored through the subclass's setVm and read by getVm; null until a view model is set.
   */
  @Bindable
  protected ShopEvignettePurchaseSuccessViewModel mVm;

  /**
   * A second bindable variable, holding a View rather than a view model; it is set through setView
   * and read back by getView.
   */
  @Bindable
  protected View mView;

  /**
   * Takes 33 views, ordered by name compared as strings, so textView3 follows textView29. The
   * subclass passes them by position, and since many share a type, swapping two TextViews still
   * compiles but puts a view in the wrong field.
   */
  protected FragmentShopEvignettePurchaseSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomContainer, MaterialButton downloadInvoice,
      FloatingActionButton fab, ImageView imageView10, ImageView imageView4, ImageView imageView8,
      ImageView imageView9, MaterialButton paymentInfo, ScrollView scrollView,
      ConstraintLayout shopEvignetteContainer, ConstraintLayout shopEvignetteInfosContainer,
      ImageView shopEvignetteLogo, MaterialButton shopEvignetteOkButton,
      ConstraintLayout shopEvignettePriceContainer, ConstraintLayout shopEvignetteTypeContainer,
      ConstraintLayout shopEvignetteValidityEndContainer,
      ConstraintLayout shopEvignetteValidityStartContainer, TextView textView13, TextView textView15,
      TextView textView18, TextView textView19, TextView textView25, TextView textView26,
      TextView textView27, TextView textView28, TextView textView29, TextView textView3,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView title) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.downloadInvoice = downloadInvoice;
    this.fab = fab;
    this.imageView10 = imageView10;
    this.imageView4 = imageView4;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.paymentInfo = paymentInfo;
    this.scrollView = scrollView;
    this.shopEvignetteContainer = shopEvignetteContainer;
    this.shopEvignetteInfosContainer = shopEvignetteInfosContainer;
    this.shopEvignetteLogo = shopEvignetteLogo;
    this.shopEvignetteOkButton = shopEvignetteOkButton;
    this.shopEvignettePriceContainer = shopEvignettePriceContainer;
    this.shopEvignetteTypeContainer = shopEvignetteTypeContainer;
    this.shopEvignetteValidityEndContainer = shopEvignetteValidityEndContainer;
    this.shopEvignetteValidityStartContainer = shopEvignetteValidityStartContainer;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.title = title;
  }

  public abstract void setVm(@Nullable ShopEvignettePurchaseSuccessViewModel vm);

  @Nullable
  public ShopEvignettePurchaseSuccessViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm; getView below returns whatever mView holds, which is null if nothing has
   * been stored.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static FragmentShopEvignettePurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the result matches calling the
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopEvignettePurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still gives the inflated layout its layout parameters but
    // does not receive it as a child.
    return ViewDataBinding.<FragmentShopEvignettePurchaseSuccessBinding>inflateInternal(inflater, R.layout.fragment_shop_evignette_purchase_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopEvignettePurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopEvignettePurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<FragmentShopEvignettePurchaseSuccessBinding>inflateInternal(inflater, R.layout.fragment_shop_evignette_purchase_success, null, false, component);
  }

  public static FragmentShopEvignettePurchaseSuccessBinding bind(@NonNull View view) {
    // Delegates with the default component; the view is expected to be the root inflated from
    // fragment_shop_evignette_purchase_success.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopEvignettePurchaseSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type assumes the view was inflated from this layout, whose id is passed
    // alongside it.
    return (FragmentShopEvignettePurchaseSuccessBinding)bind(component, view, R.layout.fragment_shop_evignette_purchase_success);
  }
}
