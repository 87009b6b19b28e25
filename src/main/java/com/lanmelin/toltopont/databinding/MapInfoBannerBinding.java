/*
 * Declares the views and the bound MapInfoBannerViewModel of the map info banner layout for data
 * binding. A subclass implements setVm and pushes the model into the card, icon, title and dismiss
 * views. This class only stores those views and exposes the model through getVm. All static
 * inflate and bind overloads go through ViewDataBinding with R.layout.map_info_banner. Unless a
 * component is passed, DataBindingUtil's default component is used.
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
import com.lanmelin.toltopont.feature.map.banner.MapInfoBannerViewModel;

public abstract class MapInfoBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final ImageView dismissInfoMessage;

  @NonNull
  public final ImageView iconBanner;

  @NonNull
  public final TextView titleBanner;

  /**
   * Written by the subclass's setVm and null until then; getVm returns it unchanged.
   */
  @Bindable
  protected MapInfoBannerViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected MapInfoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardBackground, ImageView dismissInfoMessage, ImageView iconBanner,
      TextView titleBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.dismissInfoMessage = dismissInfoMessage;
    this.iconBanner = iconBanner;
    this.titleBanner = titleBanner;
  }

  /**
   * In MapInfoBannerBindingImpl this stores the model, sets its dirty bit and requests a rebind
   * instead of updating views at once.
   */
  public abstract void setVm(@Nullable MapInfoBannerViewModel vm);

  @Nullable
  public MapInfoBannerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MapInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the inflater, so true requires a non-null root.
    return ViewDataBinding.<MapInfoBannerBinding>inflateInternal(inflater, R.layout.map_info_banner, root, attachToRoot, component);
  }

  @NonNull
  public static MapInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller must add the returned root to a container.
    return ViewDataBinding.<MapInfoBannerBinding>inflateInternal(inflater, R.layout.map_info_banner, null, false, component);
  }

  public static MapInfoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapInfoBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from map_info_banner.
    return (MapInfoBannerBinding)bind(component, view, R.layout.map_info_banner);
  }
}
