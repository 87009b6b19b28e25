/*
 * Binds the e-vignette type row layout to an EvignetteTypeListItemViewModel, exposing its button,
 * its price and type name text, and a plain View named rowEvignetteSelected. It also holds the vm
 * variable, which a subclass sets and rebinds. All inflate and bind variants end in
 * inflateInternal or bind with the item_evignette layout, and those without a component use
 * DataBindingUtil's default.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.EvignetteTypeListItemViewModel;

public abstract class ItemEvignetteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton rowEvignetteButton;

  @NonNull
  public final TextView rowEvignettePrice;

  /**
   * Typed only as View, so callers can reach it through View methods such as visibility or
   * background without a cast.
   */
  @NonNull
  public final View rowEvignetteSelected;

  @NonNull
  public final TextView rowEvignetteTypeName;

  /**
   * Written through the subclass's setVm and returned as is by getVm, so it is null until the
   * first set.
   */
  @Bindable
  protected EvignetteTypeListItemViewModel mVm;

  /**
   * The four views arrive already located in the inflated layout, and _localFieldCount tells the
   * base class how many observable fields the subclass may register.
   */
  protected ItemEvignetteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton rowEvignetteButton, TextView rowEvignettePrice, View rowEvignetteSelected,
      TextView rowEvignetteTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowEvignetteButton = rowEvignetteButton;
    this.rowEvignettePrice = rowEvignettePrice;
    this.rowEvignetteSelected = rowEvignetteSelected;
    this.rowEvignetteTypeName = rowEvignetteTypeName;
  }

  public abstract void setVm(@Nullable EvignetteTypeListItemViewModel vm);

  @Nullable
  public EvignetteTypeListItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemEvignetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvignetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEvignetteBinding>inflateInternal(inflater, R.layout.item_evignette, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEvignetteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvignetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and is not attached; the
    // caller must add it.
    return ViewDataBinding.<ItemEvignetteBinding>inflateInternal(inflater, R.layout.item_evignette, null, false, component);
  }

  @NonNull
  public static ItemEvignetteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvignetteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEvignetteBinding)bind(component, view, R.layout.item_evignette);
  }
}
