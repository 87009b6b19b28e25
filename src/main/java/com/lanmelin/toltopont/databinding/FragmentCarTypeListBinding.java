/*
 * Typed binding for the fragment_car_type_list layout: it exposes the recycler view, floating
 * action button, purchase button and title as fields, and holds a bindable view-model slot whose
 * setter the concrete subclass supplies. Every static inflate or bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout resource. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import com.lanmelin.toltopont.feature.car.viewmodel.CarTypeListViewModel;

public abstract class FragmentCarTypeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carTypeListRecyclerview;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialButton shopEvignettePurchaseButton;

  @NonNull
  public final TextView title;

  /**
   * Holds the view model last passed to setVm. The concrete subclass writes it, and getVm returns
   * null until then.
   */
  @Bindable
  protected CarTypeListViewModel mVm;

  /**
   * The subclass finds the views and passes them in. _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass may register listeners on.
   */
  protected FragmentCarTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView carTypeListRecyclerview, FloatingActionButton fab,
      MaterialButton shopEvignettePurchaseButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypeListRecyclerview = carTypeListRecyclerview;
    this.fab = fab;
    this.shopEvignettePurchaseButton = shopEvignettePurchaseButton;
    this.title = title;
  }

  /**
   * Abstract so that the concrete binding can also mark itself dirty and schedule a rebind when
   * the view model is replaced.
   */
  public abstract void setVm(@Nullable CarTypeListViewModel vm);

  @Nullable
  public CarTypeListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCarTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the usual LayoutInflater rules: with attachToRoot true the layout is added to root, and
    // with false root only supplies layout parameters.
    return ViewDataBinding.<FragmentCarTypeListBinding>inflateInternal(inflater, R.layout.fragment_car_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the binding's root view to a
    // container.
    return ViewDataBinding.<FragmentCarTypeListBinding>inflateInternal(inflater, R.layout.fragment_car_type_list, null, false, component);
  }

  public static FragmentCarTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_car_type_list resource id and cast to this type, so
    // the view must come from that layout.
    return (FragmentCarTypeListBinding)bind(component, view, R.layout.fragment_car_type_list);
  }
}
