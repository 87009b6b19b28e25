/*
 * Exposes the views of the fragment_car_setup layout as public final fields and holds the
 * CarSetupViewModel bound to it in mVm, leaving setVm and the binding work to a subclass.
 * Instances come from the static inflate methods, which inflate R.layout.fragment_car_setup, or
 * from bind, which wraps a view that already holds that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Every view field is set once in the
 * constructor, so a binding keeps pointing at the same view tree for its whole life.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.car.viewmodel.CarSetupViewModel;

public abstract class FragmentCarSetupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acPlugBackground;

  @NonNull
  public final ImageView acPlugIcon;

  @NonNull
  public final TextView acPlugText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView carSetupCarAcChargingCapacity;

  @NonNull
  public final TextView carSetupCarAvgConsumption;

  @NonNull
  public final ImageView carSetupCarAvgConsumptionArrow;

  @NonNull
  public final TextView carSetupCarBatteryCapacity;

  @NonNull
  public final TextView carSetupCarBrandType;

  @NonNull
  public final TextView carSetupCarDcChargingCapacity;

  @NonNull
  public final ImageView carSetupCarYearArrow;

  @NonNull
  public final TextView carSetupCarYears;

  @NonNull
  public final MaterialButton carSetupSaveButton;

  @NonNull
  public final TextView carSetupTitle;

  @NonNull
  public final ImageView dcPlugBackground;

  @NonNull
  public final ImageView dcPlugIcon;

  @NonNull
  public final TextView dcPlugText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @Bindable
  protected CarSetupViewModel mVm;

  /**
   * Views arrive in a fixed order that a subclass must match when it casts its bindings array;
   * _localFieldCount tells the base class how many observable slots to track, which is 12 in the
   * subclass shown.
   */
  protected FragmentCarSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acPlugBackground, ImageView acPlugIcon, TextView acPlugText, ImageView back,
      TextView carSetupCarAcChargingCapacity, TextView carSetupCarAvgConsumption,
      ImageView carSetupCarAvgConsumptionArrow, TextView carSetupCarBatteryCapacity,
      TextView carSetupCarBrandType, TextView carSetupCarDcChargingCapacity,
      ImageView carSetupCarYearArrow, TextView carSetupCarYears, MaterialButton carSetupSaveButton,
      TextView carSetupTitle, ImageView dcPlugBackground, ImageView dcPlugIcon,
      TextView dcPlugText, FloatingActionButton fab, Guideline guideline2, ImageView imageView25,
      ImageView imageView26, ScrollView scrollView, TextView textView33, TextView textView34) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acPlugBackground = acPlugBackground;
    this.acPlugIcon = acPlugIcon;
    this.acPlugText = acPlugText;
    this.back = back;
    this.carSetupCarAcChargingCapacity = carSetupCarAcChargingCapacity;
    this.carSetupCarAvgConsumption = carSetupCarAvgConsumption;
    this.carSetupCarAvgConsumptionArrow = carSetupCarAvgConsumptionArrow;
    this.carSetupCarBatteryCapacity = carSetupCarBatteryCapacity;
    this.carSetupCarBrandType = carSetupCarBrandType;
    this.carSetupCarDcChargingCapacity = carSetupCarDcChargingCapacity;
    this.carSetupCarYearArrow = carSetupCarYearArrow;
    this.carSetupCarYears = carSetupCarYears;
    this.carSetupSaveButton = carSetupSaveButton;
    this.carSetupTitle = carSetupTitle;
    this.dcPlugBackground = dcPlugBackground;
    this.dcPlugIcon = dcPlugIcon;
    this.dcPlugText = dcPlugText;
    this.fab = fab;
    this.guideline2 = guideline2;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.scrollView = scrollView;
    this.textView33 = textView33;
    this.textView34 = textView34;
  }

  /**
   * Implementations store the model in mVm, mark it dirty and schedule a rebind; a null model is
   * accepted.
   */
  public abstract void setVm(@Nullable CarSetupViewModel vm);

  @Nullable
  public CarSetupViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true and a non-null root the inflated tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentCarSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for its root,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentCarSetupBinding>inflateInternal(inflater, R.layout.fragment_car_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarSetupBinding>inflateInternal(inflater, R.layout.fragment_car_setup, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_car_setup layout; bind with that layout id
   * produces the binding for it, which is then cast to this type.
   */
  public static FragmentCarSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarSetupBinding)bind(component, view, R.layout.fragment_car_setup);
  }
}
