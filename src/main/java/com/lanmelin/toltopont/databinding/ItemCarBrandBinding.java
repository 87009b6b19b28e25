/*
 * Declares the typed holder for the item_car_brand layout: the brand button, the name text, the
 * bindable CarBrandListItemViewModel, and static inflate and bind entry points that all resolve
 * R.layout.item_car_brand. ItemCarBrandBindingImpl supplies the views to the constructor and
 * implements setVm. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.lanmelin.toltopont.feature.car.viewmodel.CarBrandListItemViewModel;

public abstract class ItemCarBrandBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton rowCarTypeButton;

  @NonNull
  public final TextView rowEvignetteTypeName;

  @Bindable
  protected CarBrandListItemViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields. ItemCarBrandBindingImpl
   * passes 1, for its single carBrand field.
   */
  protected ItemCarBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton rowCarTypeButton, TextView rowEvignetteTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowCarTypeButton = rowCarTypeButton;
    this.rowEvignetteTypeName = rowEvignetteTypeName;
  }

  /**
   * ItemCarBrandBindingImpl implements this by storing the model in mVm, marking it dirty and
   * scheduling a rebind.
   */
  public abstract void setVm(@Nullable CarBrandListItemViewModel vm);

  @Nullable
  public CarBrandListItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCarBrandBinding>inflateInternal(inflater, R.layout.item_car_brand, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, no parent layout params are applied to the root.
    return ViewDataBinding.<ItemCarBrandBinding>inflateInternal(inflater, R.layout.item_car_brand, null, false, component);
  }

  public static ItemCarBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for views inflated from item_car_brand.
    return (ItemCarBrandBinding)bind(component, view, R.layout.item_car_brand);
  }
}
