/*
 * Declares the data-bound coupon list fragment layout: thirteen view fields set once by the
 * constructor, plus a bindable view-model slot whose setter a subclass supplies. The static
 * inflate and bind factories all end in ViewDataBinding, which inflates or wraps the
 * em_coupon_list_fragment layout and returns the binding for it. The overloads without a component
 * argument fetch the default component from DataBindingUtil and forward to the deprecated
 * overloads that take one.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.coupon.viewmodel.EMCouponViewModel;

public abstract class EmCouponListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddCoupon;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final View headerContainer;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final ImageView ivPrepaidExpander;

  @NonNull
  public final TextView prepaidLabel;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final RecyclerView rvPrepaidCoupons;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvExpirationTitle;

  @Bindable
  protected EMCouponViewModel mVm;

  protected EmCouponListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddCoupon, TextView couponLabel, EditText etCouponCode,
      View headerContainer, TextView inputLabel, ImageView ivPrepaidExpander,
      TextView prepaidLabel, RecyclerView rvCoupons, RecyclerView rvPrepaidCoupons, TextView title,
      TextView tvBalance, TextView tvBalanceTitle, TextView tvExpirationTitle) {
    // _localFieldCount tells the base class how many observable slots it must track for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCoupon = btnAddCoupon;
    this.couponLabel = couponLabel;
    this.etCouponCode = etCouponCode;
    this.headerContainer = headerContainer;
    this.inputLabel = inputLabel;
    this.ivPrepaidExpander = ivPrepaidExpander;
    this.prepaidLabel = prepaidLabel;
    this.rvCoupons = rvCoupons;
    this.rvPrepaidCoupons = rvPrepaidCoupons;
    this.title = title;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvExpirationTitle = tvExpirationTitle;
  }

  /**
   * The subclass stores the model in mVm, which is what the getter below returns, and schedules
   * the rebind.
   */
  public abstract void setVm(@Nullable EMCouponViewModel vm);

  @Nullable
  public EMCouponViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static EmCouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with a null root the layout is
    // inflated on its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmCouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmCouponListFragmentBinding>inflateInternal(inflater, R.layout.em_coupon_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmCouponListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmCouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach return the view detached, for the caller to place.
    return ViewDataBinding.<EmCouponListFragmentBinding>inflateInternal(inflater, R.layout.em_coupon_list_fragment, null, false, component);
  }

  @NonNull
  public static EmCouponListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmCouponListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for the view under this layout id, and
    // the result is cast to this type.
    return (EmCouponListFragmentBinding)bind(component, view, R.layout.em_coupon_list_fragment);
  }
}
