/*
 * Declares the binding for a city section header row: one header TextView plus the bound
 * OffsiteParkingListItemViewModel. All four static factories use the item_list_city_sectionheader
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that take it explicitly, and setVm is left to a subclass.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingListItemViewModel;

public abstract class ItemListCitySectionheaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowLocationsSectionHeader;

  @Bindable
  protected OffsiteParkingListItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass may register.
   */
  protected ItemListCitySectionheaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rowLocationsSectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLocationsSectionHeader = rowLocationsSectionHeader;
  }

  public abstract void setVm(@Nullable OffsiteParkingListItemViewModel vm);

  @Nullable
  public OffsiteParkingListItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemListCitySectionheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCitySectionheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemListCitySectionheaderBinding>inflateInternal(inflater, R.layout.item_list_city_sectionheader, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemListCitySectionheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCitySectionheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemListCitySectionheaderBinding>inflateInternal(inflater, R.layout.item_list_city_sectionheader, null, false, bindingComponent);
  }

  public static ItemListCitySectionheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCitySectionheaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already-inflated view using this layout's id instead of inflating a new one.
    return (ItemListCitySectionheaderBinding)bind(bindingComponent, view, R.layout.item_list_city_sectionheader);
  }
}
