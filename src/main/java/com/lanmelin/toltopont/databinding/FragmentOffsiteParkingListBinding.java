/*
 * Declares typed fields for the offsite parking list layout (search field, close icon, floating
 * button and list) plus the bindable vm, leaving setVm to a subclass. Every inflate and bind
 * overload resolves through ViewDataBinding with fragment_offsite_parking_list, and the shorter
 * variants substitute DataBindingUtil's default component. Each casts the result to this type.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingListViewModel;

public abstract class FragmentOffsiteParkingListBinding extends ViewDataBinding {
  @NonNull
  public final EditText citiesListSearchfield;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView parkingZoneList;

  /**
   * Holds the view model last given to setVm; getVm returns it, and it is null until one is set.
   */
  @Bindable
  protected OffsiteParkingListViewModel mVm;

  /**
   * The views arrive already resolved from the layout; _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  protected FragmentOffsiteParkingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText citiesListSearchfield, ImageView closeIcon,
      FloatingActionButton fab, RecyclerView parkingZoneList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citiesListSearchfield = citiesListSearchfield;
    this.closeIcon = closeIcon;
    this.fab = fab;
    this.parkingZoneList = parkingZoneList;
  }

  /**
   * The implementing subclass stores the model and schedules a rebind, so the close icon picks up
   * its navigate-back command.
   */
  public abstract void setVm(@Nullable OffsiteParkingListViewModel vm);

  @Nullable
  public OffsiteParkingListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOffsiteParkingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffsiteParkingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated layout is returned detached even when root is given;
    // root then only supplies layout parameters.
    return ViewDataBinding.<FragmentOffsiteParkingListBinding>inflateInternal(inflater, R.layout.fragment_offsite_parking_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffsiteParkingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffsiteParkingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOffsiteParkingListBinding>inflateInternal(inflater, R.layout.fragment_offsite_parking_list, null, false, component);
  }

  public static FragmentOffsiteParkingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffsiteParkingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_offsite_parking_list; ViewDataBinding.bind
    // resolves the binding for that layout id.
    return (FragmentOffsiteParkingListBinding)bind(component, view, R.layout.fragment_offsite_parking_list);
  }
}
