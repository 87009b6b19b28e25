/*
 * Exposes the six views of the fragment_onsite_parking_search layout and the search view model
 * bound to them, through the same inflate and bind entry points as the payment binding.
 * Construction fixes the view references. Storing a view model is left to the subclass
 * FragmentOnsiteParkingSearchBindingImpl, and getVm reads the shared mVm field.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingSearchViewModel;

/**
 * Abstract so that the subclass below supplies setVm and the wiring from the view model to the
 * views; callers normally hold this type.
 */
public abstract class FragmentOnsiteParkingSearchBinding extends ViewDataBinding {

  // Variables
  @Bindable
  protected OnsiteParkingSearchViewModel mVm;

  // Views
  public final EditText citiesListSearchfield;
  public final ImageView closeIcon;
  public final FloatingActionButton fab;
  public final RecyclerView parkingZoneList;
  public final TextView sortButton;
  public final LinearLayout sortButtonContainer;

  /**
   * The six views arrive by position after the observable field count.
   * FragmentOnsiteParkingSearchBindingImpl passes its bindings array entries in exactly this
   * order.
   */
  protected FragmentOnsiteParkingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText citiesListSearchfield, ImageView closeIcon,
      FloatingActionButton fab, RecyclerView parkingZoneList, TextView sortButton,
      LinearLayout sortButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citiesListSearchfield = citiesListSearchfield;
    this.closeIcon = closeIcon;
    this.fab = fab;
    this.parkingZoneList = parkingZoneList;
    this.sortButton = sortButton;
    this.sortButtonContainer = sortButtonContainer;
  }

  /**
   * Declared only. The subclass stores the view model, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setVm(@Nullable OnsiteParkingSearchViewModel vm);

  /**
   * Returns null until a view model has been stored through setVm.
   */
  @Nullable
  public OnsiteParkingSearchViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates fragment_onsite_parking_search with the default component; attachToRoot decides
   * whether the new root is added to root.
   */
  @NonNull
  public static FragmentOnsiteParkingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnsiteParkingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnsiteParkingSearchBinding>inflateInternal(inflater, R.layout.fragment_onsite_parking_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to attach the returned root.
   */
  @NonNull
  public static FragmentOnsiteParkingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentOnsiteParkingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnsiteParkingSearchBinding>inflateInternal(inflater, R.layout.fragment_onsite_parking_search, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_onsite_parking_search layout.
   */
  public static FragmentOnsiteParkingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnsiteParkingSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOnsiteParkingSearchBinding)bind(component, view, R.layout.fragment_onsite_parking_search);
  }
}
