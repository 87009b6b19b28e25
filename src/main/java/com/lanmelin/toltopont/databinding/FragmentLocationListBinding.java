/*
 * Declares the public face of the location-list screen binding. Final fields expose the close
 * icon, the sort controls, the item count, the search field, the filters warning, and two
 * RecyclerViews with their floating action buttons, while mVm holds the LocationListViewModel. A
 * generated subclass passes the views through the constructor and implements setVm. Inflation goes
 * through ViewDataBinding.inflateInternal with R.layout.fragment_location_list, and bind wraps an
 * existing view of that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.lanmelin.toltopont.feature.map.search.location.viewmodel.LocationListViewModel;

public abstract class FragmentLocationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FloatingActionButton fabBycity;

  @NonNull
  public final FloatingActionButton fabBydistance;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final RecyclerView locationsListBycity;

  @NonNull
  public final RecyclerView locationsListBydistance;

  @NonNull
  public final LinearLayout locationsListFilterswarning;

  @NonNull
  public final EditText locationsListSearchfield;

  @NonNull
  public final TextView sortButton;

  @NonNull
  public final LinearLayout sortButtonContainer;

  /**
   * Set only by the subclass's setVm and read back unchanged by getVm; it is null until a view
   * model is bound.
   */
  @Bindable
  protected LocationListViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the generated subclass
   * passes 1, for the sortByCity flag.
   */
  protected FragmentLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, FloatingActionButton fabBycity, FloatingActionButton fabBydistance,
      TextView itemCount, RecyclerView locationsListBycity, RecyclerView locationsListBydistance,
      LinearLayout locationsListFilterswarning, EditText locationsListSearchfield,
      TextView sortButton, LinearLayout sortButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.fabBycity = fabBycity;
    this.fabBydistance = fabBydistance;
    this.itemCount = itemCount;
    this.locationsListBycity = locationsListBycity;
    this.locationsListBydistance = locationsListBydistance;
    this.locationsListFilterswarning = locationsListFilterswarning;
    this.locationsListSearchfield = locationsListSearchfield;
    this.sortButton = sortButton;
    this.sortButtonContainer = sortButtonContainer;
  }

  public abstract void setVm(@Nullable LocationListViewModel vm);

  @Nullable
  public LocationListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentLocationListBinding>inflateInternal(inflater, R.layout.fragment_location_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentLocationListBinding>inflateInternal(inflater, R.layout.fragment_location_list, null, false, component);
  }

  public static FragmentLocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_location_list and casts the generic result to
    // this type.
    return (FragmentLocationListBinding)bind(component, view, R.layout.fragment_location_list);
  }
}
