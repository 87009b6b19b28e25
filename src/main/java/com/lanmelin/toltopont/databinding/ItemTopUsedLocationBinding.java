/*
 * Declares typed fields for the item_top_used_location views and a bindable
 * ItemTopLocationViewModel slot, on top of ViewDataBinding's observe-and-rebind support. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A subclass implements setVm, and getVm only returns the
 * stored value.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.statistics.viewmodel.ItemTopLocationViewModel;

public abstract class ItemTopUsedLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chargerTypeIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final TextView rowLocationAddress;

  @NonNull
  public final TextView rowLocationName;

  /**
   * Returned by getVm; nothing in this class assigns it.
   */
  @Bindable
  protected ItemTopLocationViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views that
   * follow are each stored once.
   */
  protected ItemTopUsedLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chargerTypeIcon, View divider, ConstraintLayout locationContainer,
      TextView rowLocationAddress, TextView rowLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargerTypeIcon = chargerTypeIcon;
    this.divider = divider;
    this.locationContainer = locationContainer;
    this.rowLocationAddress = rowLocationAddress;
    this.rowLocationName = rowLocationName;
  }

  public abstract void setVm(@Nullable ItemTopLocationViewModel vm);

  @Nullable
  public ItemTopLocationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemTopUsedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopUsedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_top_used_location into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemTopUsedLocationBinding>inflateInternal(inflater, R.layout.item_top_used_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopUsedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopUsedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<ItemTopUsedLocationBinding>inflateInternal(inflater, R.layout.item_top_used_location, null, false, component);
  }

  @NonNull
  public static ItemTopUsedLocationBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopUsedLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the static ViewDataBinding.bind returns the base binding type.
    return (ItemTopUsedLocationBinding)bind(component, view, R.layout.item_top_used_location);
  }
}
