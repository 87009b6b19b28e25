/*
 * Declares the abstract data binding for the offsite parking zone row: references to a divider, an
 * image and two text views, plus a bindable slot for the row's view model. Inflation and binding
 * go through ViewDataBinding with the item_offsite_parking_zone layout. The non-deprecated
 * overloads pass DataBindingUtil's default component. setVm is left to a subclass, while getVm
 * returns whatever was last stored.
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
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingListItemViewModel;

public abstract class ItemOffsiteParkingZoneBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView38;

  /**
   * Null until a subclass's setVm stores a model.
   */
  @Bindable
  protected OffsiteParkingListItemViewModel mVm;

  protected ItemOffsiteParkingZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView imageView27, TextView textView36,
      TextView textView38) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageView27 = imageView27;
    this.textView36 = textView36;
    this.textView38 = textView38;
  }

  @NonNull
  public static ItemOffsiteParkingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffsiteParkingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOffsiteParkingZoneBinding>inflateInternal(inflater, R.layout.item_offsite_parking_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOffsiteParkingZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffsiteParkingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemOffsiteParkingZoneBinding>inflateInternal(inflater, R.layout.item_offsite_parking_zone, null, false, component);
  }

  public static ItemOffsiteParkingZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffsiteParkingZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_offsite_parking_zone and throws
    // ClassCastException if it is bound to another class.
    return (ItemOffsiteParkingZoneBinding)bind(component, view, R.layout.item_offsite_parking_zone);
  }

  @Nullable
  public OffsiteParkingListItemViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable OffsiteParkingListItemViewModel vm);
}
