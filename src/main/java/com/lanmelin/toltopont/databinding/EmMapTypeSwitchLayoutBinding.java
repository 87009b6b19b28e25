/*
 * Abstract data-binding class for the map type switch layout. It exposes the switch background
 * image and keeps the switch view model given to setVm, which getVm returns. Every inflate and
 * bind overload targets the same layout resource. The short forms supply the default binding
 * component, so callers get the binding made for that layout.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.map.filter.viewmodel.EMMapTypeSwitchViewModel;

public abstract class EmMapTypeSwitchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView switchBackground;

  /**
   * Holds the last model given to setVm. It stays null until a model is set.
   */
  @Bindable
  protected EMMapTypeSwitchViewModel mVm;

  protected EmMapTypeSwitchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView switchBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBackground = switchBackground;
  }

  /**
   * Implemented by a concrete subclass, so what happens to the views on this call is decided
   * there.
   */
  public abstract void setVm(@Nullable EMMapTypeSwitchViewModel vm);

  @Nullable
  public EMMapTypeSwitchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static EmMapTypeSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmMapTypeSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<EmMapTypeSwitchLayoutBinding>inflateInternal(inflater, R.layout.em_map_type_switch_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmMapTypeSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmMapTypeSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result has no parent until a caller adds it.
    return ViewDataBinding.<EmMapTypeSwitchLayoutBinding>inflateInternal(inflater, R.layout.em_map_type_switch_layout, null, false, component);
  }

  @NonNull
  public static EmMapTypeSwitchLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmMapTypeSwitchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (EmMapTypeSwitchLayoutBinding)bind(component, view, R.layout.em_map_type_switch_layout);
  }
}
