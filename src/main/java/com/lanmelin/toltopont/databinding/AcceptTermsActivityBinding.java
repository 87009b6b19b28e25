/*
 * Typed binding for the accept_terms_activity layout, exposing one bindable variable: a
 * MainViewModel under BR.vm. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.accept_terms_activity and falls back to DataBindingUtil's default component when none
 * is given; bind wraps a view that is already inflated. The concrete subclass supplies setVm.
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

public abstract class AcceptTermsActivityBinding extends ViewDataBinding {
  @Bindable
  protected MainViewModel mVm;

  protected AcceptTermsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass; callers set the model through this rather than writing mVm.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AcceptTermsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcceptTermsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcceptTermsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcceptTermsActivityBinding>inflateInternal(inflater, R.layout.accept_terms_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcceptTermsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view comes back detached and no parent layout params are
    // applied.
    return ViewDataBinding.<AcceptTermsActivityBinding>inflateInternal(inflater, R.layout.accept_terms_activity, null, false, component);
  }

  public static AcceptTermsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcceptTermsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so data binding picks this layout's binding class; the view must be the
    // root of an inflated accept_terms_activity.
    return (AcceptTermsActivityBinding)bind(component, view, R.layout.accept_terms_activity);
  }
}
