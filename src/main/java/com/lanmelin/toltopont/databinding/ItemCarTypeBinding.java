/*
 * Binds the car type list row layout to a CarTypeListItemViewModel, exposing the row's button, its
 * type name text view and the vm variable, while a subclass implements setVm and the rebinding.
 * Every factory method ends in inflateInternal or bind with the item_car_type layout. The variants
 * without a component argument pass DataBindingUtil's default component.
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
import com.lanmelin.toltopont.feature.car.viewmodel.CarTypeListItemViewModel;

public abstract class ItemCarTypeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton rowCarTypeButton;

  @NonNull
  public final TextView rowEvignetteTypeName;

  /**
   * Read back by getVm and written through the subclass's setVm, which also marks it dirty and
   * schedules a rebind, so it stays null until the first set.
   */
  @Bindable
  protected CarTypeListItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass may listen to; the two views
   * arrive already located in the inflated layout.
   */
  protected ItemCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton rowCarTypeButton, TextView rowEvignetteTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowCarTypeButton = rowCarTypeButton;
    this.rowEvignetteTypeName = rowEvignetteTypeName;
  }

  public abstract void setVm(@Nullable CarTypeListItemViewModel vm);

  @Nullable
  public CarTypeListItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarTypeBinding>inflateInternal(inflater, R.layout.item_car_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCarTypeBinding>inflateInternal(inflater, R.layout.item_car_type, null, false, component);
  }

  @NonNull
  public static ItemCarTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCarTypeBinding)bind(component, view, R.layout.item_car_type);
  }
}
