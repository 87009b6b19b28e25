/*
 * Holds direct references to the views of the where-is-my-car map screen layout, together with the
 * view model bound to them, and provides the static entry points that create the binding. The
 * inflate overloads and bind all end in ViewDataBinding's inflateInternal or bind, called with the
 * fragment_onsite_parking_wheres_is_my_car_map layout. That call returns the concrete subclass,
 * which fills these fields. Callers set the view model through setVm, which the subclass
 * implements, and read it back through getVm.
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

import com.google.android.gms.maps.MapView;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingWhereIsMyCarMapViewModel;

public abstract class FragmentOnsiteParkingWheresIsMyCarMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView onsiteParkingCurrentMyPositionButton;

  @NonNull
  public final ConstraintLayout onsiteParkingNavigationContainer;

  @NonNull
  public final MapView onsiteParkingWhereIsMyCarMapview;

  @NonNull
  public final TextView onsiteParkingWhereIsMyCarTitle;

  @NonNull
  public final TextView textView42;

  /**
   * The current view model, written by the subclass's setVm. It may be null, in which case the
   * subclass's executeBindings falls back to null commands and false button flags.
   */
  @Bindable
  protected OnsiteParkingWhereIsMyCarMapViewModel mVm;

  /**
   * Receives views the subclass has already located and stores each one once. _localFieldCount is
   * the number of observable slots the subclass tracks, and it is passed straight to
   * ViewDataBinding.
   */
  protected FragmentOnsiteParkingWheresIsMyCarMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView42, ImageView imageView44, ImageView imageView45,
      ImageView onsiteParkingCurrentMyPositionButton, ConstraintLayout onsiteParkingNavigationContainer,
      MapView onsiteParkingWhereIsMyCarMapview, TextView onsiteParkingWhereIsMyCarTitle,
      TextView textView42) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView42 = imageView42;
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.onsiteParkingCurrentMyPositionButton = onsiteParkingCurrentMyPositionButton;
    this.onsiteParkingNavigationContainer = onsiteParkingNavigationContainer;
    this.onsiteParkingWhereIsMyCarMapview = onsiteParkingWhereIsMyCarMapview;
    this.onsiteParkingWhereIsMyCarTitle = onsiteParkingWhereIsMyCarTitle;
    this.textView42 = textView42;
  }

  /**
   * The subclass implements this and also marks the binding dirty and schedules a rebind.
   * Assigning mVm alone would not update any view.
   */
  public abstract void setVm(@Nullable OnsiteParkingWhereIsMyCarMapViewModel vm);

  @Nullable
  public OnsiteParkingWhereIsMyCarMapViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentOnsiteParkingWheresIsMyCarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnsiteParkingWheresIsMyCarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnsiteParkingWheresIsMyCarMapBinding>inflateInternal(inflater, R.layout.fragment_onsite_parking_wheres_is_my_car_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentOnsiteParkingWheresIsMyCarMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnsiteParkingWheresIsMyCarMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnsiteParkingWheresIsMyCarMapBinding>inflateInternal(inflater, R.layout.fragment_onsite_parking_wheres_is_my_car_map, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout and uses the default binding component.
   */
  public static FragmentOnsiteParkingWheresIsMyCarMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnsiteParkingWheresIsMyCarMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, relying on the layout ID to pick
    // the matching subclass.
    return (FragmentOnsiteParkingWheresIsMyCarMapBinding)bind(component, view, R.layout.fragment_onsite_parking_wheres_is_my_car_map);
  }
}
