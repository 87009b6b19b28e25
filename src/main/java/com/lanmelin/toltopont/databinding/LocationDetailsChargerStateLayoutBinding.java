/*
 * Declares the view fields and the bound EMChargerStatusViewModel for the location details charger
 * state layout, to be used with data binding. A subclass implements setVm and applies the model to
 * the views; this class holds the view references resolved at construction and exposes the model
 * through getVm. Every static inflate and bind overload goes through ViewDataBinding with
 * R.layout.location_details_charger_state_layout. When no component is passed, DataBindingUtil's
 * default component is used.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerStatusViewModel;

public abstract class LocationDetailsChargerStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cableAttached;

  @NonNull
  public final ImageView cableAttachedIcon;

  @NonNull
  public final TextView parking;

  @NonNull
  public final TextView plugLabel;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView powerParams;

  @NonNull
  public final TextView price;

  @NonNull
  public final FrameLayout secondaryIndicator;

  @NonNull
  public final ImageView stateColorIndicator;

  @NonNull
  public final TextView type;

  /**
   * Written by a subclass's setVm. It stays null until then, and getVm returns it as stored.
   */
  @Bindable
  protected EMChargerStatusViewModel mVm;

  /**
   * The caller passes in views that are already resolved. _localFieldCount, the number of
   * observable fields the subclass tracks, goes straight to ViewDataBinding.
   */
  protected LocationDetailsChargerStateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cableAttached, ImageView cableAttachedIcon, TextView parking,
      TextView plugLabel, TextView power, TextView powerParams, TextView price,
      FrameLayout secondaryIndicator, ImageView stateColorIndicator, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cableAttached = cableAttached;
    this.cableAttachedIcon = cableAttachedIcon;
    this.parking = parking;
    this.plugLabel = plugLabel;
    this.power = power;
    this.powerParams = powerParams;
    this.price = price;
    this.secondaryIndicator = secondaryIndicator;
    this.stateColorIndicator = stateColorIndicator;
    this.type = type;
  }

  /**
   * Left to a subclass, which decides when and how the model reaches the views.
   */
  public abstract void setVm(@Nullable EMChargerStatusViewModel vm);

  @Nullable
  public EMChargerStatusViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LocationDetailsChargerStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The overloads that take a component are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationDetailsChargerStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, so attachToRoot true requires a non-null
    // root.
    return ViewDataBinding.<LocationDetailsChargerStateLayoutBinding>inflateInternal(inflater, R.layout.location_details_charger_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LocationDetailsChargerStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationDetailsChargerStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the XML layout params of the root are not resolved until it
    // is added somewhere.
    return ViewDataBinding.<LocationDetailsChargerStateLayoutBinding>inflateInternal(inflater, R.layout.location_details_charger_state_layout, null, false, component);
  }

  public static LocationDetailsChargerStateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationDetailsChargerStateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view must come from this layout.
    return (LocationDetailsChargerStateLayoutBinding)bind(component, view, R.layout.location_details_charger_state_layout);
  }
}
