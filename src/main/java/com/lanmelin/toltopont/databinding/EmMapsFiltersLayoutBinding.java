/*
 * Declares the typed handle for the em_maps_filters_layout screen: final fields for its views,
 * handles for three included layouts, and a bindable EMMapFiltersViewModel. A subclass supplies
 * setVm and passes every view to the constructor. The static inflate methods create the layout and
 * its binding together. The bind methods attach a binding to a view tree that was already inflated
 * from the same layout. The overloads without a component argument fall through to the deprecated
 * ones with DataBindingUtil's default component.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.map.filter.viewmodel.EMMapFiltersViewModel;

/**
 * Abstract: the bound values and the view model setter live in a subclass.
 */
public abstract class EmMapsFiltersLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomSheet;

  @NonNull
  public final ConstraintLayout ccs;

  @NonNull
  public final ConstraintLayout cee;

  @NonNull
  public final ConstraintLayout chademo;

  /**
   * The charging speed slider, with its labels held in chargingSpeedSliderLabels.
   */
  @NonNull
  public final SeekBar chargingSpeedSlider;

  @NonNull
  public final LinearLayout chargingSpeedSliderLabels;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final View displayToggleDivider;

  @NonNull
  public final LinearLayout displayToggles;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final TextView filterTypeTitle;

  @NonNull
  public final View mapDivider;

  /**
   * The map type switch is held as a binding, not a view, so its own view model and dirty-flag
   * updates run separately from this layout's.
   */
  @NonNull
  public final EmMapTypeSwitchLayoutBinding mapsToggleView;

  @NonNull
  public final View minimalSpeedDivider;

  @NonNull
  public final TextView minimalSpeedLabel;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView openHours;

  /**
   * Another included layout exposed through its own binding type.
   */
  @NonNull
  public final OpenHoursSwitchBinding openHoursToggles;

  @NonNull
  public final View publicStationDivider;

  @NonNull
  public final TextView publicStations;

  @NonNull
  public final MaterialButton roamingOptions;

  /**
   * The roaming panel's included binding, separate from the roamingOptions button above it.
   */
  @NonNull
  public final RoamingLayoutBinding roamingOptionsOpened;

  @NonNull
  public final ConstraintLayout schuko;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shadow;

  @NonNull
  public final View showClusterDivider;

  @NonNull
  public final TextView showClusters;

  @NonNull
  public final TextView showClustersFarAway;

  @NonNull
  public final View showClustersFarAwayDivider;

  @NonNull
  public final TextView showDetails;

  @NonNull
  public final View showDetailsDivider;

  @NonNull
  public final ConstraintLayout tesla;

  @NonNull
  public final TextView toggleDisplay;

  @NonNull
  public final TextView toggleMaps;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View trafficDivider;

  @NonNull
  public final TextView traficLabel;

  @NonNull
  public final ConstraintLayout type2;

  @NonNull
  public final TextView v0;

  @NonNull
  public final TextView v10;

  @NonNull
  public final TextView v100;

  @NonNull
  public final TextView v150;

  @NonNull
  public final TextView v20;

  @NonNull
  public final TextView v300;

  @NonNull
  public final TextView v40;

  @NonNull
  public final TextView v50;

  @NonNull
  public final TextView v75;

  /**
   * Written only by a subclass's setVm; it stays null until a view model is set.
   */
  @Bindable
  protected EMMapFiltersViewModel mVm;

  /**
   * The subclass must pass the views in exactly this order. Many parameters share a type, so a
   * swapped pair would still compile but bind the wrong views. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected EmMapsFiltersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View bottomSheet, ConstraintLayout ccs, ConstraintLayout cee,
      ConstraintLayout chademo, SeekBar chargingSpeedSlider, LinearLayout chargingSpeedSliderLabels,
      CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox5,
      View displayToggleDivider, LinearLayout displayToggles, FloatingActionButton fab,
      TextView filterTitle, TextView filterTypeTitle, View mapDivider,
      EmMapTypeSwitchLayoutBinding mapsToggleView, View minimalSpeedDivider,
      TextView minimalSpeedLabel, MaterialButton nextButton, TextView openHours,
      OpenHoursSwitchBinding openHoursToggles, View publicStationDivider, TextView publicStations,
      MaterialButton roamingOptions, RoamingLayoutBinding roamingOptionsOpened,
      ConstraintLayout schuko, NestedScrollView scrollView, View shadow, View showClusterDivider,
      TextView showClusters, TextView showClustersFarAway, View showClustersFarAwayDivider,
      TextView showDetails, View showDetailsDivider, ConstraintLayout tesla,
      TextView toggleDisplay, TextView toggleMaps, View topDivider, View trafficDivider,
      TextView traficLabel, ConstraintLayout type2, TextView v0, TextView v10, TextView v100,
      TextView v150, TextView v20, TextView v300, TextView v40, TextView v50, TextView v75) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomSheet = bottomSheet;
    this.ccs = ccs;
    this.cee = cee;
    this.chademo = chademo;
    this.chargingSpeedSlider = chargingSpeedSlider;
    this.chargingSpeedSliderLabels = chargingSpeedSliderLabels;
    this.checkBox = checkBox;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox5 = checkBox5;
    this.displayToggleDivider = displayToggleDivider;
    this.displayToggles = displayToggles;
    this.fab = fab;
    this.filterTitle = filterTitle;
    this.filterTypeTitle = filterTypeTitle;
    this.mapDivider = mapDivider;
    this.mapsToggleView = mapsToggleView;
    this.minimalSpeedDivider = minimalSpeedDivider;
    this.minimalSpeedLabel = minimalSpeedLabel;
    this.nextButton = nextButton;
    this.openHours = openHours;
    this.openHoursToggles = openHoursToggles;
    this.publicStationDivider = publicStationDivider;
    this.publicStations = publicStations;
    this.roamingOptions = roamingOptions;
    this.roamingOptionsOpened = roamingOptionsOpened;
    this.schuko = schuko;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.showClusterDivider = showClusterDivider;
    this.showClusters = showClusters;
    this.showClustersFarAway = showClustersFarAway;
    this.showClustersFarAwayDivider = showClustersFarAwayDivider;
    this.showDetails = showDetails;
    this.showDetailsDivider = showDetailsDivider;
    this.tesla = tesla;
    this.toggleDisplay = toggleDisplay;
    this.toggleMaps = toggleMaps;
    this.topDivider = topDivider;
    this.trafficDivider = trafficDivider;
    this.traficLabel = traficLabel;
    this.type2 = type2;
    this.v0 = v0;
    this.v10 = v10;
    this.v100 = v100;
    this.v150 = v150;
    this.v20 = v20;
    this.v300 = v300;
    this.v40 = v40;
    this.v50 = v50;
    this.v75 = v75;
  }

  /**
   * An implementation is expected to store the model in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable EMMapFiltersViewModel vm);

  /**
   * Returns null until setVm has been called.
   */
  @Nullable
  public EMMapFiltersViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static EmMapsFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmMapsFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates em_maps_filters_layout and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<EmMapsFiltersLayoutBinding>inflateInternal(inflater, R.layout.em_maps_filters_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the new root view gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static EmMapsFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmMapsFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmMapsFiltersLayoutBinding>inflateInternal(inflater, R.layout.em_maps_filters_layout, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from em_maps_filters_layout, or the cast to this
   * type fails.
   */
  public static EmMapsFiltersLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmMapsFiltersLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmMapsFiltersLayoutBinding)bind(component, view, R.layout.em_maps_filters_layout);
  }
}
