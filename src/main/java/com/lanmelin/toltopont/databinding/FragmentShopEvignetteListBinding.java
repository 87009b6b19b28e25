/*
 * Holds the views of the fragment_shop_evignette_list layout and its ShopEvignetteListViewModel
 * variable. The static inflate and bind methods create or attach an instance for that layout. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding. A subclass supplies setVm and the
 * constructor call that fills the four view fields.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteListViewModel;

public abstract class FragmentShopEvignetteListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RecyclerView shopEvignetteListRecyclerview;

  @NonNull
  public final TextView title;

  /**
   * Written through setVm and returned as is by getVm, so it is null until a view model is set.
   */
  @Bindable
  protected ShopEvignetteListViewModel mVm;

  /**
   * The subclass passes the views it found in the inflated root; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected FragmentShopEvignetteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ImageView imageView6, RecyclerView shopEvignetteListRecyclerview,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.imageView6 = imageView6;
    this.shopEvignetteListRecyclerview = shopEvignetteListRecyclerview;
    this.title = title;
  }

  public abstract void setVm(@Nullable ShopEvignetteListViewModel vm);

  @Nullable
  public ShopEvignetteListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShopEvignetteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopEvignetteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentShopEvignetteListBinding>inflateInternal(inflater, R.layout.fragment_shop_evignette_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopEvignetteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopEvignetteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false flag return the layout detached, without any parent layout
    // parameters.
    return ViewDataBinding.<FragmentShopEvignetteListBinding>inflateInternal(inflater, R.layout.fragment_shop_evignette_list, null, false, component);
  }

  public static FragmentShopEvignetteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopEvignetteListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, since the layout id passed here decides which
    // binding is built and the result is cast to this type.
    return (FragmentShopEvignetteListBinding)bind(component, view, R.layout.fragment_shop_evignette_list);
  }
}
