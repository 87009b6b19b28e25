/*
 * Declares the typed view references and the view-model slot for the statistics layout, plus
 * static factories that inflate or bind that layout through the data-binding library. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_statistics. The
 * library then returns a concrete subclass, which fills every final field through the protected
 * constructor. The view model is kept in mVm. setVm is abstract, so how a model is applied is left
 * to the subclass, while getVm only reads the field.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.statistics.viewmodel.StatisticsViewModel;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView acChargingCount;

  @NonNull
  public final TextView acChargingLabel;

  @NonNull
  public final TextView acSpendingCount;

  @NonNull
  public final TextView acSpendingLabel;

  @NonNull
  public final TextView chargingMobilCount;

  @NonNull
  public final TextView chargingMobilLabel;

  @NonNull
  public final TextView chargingRfidCount;

  @NonNull
  public final TextView chargingRfidLabel;

  @NonNull
  public final TextView chargingRoamingCount;

  @NonNull
  public final TextView chargingRoamingLabel;

  /**
   * Container fields are typed as ConstraintLayout, so constraint-specific calls can be made on
   * them without a cast.
   */
  @NonNull
  public final ConstraintLayout chargingSumContainer;

  @NonNull
  public final TextView chargingSumCount;

  @NonNull
  public final TextView chargingSumLabel;

  @NonNull
  public final TextView dc25ChargingCount;

  @NonNull
  public final TextView dc25ChargingLabel;

  @NonNull
  public final TextView dc25SpendingCount;

  @NonNull
  public final TextView dc25SpendingLabel;

  @NonNull
  public final TextView dc50ChargingCount;

  @NonNull
  public final TextView dc50ChargingLabel;

  @NonNull
  public final TextView dc50SpendingCount;

  @NonNull
  public final TextView dc50SpendingLabel;

  @NonNull
  public final ConstraintLayout energyUsedContainer;

  @NonNull
  public final TextView energyUsedCount;

  @NonNull
  public final TextView energyUsedLabel;

  @NonNull
  public final ConstraintLayout evignetteContainer;

  @NonNull
  public final TextView evignetteCount;

  @NonNull
  public final TextView evignetteLabel;

  @NonNull
  public final TextView evignettePriceCount;

  @NonNull
  public final TextView evignettePriceLabel;

  /**
   * Typed as FloatingActionButton, so show() and hide() can be called without a cast.
   */
  @NonNull
  public final FloatingActionButton fab;

  /**
   * The filter views are bare references; this class attaches no click or text listeners, so any
   * handling must be wired by the caller.
   */
  @NonNull
  public final TextView filterFromDate;

  @NonNull
  public final ImageView filterSelectorArrow;

  @NonNull
  public final MaterialButton filterSelectorButton;

  @NonNull
  public final TextView filterToDate;

  @NonNull
  public final ConstraintLayout filtersContainer;

  /**
   * The numbered image fields run from imageView50 through imageView71, 22 references taken in
   * that order by the constructor.
   */
  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final ImageView imageView56;

  @NonNull
  public final ImageView imageView57;

  @NonNull
  public final ImageView imageView58;

  @NonNull
  public final ImageView imageView59;

  @NonNull
  public final ImageView imageView60;

  @NonNull
  public final ImageView imageView61;

  @NonNull
  public final ImageView imageView62;

  @NonNull
  public final ImageView imageView63;

  @NonNull
  public final ImageView imageView64;

  @NonNull
  public final ImageView imageView65;

  @NonNull
  public final ImageView imageView66;

  @NonNull
  public final ImageView imageView67;

  @NonNull
  public final ImageView imageView68;

  @NonNull
  public final ImageView imageView69;

  @NonNull
  public final ImageView imageView70;

  @NonNull
  public final ImageView imageView71;

  /**
   * A Guideline draws nothing itself; code can move it with setGuidelineBegin, setGuidelineEnd or
   * setGuidelinePercent.
   */
  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final ConstraintLayout parkingContainer;

  @NonNull
  public final TextView parkingCount;

  @NonNull
  public final TextView parkingLabel;

  @NonNull
  public final TextView parkingPriceLabel;

  @NonNull
  public final TextView parkingPriceSum;

  @NonNull
  public final ConstraintLayout parkingTimeContainer;

  @NonNull
  public final TextView parkingTimeCount;

  @NonNull
  public final TextView parkingTimeLabel;

  @NonNull
  public final TextView roamingChargingCount;

  @NonNull
  public final TextView roamingChargingLabel;

  @NonNull
  public final TextView roamingSpendingCount;

  @NonNull
  public final TextView roamingSpendingLabel;

  @NonNull
  public final ConstraintLayout savedCo2Container;

  @NonNull
  public final TextView savedCo2Count;

  @NonNull
  public final TextView savedCo2Label;

  /**
   * Typed as ScrollView, so scrollTo and fullScroll are available directly.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The nine separators are plain View references, so only View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  @NonNull
  public final View separator7;

  @NonNull
  public final View separator8;

  @NonNull
  public final View separator9;

  @NonNull
  public final TextView title;

  /**
   * A LinearLayout, so entries can be added with addView and cleared with removeAllViews.
   */
  @NonNull
  public final LinearLayout topLocationsContainer;

  @NonNull
  public final ConstraintLayout totalSpendingContainer;

  @NonNull
  public final TextView totalSpendingCount;

  @NonNull
  public final TextView totalSpendingLabel;

  @NonNull
  public final ConstraintLayout usedChargerContainer;

  @NonNull
  public final TextView usedChargerLabel;

  @Bindable
  protected StatisticsViewModel mVm;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass will track. The
   * view parameters come in alphabetical order by field name, each assigned to the field of the
   * same name. Many of them share the TextView type, so two swapped arguments in the call would
   * still compile and silently wire the wrong views.
   */
  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acChargingCount, TextView acChargingLabel, TextView acSpendingCount,
      TextView acSpendingLabel, TextView chargingMobilCount, TextView chargingMobilLabel,
      TextView chargingRfidCount, TextView chargingRfidLabel, TextView chargingRoamingCount,
      TextView chargingRoamingLabel, ConstraintLayout chargingSumContainer,
      TextView chargingSumCount, TextView chargingSumLabel, TextView dc25ChargingCount,
      TextView dc25ChargingLabel, TextView dc25SpendingCount, TextView dc25SpendingLabel,
      TextView dc50ChargingCount, TextView dc50ChargingLabel, TextView dc50SpendingCount,
      TextView dc50SpendingLabel, ConstraintLayout energyUsedContainer, TextView energyUsedCount,
      TextView energyUsedLabel, ConstraintLayout evignetteContainer, TextView evignetteCount,
      TextView evignetteLabel, TextView evignettePriceCount, TextView evignettePriceLabel,
      FloatingActionButton fab, TextView filterFromDate, ImageView filterSelectorArrow,
      MaterialButton filterSelectorButton, TextView filterToDate,
      ConstraintLayout filtersContainer, ImageView imageView50, ImageView imageView51,
      ImageView imageView52, ImageView imageView53, ImageView imageView54, ImageView imageView55,
      ImageView imageView56, ImageView imageView57, ImageView imageView58, ImageView imageView59,
      ImageView imageView60, ImageView imageView61, ImageView imageView62, ImageView imageView63,
      ImageView imageView64, ImageView imageView65, ImageView imageView66, ImageView imageView67,
      ImageView imageView68, ImageView imageView69, ImageView imageView70, ImageView imageView71,
      Guideline middleLine, ConstraintLayout parkingContainer, TextView parkingCount,
      TextView parkingLabel, TextView parkingPriceLabel, TextView parkingPriceSum,
      ConstraintLayout parkingTimeContainer, TextView parkingTimeCount,
      TextView parkingTimeLabel, TextView roamingChargingCount, TextView roamingChargingLabel,
      TextView roamingSpendingCount, TextView roamingSpendingLabel,
      ConstraintLayout savedCo2Container, TextView savedCo2Count, TextView savedCo2Label,
      ScrollView scrollView, View separator, View separator2, View separator3, View separator4,
      View separator5, View separator6, View separator7, View separator8, View separator9,
      TextView title, LinearLayout topLocationsContainer, ConstraintLayout totalSpendingContainer,
      TextView totalSpendingCount, TextView totalSpendingLabel,
      ConstraintLayout usedChargerContainer, TextView usedChargerLabel) {
    // The superclass call must come first and takes only the component, root and field count; the
    // view references are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.acChargingCount = acChargingCount;
    this.acChargingLabel = acChargingLabel;
    this.acSpendingCount = acSpendingCount;
    this.acSpendingLabel = acSpendingLabel;
    this.chargingMobilCount = chargingMobilCount;
    this.chargingMobilLabel = chargingMobilLabel;
    this.chargingRfidCount = chargingRfidCount;
    this.chargingRfidLabel = chargingRfidLabel;
    this.chargingRoamingCount = chargingRoamingCount;
    this.chargingRoamingLabel = chargingRoamingLabel;
    this.chargingSumContainer = chargingSumContainer;
    this.chargingSumCount = chargingSumCount;
    this.chargingSumLabel = chargingSumLabel;
    this.dc25ChargingCount = dc25ChargingCount;
    this.dc25ChargingLabel = dc25ChargingLabel;
    this.dc25SpendingCount = dc25SpendingCount;
    this.dc25SpendingLabel = dc25SpendingLabel;
    this.dc50ChargingCount = dc50ChargingCount;
    this.dc50ChargingLabel = dc50ChargingLabel;
    this.dc50SpendingCount = dc50SpendingCount;
    this.dc50SpendingLabel = dc50SpendingLabel;
    this.energyUsedContainer = energyUsedContainer;
    this.energyUsedCount = energyUsedCount;
    this.energyUsedLabel = energyUsedLabel;
    this.evignetteContainer = evignetteContainer;
    this.evignetteCount = evignetteCount;
    this.evignetteLabel = evignetteLabel;
    this.evignettePriceCount = evignettePriceCount;
    this.evignettePriceLabel = evignettePriceLabel;
    this.fab = fab;
    this.filterFromDate = filterFromDate;
    this.filterSelectorArrow = filterSelectorArrow;
    this.filterSelectorButton = filterSelectorButton;
    this.filterToDate = filterToDate;
    this.filtersContainer = filtersContainer;
    this.imageView50 = imageView50;
    this.imageView51 = imageView51;
    this.imageView52 = imageView52;
    this.imageView53 = imageView53;
    this.imageView54 = imageView54;
    this.imageView55 = imageView55;
    this.imageView56 = imageView56;
    this.imageView57 = imageView57;
    this.imageView58 = imageView58;
    this.imageView59 = imageView59;
    this.imageView60 = imageView60;
    this.imageView61 = imageView61;
    this.imageView62 = imageView62;
    this.imageView63 = imageView63;
    this.imageView64 = imageView64;
    this.imageView65 = imageView65;
    this.imageView66 = imageView66;
    this.imageView67 = imageView67;
    this.imageView68 = imageView68;
    this.imageView69 = imageView69;
    this.imageView70 = imageView70;
    this.imageView71 = imageView71;
    this.middleLine = middleLine;
    this.parkingContainer = parkingContainer;
    this.parkingCount = parkingCount;
    this.parkingLabel = parkingLabel;
    this.parkingPriceLabel = parkingPriceLabel;
    this.parkingPriceSum = parkingPriceSum;
    this.parkingTimeContainer = parkingTimeContainer;
    this.parkingTimeCount = parkingTimeCount;
    this.parkingTimeLabel = parkingTimeLabel;
    this.roamingChargingCount = roamingChargingCount;
    this.roamingChargingLabel = roamingChargingLabel;
    this.roamingSpendingCount = roamingSpendingCount;
    this.roamingSpendingLabel = roamingSpendingLabel;
    this.savedCo2Container = savedCo2Container;
    this.savedCo2Count = savedCo2Count;
    this.savedCo2Label = savedCo2Label;
    this.scrollView = scrollView;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.separator8 = separator8;
    this.separator9 = separator9;
    this.title = title;
    this.topLocationsContainer = topLocationsContainer;
    this.totalSpendingContainer = totalSpendingContainer;
    this.totalSpendingCount = totalSpendingCount;
    this.totalSpendingLabel = totalSpendingLabel;
    this.usedChargerContainer = usedChargerContainer;
    this.usedChargerLabel = usedChargerLabel;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and pushed to the views;
   * the annotation allows null.
   */
  public abstract void setVm(@Nullable StatisticsViewModel vm);

  @Nullable
  public StatisticsViewModel getVm() {
    // Returns whatever mVm holds, which is null until a model has been assigned.
    return mVm;
  }

  /**
   * Forwards to the four-argument form with the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. inflateInternal inflates fragment_statistics
   * under root, attaches it when attachToRoot is true, and returns the binding matched to that
   * layout.
   */
  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, using the default component.
   */
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the new view is not attached to anything and the caller must
   * add it.
   */
  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
  }

  /**
   * Binds to an already inflated view using the default component.
   */
  public static FragmentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_statistics, the layout id passed to bind.
   */
  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatisticsBinding)bind(component, view, R.layout.fragment_statistics);
  }
}
