/*
 * Declares the binding type for the em_coupon_activity layout, with an EMCouponViewModel held in
 * mVm. The inflate overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(), and those call inflateInternal with this layout id. bind
 * works the same way for a view that is already inflated and casts the result to this type.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;

public abstract class EmCouponActivityBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected com.lanmelin.toltopont.feature.coupon.viewmodel.EMCouponViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots that the concrete subclass registers.
   */
  protected EmCouponActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns mVm as currently held, which is null until a subclass sets it through setVm.
   */
  @Nullable
  public com.lanmelin.toltopont.feature.coupon.viewmodel.EMCouponViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable com.lanmelin.toltopont.feature.coupon.viewmodel.EMCouponViewModel vm);

  @NonNull
  public static EmCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ((EmCouponActivityBinding) inflateInternal(inflater, R.layout.em_coupon_activity, root, attachToRoot, component));
  }

  @NonNull
  public static EmCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed here, so the inflated view is left unattached and gets no parent-derived
    // layout parameters.
    return ((EmCouponActivityBinding) inflateInternal(inflater, R.layout.em_coupon_activity, null, false, component));
  }

  public static EmCouponActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EmCouponActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the em_coupon_activity layout id and casts the resulting
    // binding to this type.
    return (EmCouponActivityBinding)bind(component, view, R.layout.em_coupon_activity);
  }
}
