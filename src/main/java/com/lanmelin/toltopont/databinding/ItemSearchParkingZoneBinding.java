/*
 * Declares the typed view fields and a bindable view-model slot for the item_search_parking_zone
 * layout, on top of ViewDataBinding's observe-and-rebind support. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * and those return the concrete subclass. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The view model is written only through the abstract
 * setVm, so the subclass decides which views must refresh.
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

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingSearchItemViewModel;

public abstract class ItemSearchParkingZoneBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  /**
   * Read by getVm and by the subclass when binding; ItemSearchParkingZoneBindingImpl's setVm
   * assigns it.
   */
  @Bindable
  protected OnsiteParkingSearchItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemSearchParkingZoneBindingImpl passes 2.
   */
  protected ItemSearchParkingZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imageView27, TextView textView36, TextView textView37,
      TextView textView38) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageView27 = imageView27;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
  }

  public abstract void setVm(@Nullable OnsiteParkingSearchItemViewModel vm);

  @Nullable
  public OnsiteParkingSearchItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSearchParkingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchParkingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root, attaching it only when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<ItemSearchParkingZoneBinding>inflateInternal(inflater, R.layout.item_search_parking_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchParkingZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchParkingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<ItemSearchParkingZoneBinding>inflateInternal(inflater, R.layout.item_search_parking_zone, null, false, component);
  }

  @NonNull
  public static ItemSearchParkingZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchParkingZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the static ViewDataBinding.bind returns the base binding type.
    return (ItemSearchParkingZoneBinding)bind(component, view, R.layout.item_search_parking_zone);
  }
}
