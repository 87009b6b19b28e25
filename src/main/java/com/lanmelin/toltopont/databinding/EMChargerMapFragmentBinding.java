/*
 * Defines the typed handle onto the inflated charger map layout. It exposes one final field per
 * mapped view or included layout, two bindable view model slots, and static factories that inflate
 * or bind that layout. The shorter inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads. Those pass R.layout.e_m_charger_map_fragment to
 * ViewDataBinding, which creates the concrete binding. A subclass fills the fields through the
 * protected constructor and implements both setters, which store the model and schedule a rebind.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jetradarmobile.snowfall.SnowfallView;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.map.banner.ActiveSessionHolderView;
import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerMapViewModel;
import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMLocationDetailsViewModel;

/**
 * Abstract because it only fixes the shape of the binding; the concrete subclass decides which
 * dirty bits each setter marks and how views are updated.
 */
public abstract class EMChargerMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSnowfall;

  @NonNull
  public final ImageView citySearch;

  @NonNull
  public final ImageView filters;

  /**
   * Holds the child binding of an included layout rather than a view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final MapInfoBannerBinding infoBanner;

  @NonNull
  public final ImageView mapviewLegend;

  @NonNull
  public final ImageView mapviewLocationSearch;

  /**
   * A checkbox whose checked state the concrete binding reads from and writes back to the map view
   * model's mobilitiMode.
   */
  @NonNull
  public final CheckBox mobilitiLogoTop;

  @NonNull
  public final FrameLayout mobilitiSwitcher;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ViewParkingSessionPreviewBinding parkingSessionHolder;

  @NonNull
  public final ActiveSessionHolderView sessionHolder;

  @NonNull
  public final ImageView shoppingButton;

  @NonNull
  public final SnowfallView snowfallView;

  @NonNull
  public final ImageView topBar;

  /**
   * Written only through setViewModel; stays null until a model is set.
   */
  @Bindable
  protected EMLocationDetailsViewModel mViewModel;

  /**
   * Written only through setVm; stays null until a model is set, and every value the subclass
   * reads from it is guarded against null.
   */
  @Bindable
  protected EMChargerMapViewModel mVm;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the concrete binding
   * passes 8, matching the slot numbers its onFieldChange handles.
   */
  protected EMChargerMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSnowfall, ImageView citySearch, ImageView filters,
      MapInfoBannerBinding infoBanner, ImageView mapviewLegend, ImageView mapviewLocationSearch,
      CheckBox mobilitiLogoTop, FrameLayout mobilitiSwitcher, ImageView notification,
      ViewParkingSessionPreviewBinding parkingSessionHolder, ActiveSessionHolderView sessionHolder,
      ImageView shoppingButton, SnowfallView snowfallView, ImageView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSnowfall = btnSnowfall;
    this.citySearch = citySearch;
    this.filters = filters;
    this.infoBanner = infoBanner;
    this.mapviewLegend = mapviewLegend;
    this.mapviewLocationSearch = mapviewLocationSearch;
    this.mobilitiLogoTop = mobilitiLogoTop;
    this.mobilitiSwitcher = mobilitiSwitcher;
    this.notification = notification;
    this.parkingSessionHolder = parkingSessionHolder;
    this.sessionHolder = sessionHolder;
    this.shoppingButton = shoppingButton;
    this.snowfallView = snowfallView;
    this.topBar = topBar;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so views change on
   * the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable EMLocationDetailsViewModel viewModel);

  @Nullable
  public EMLocationDetailsViewModel getViewModel() {
    // Returns the last stored model, or null if none was set.
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, for the map-level model.
   */
  public abstract void setVm(@Nullable EMChargerMapViewModel vm);

  @Nullable
  public EMChargerMapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static EMChargerMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so custom binding adapters registered there are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EMChargerMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root (attaching it only when attachToRoot is true) and returns the
    // binding that ViewDataBinding creates for it.
    return ViewDataBinding.<EMChargerMapFragmentBinding>inflateInternal(inflater, R.layout.e_m_charger_map_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EMChargerMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EMChargerMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<EMChargerMapFragmentBinding>inflateInternal(inflater, R.layout.e_m_charger_map_fragment, null, false, component);
  }

  public static EMChargerMapFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EMChargerMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so it has to come from this layout.
    return (EMChargerMapFragmentBinding)bind(component, view, R.layout.e_m_charger_map_fragment);
  }
}
