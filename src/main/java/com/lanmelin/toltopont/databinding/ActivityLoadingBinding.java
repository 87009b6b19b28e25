/*
 * Declares the views of the activity_loading layout and a bindable LoadingViewModel named vm.
 * setVm is left to a subclass such as ActivityLoadingBindingImpl, which stores the model in mVm
 * and schedules the views to refresh. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_loading; the shorter ones only
 * fill in DataBindingUtil's default component.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.main.viewmodel.LoadingViewModel;

public abstract class ActivityLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView loadingInternetReqWarning;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final ImageView mvmLogo;

  /**
   * Held here for the subclass's setVm to write; getVm returns null until a model has been set.
   */
  @Bindable
  protected LoadingViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track;
   * ActivityLoadingBindingImpl passes 1, for vm.hasInternet.
   */
  protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView loadingInternetReqWarning, ProgressBar loadingProgressbar,
      ImageView mvmLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.loadingInternetReqWarning = loadingInternetReqWarning;
    this.loadingProgressbar = loadingProgressbar;
    this.mvmLogo = mvmLogo;
  }

  public abstract void setVm(@Nullable LoadingViewModel vm);

  @Nullable
  public LoadingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil, which is null unless one
    // was installed with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add getRoot() to the view hierarchy
    // itself.
    return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, null, false, component);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the base bind returns a general ViewDataBinding
    // chosen by the layout id.
    return (ActivityLoadingBinding)bind(component, view, R.layout.activity_loading);
  }
}
