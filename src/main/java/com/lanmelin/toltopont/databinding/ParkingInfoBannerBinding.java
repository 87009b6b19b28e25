/*
 * Gives typed access to the card, dismiss icon, banner icon and title of the parking_info_banner
 * layout, plus the ParkingInfoBannerViewModel bound to it. setVm is left to a subclass that turns
 * view model changes into view updates. The static inflate and bind methods either build the view
 * tree or wrap an existing one, and they let the data binding library create the concrete subclass
 * for this layout.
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
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ParkingInfoBannerViewModel;

public abstract class ParkingInfoBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final ImageView dismissInfoMessage;

  @NonNull
  public final ImageView iconBanner;

  @NonNull
  public final TextView titleBanner;

  /**
   * Read by getVm; only the subclass's setVm writes it, and that call also schedules the rebind.
   */
  @Bindable
  protected ParkingInfoBannerViewModel mVm;

  protected ParkingInfoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardBackground, ImageView dismissInfoMessage, ImageView iconBanner,
      TextView titleBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.dismissInfoMessage = dismissInfoMessage;
    this.iconBanner = iconBanner;
    this.titleBanner = titleBanner;
  }

  public abstract void setVm(@Nullable ParkingInfoBannerViewModel vm);

  @Nullable
  public ParkingInfoBannerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ParkingInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the same one every non-deprecated
    // overload here uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParkingInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and the returned binding wraps
    // the layout's root either way.
    return ViewDataBinding.<ParkingInfoBannerBinding>inflateInternal(inflater, R.layout.parking_info_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ParkingInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParkingInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached and without layout parameters
    // taken from a parent.
    return ViewDataBinding.<ParkingInfoBannerBinding>inflateInternal(inflater, R.layout.parking_info_banner, null, false, component);
  }

  public static ParkingInfoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParkingInfoBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a parking_info_banner layout.
    return (ParkingInfoBannerBinding)bind(component, view, R.layout.parking_info_banner);
  }
}
