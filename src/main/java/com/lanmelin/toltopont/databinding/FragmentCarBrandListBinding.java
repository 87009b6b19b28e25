/*
 * Abstract data-binding class for the car brand list layout: it exposes final, typed references to
 * four views and holds the bindable view model field mVm, whose setter a subclass supplies. The
 * inflate overloads build a new tree from R.layout.fragment_car_brand_list, while bind attaches to
 * a view that already exists. The non-deprecated overloads pass DataBindingUtil's default
 * component to the deprecated ones, which do the work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.car.viewmodel.CarBrandListViewModel;

public abstract class FragmentCarBrandListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carBrandListRecyclerview;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialButton shopEvignettePurchaseButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected CarBrandListViewModel mVm;

  /**
   * Views are assigned by position, so a subclass must pass them in this order.
   */
  protected FragmentCarBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView carBrandListRecyclerview, FloatingActionButton fab,
      MaterialButton shopEvignettePurchaseButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carBrandListRecyclerview = carBrandListRecyclerview;
    this.fab = fab;
    this.shopEvignettePurchaseButton = shopEvignettePurchaseButton;
    this.title = title;
  }

  public abstract void setVm(@Nullable CarBrandListViewModel vm);

  /**
   * Returns the field as is, so the result is null until a view model has been stored.
   */
  @Nullable
  public CarBrandListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCarBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; attachToRoot decides whether the new tree is
    // also added to it.
    return ViewDataBinding.<FragmentCarBrandListBinding>inflateInternal(inflater, R.layout.fragment_car_brand_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is created detached.
    return ViewDataBinding.<FragmentCarBrandListBinding>inflateInternal(inflater, R.layout.fragment_car_brand_list, null, false, component);
  }

  public static FragmentCarBrandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarBrandListBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is given this layout's id, and the result is cast to this type.
    return (FragmentCarBrandListBinding)bind(component, view, R.layout.fragment_car_brand_list);
  }
}
