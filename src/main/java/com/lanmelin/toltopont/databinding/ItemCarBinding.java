/*
 * Declares the typed view holder for the item_car layout: one public final field for each view the
 * layout exposes, the bindable car item view model, and static inflate and bind entry points that
 * all resolve R.layout.item_car. ItemCarBindingImpl supplies the looked-up views to the
 * constructor and implements setVm. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() and otherwise behave like the deprecated forms that take
 * one.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.car.viewmodel.CarItemViewModel;

public abstract class ItemCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView carAvgConsumptionText;

  @NonNull
  public final ImageView carBatteryCapacity;

  @NonNull
  public final TextView carBatteryCapacityText;

  @NonNull
  public final TextView carBrandTypeText;

  @NonNull
  public final CardView carCard;

  @NonNull
  public final ImageView carChargeCapacity;

  @NonNull
  public final TextView carChargeCapacityText;

  @NonNull
  public final ImageView carPlugType1Image;

  @NonNull
  public final TextView carPlugType1Text;

  @NonNull
  public final ImageView carPlugType2Image;

  @NonNull
  public final TextView carPlugType2Text;

  @NonNull
  public final ImageView carSeparator;

  @NonNull
  public final ImageView carSeparator2;

  @NonNull
  public final TextView carYearText;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView imageView48;

  /**
   * Holds the model last given to setVm and read back by getVm. It stays null until setVm runs,
   * and every read of it in ItemCarBindingImpl checks for null first.
   */
  @Bindable
  protected CarItemViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and ItemCarBindingImpl
   * passes 7, one for each observable it registers. The views arrive already looked up and are
   * stored in the order of the parameters, so a caller must pass them in exactly this order.
   */
  protected ItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carAvgConsumptionText, ImageView carBatteryCapacity, TextView carBatteryCapacityText,
      TextView carBrandTypeText, CardView carCard, ImageView carChargeCapacity,
      TextView carChargeCapacityText, ImageView carPlugType1Image, TextView carPlugType1Text,
      ImageView carPlugType2Image, TextView carPlugType2Text, ImageView carSeparator,
      ImageView carSeparator2, TextView carYearText, ImageView imageView47, ImageView imageView48) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carAvgConsumptionText = carAvgConsumptionText;
    this.carBatteryCapacity = carBatteryCapacity;
    this.carBatteryCapacityText = carBatteryCapacityText;
    this.carBrandTypeText = carBrandTypeText;
    this.carCard = carCard;
    this.carChargeCapacity = carChargeCapacity;
    this.carChargeCapacityText = carChargeCapacityText;
    this.carPlugType1Image = carPlugType1Image;
    this.carPlugType1Text = carPlugType1Text;
    this.carPlugType2Image = carPlugType2Image;
    this.carPlugType2Text = carPlugType2Text;
    this.carSeparator = carSeparator;
    this.carSeparator2 = carSeparator2;
    this.carYearText = carYearText;
    this.imageView47 = imageView47;
    this.imageView48 = imageView48;
  }

  /**
   * ItemCarBindingImpl implements this by storing the model, marking it dirty and scheduling a
   * rebind. Passing null leaves every text binding to receive null on the next pass.
   */
  public abstract void setVm(@Nullable CarItemViewModel vm);

  @Nullable
  public CarItemViewModel getVm() {
    return mVm;
  }

  /**
   * Passes the default binding component. With attachToParent false, the parent only supplies
   * layout params, and the caller adds the root to it later.
   */
  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_car and returns the binding for its root, cast to
    // this type.
    return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, R.layout.item_car, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, R.layout.item_car, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the two-argument form only holds if the
   * view came from item_car.
   */
  public static ItemCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCarBinding)bind(component, view, R.layout.item_car);
  }
}
