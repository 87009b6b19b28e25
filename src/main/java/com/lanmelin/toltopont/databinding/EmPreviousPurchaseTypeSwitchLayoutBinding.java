/*
 * Declares the typed handle for em_previous_purchase_type_switch_layout: a background image, two
 * labels and a bindable EMPreviousPurchaseTypeSwitchViewModel. A subclass supplies setVm and the
 * bound values. The inflate and bind methods create or attach the binding, and the overloads
 * without a component use DataBindingUtil's default one.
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

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.EMPreviousPurchaseTypeSwitchViewModel;

public abstract class EmPreviousPurchaseTypeSwitchLayoutBinding extends ViewDataBinding {
  /**
   * This is set once by the constructor and never changes for the life of the binding.
   */
  @NonNull
  public final ImageView switchBackground;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  /**
   * Written only by the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected EMPreviousPurchaseTypeSwitchViewModel mVm;

  /**
   * The order is the background image first, then the two labels. Both labels are TextViews, so
   * swapping them would compile but bind the wrong views.
   */
  protected EmPreviousPurchaseTypeSwitchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView switchBackground, TextView textView36, TextView textView37) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBackground = switchBackground;
    this.textView36 = textView36;
    this.textView37 = textView37;
  }

  public abstract void setVm(@Nullable EMPreviousPurchaseTypeSwitchViewModel vm);

  @Nullable
  public EMPreviousPurchaseTypeSwitchViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the new root view.
   */
  @NonNull
  public static EmPreviousPurchaseTypeSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmPreviousPurchaseTypeSwitchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EmPreviousPurchaseTypeSwitchLayoutBinding>inflateInternal(inflater, R.layout.em_previous_purchase_type_switch_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmPreviousPurchaseTypeSwitchLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view.
   */
  @Deprecated
  @NonNull
  public static EmPreviousPurchaseTypeSwitchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmPreviousPurchaseTypeSwitchLayoutBinding>inflateInternal(inflater, R.layout.em_previous_purchase_type_switch_layout, null, false, component);
  }

  /**
   * The view must come from em_previous_purchase_type_switch_layout, or the cast in the overload
   * below fails.
   */
  public static EmPreviousPurchaseTypeSwitchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmPreviousPurchaseTypeSwitchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmPreviousPurchaseTypeSwitchLayoutBinding)bind(component, view, R.layout.em_previous_purchase_type_switch_layout);
  }
}
