/*
 * Abstract data-binding class for the car details layout: it exposes final, typed references to
 * the views of R.layout.fragment_car_details and holds the bindable CarDetailsViewModel field mVm,
 * whose setter a subclass supplies. The constructor only stores the views it is handed. The
 * inflate overloads create a new tree and bind wraps an existing one, with the non-deprecated
 * forms passing DataBindingUtil's default component to the deprecated ones.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lanmelin.toltopont.feature.car.viewmodel.CarDetailsViewModel;

public abstract class FragmentCarDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so the binding cannot be pointed at
   * a different view later.
   */
  @NonNull
  public final ImageView acPlugBackground;

  @NonNull
  public final ImageView acPlugIcon;

  @NonNull
  public final TextView acPlugText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton carCountrySelector;

  @NonNull
  public final MaterialButton carDetailsDeleteButton;

  @NonNull
  public final EditText carPlatenumberEdittext;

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
  public final TextView carSetupCarNickname;

  @NonNull
  public final ImageView carSetupCarYearArrow;

  @NonNull
  public final TextView carSetupCarYears;

  @NonNull
  public final TextView carSetupRfid;

  @NonNull
  public final ImageView carSetupRfidArrow;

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

  /**
   * A Guideline is a ConstraintLayout positioning helper rather than a visible widget, but it is
   * exposed like the other views.
   */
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
  public final TextView textView333;

  @NonNull
  public final TextView textView34;

  @Bindable
  protected CarDetailsViewModel mVm;

  /**
   * Parameters are assigned by position, and many share a type (TextView, ImageView). A caller
   * that passes two views in the wrong order still compiles but binds them to the wrong fields.
   */
  protected FragmentCarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acPlugBackground, ImageView acPlugIcon, TextView acPlugText, ImageView back,
      MaterialButton carCountrySelector, MaterialButton carDetailsDeleteButton,
      EditText carPlatenumberEdittext, TextView carSetupCarAcChargingCapacity,
      TextView carSetupCarAvgConsumption, ImageView carSetupCarAvgConsumptionArrow,
      TextView carSetupCarBatteryCapacity, TextView carSetupCarBrandType,
      TextView carSetupCarDcChargingCapacity, TextView carSetupCarNickname,
      ImageView carSetupCarYearArrow, TextView carSetupCarYears, TextView carSetupRfid,
      ImageView carSetupRfidArrow, TextView carSetupTitle, ImageView dcPlugBackground,
      ImageView dcPlugIcon, TextView dcPlugText, FloatingActionButton fab, Guideline guideline2,
      ImageView imageView25, ImageView imageView26, ScrollView scrollView, TextView textView33,
      TextView textView333, TextView textView34) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.acPlugBackground = acPlugBackground;
    this.acPlugIcon = acPlugIcon;
    this.acPlugText = acPlugText;
    this.back = back;
    this.carCountrySelector = carCountrySelector;
    this.carDetailsDeleteButton = carDetailsDeleteButton;
    this.carPlatenumberEdittext = carPlatenumberEdittext;
    this.carSetupCarAcChargingCapacity = carSetupCarAcChargingCapacity;
    this.carSetupCarAvgConsumption = carSetupCarAvgConsumption;
    this.carSetupCarAvgConsumptionArrow = carSetupCarAvgConsumptionArrow;
    this.carSetupCarBatteryCapacity = carSetupCarBatteryCapacity;
    this.carSetupCarBrandType = carSetupCarBrandType;
    this.carSetupCarDcChargingCapacity = carSetupCarDcChargingCapacity;
    this.carSetupCarNickname = carSetupCarNickname;
    this.carSetupCarYearArrow = carSetupCarYearArrow;
    this.carSetupCarYears = carSetupCarYears;
    this.carSetupRfid = carSetupRfid;
    this.carSetupRfidArrow = carSetupRfidArrow;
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
    this.textView333 = textView333;
    this.textView34 = textView34;
  }

  /**
   * getVm only reads mVm, so an implementation must write that field for getVm to return the
   * model.
   */
  public abstract void setVm(@Nullable CarDetailsViewModel vm);

  @Nullable
  public CarDetailsViewModel getVm() {
    // This is null when no view model has been stored.
    return mVm;
  }

  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated root, and with attachToRoot true the new
    // tree is also added to root.
    return ViewDataBinding.<FragmentCarDetailsBinding>inflateInternal(inflater, R.layout.fragment_car_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the tree detached and without a parent's layout parameters,
    // so the caller has to add it to a parent before it can be shown.
    return ViewDataBinding.<FragmentCarDetailsBinding>inflateInternal(inflater, R.layout.fragment_car_details, null, false, component);
  }

  public static FragmentCarDetailsBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is given this layout's id, and its result is cast to this type, so view
    // should be the root of a fragment_car_details tree.
    return (FragmentCarDetailsBinding)bind(component, view, R.layout.fragment_car_details);
  }
}
