/*
 * Declares the binding type for the em_activity_payment layout, which holds a MainViewModel
 * variable and offers static factories. Each factory without a component argument passes
 * DataBindingUtil's default component to the matching deprecated overload. The inflate overloads
 * end in ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding's bind,
 * which produce the concrete subclass.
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
import com.lanmelin.toltopont.feature.main.viewmodel.MainViewModel;

public abstract class EmActivityPaymentBinding extends ViewDataBinding {
  @Bindable
  protected MainViewModel mVm;

  protected EmActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete subclass, which decides whether a new view model triggers a
   * rebind.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static EmActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has effect when root is non-null; root also supplies the layout parameters
    // for the inflated view.
    return ViewDataBinding.<EmActivityPaymentBinding>inflateInternal(inflater, R.layout.em_activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static EmActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<EmActivityPaymentBinding>inflateInternal(inflater, R.layout.em_activity_payment, null, false, component);
  }

  public static EmActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from em_activity_payment.
    return (EmActivityPaymentBinding)bind(component, view, R.layout.em_activity_payment);
  }
}
