/*
 * Declares the data-binding type for a layout with three image views and no bindable variables.
 * Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, and the concrete subclass is built behind those calls.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * subclass constructor supplies the three image views.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;

public abstract class FragmentWelcomeXmasBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icMobiliti;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivCar;

  protected FragmentWelcomeXmasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icMobiliti, ImageView ivBG, ImageView ivCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMobiliti = icMobiliti;
    this.ivBG = ivBG;
    this.ivCar = ivCar;
  }

  /**
   * Unlike the ViewBinding classes above, the attach flag is forwarded to inflateInternal rather
   * than handled with a separate addView call.
   */
  @NonNull
  public static FragmentWelcomeXmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeXmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeXmasBinding>inflateInternal(inflater, R.layout.fragment_welcome_xmas, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeXmasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates without a parent, so the root gets no parent-derived layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentWelcomeXmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeXmasBinding>inflateInternal(inflater, R.layout.fragment_welcome_xmas, null, false, component);
  }

  @NonNull
  public static FragmentWelcomeXmasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type. This works only when the view came
   * from the fragment_welcome_xmas layout.
   */
  @Deprecated
  public static FragmentWelcomeXmasBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWelcomeXmasBinding)bind(component, view, R.layout.fragment_welcome_xmas);
  }
}
