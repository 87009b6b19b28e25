/*
 * Typed binding for the fragment_charging_history_list layout. It exposes eleven views as final
 * fields, including the filter area, charging list, invoice view and its container, and several
 * text views. It also holds a bindable mVm slot whose setter a concrete subclass implements. All
 * static factories resolve to ViewDataBinding.inflateInternal or bind with that layout resource;
 * overloads without a component use DataBindingUtil.getDefaultComponent(). Typical use is to
 * inflate, call setVm, and then read views through the fields.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.charginghistory.list.fragment.InvoiceItemView;
import com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.EMChargingHistoryViewModel;

public abstract class FragmentChargingHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final View filtersContainer;

  @NonNull
  public final InvoiceItemView invoiceItemView;

  @NonNull
  public final FrameLayout invoiceItemViewContainer;

  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final RecyclerView rvChargings;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * The view model last passed to setVm, or null before that. getVm returns it without any further
   * work.
   */
  @Bindable
  protected EMChargingHistoryViewModel mVm;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount sets how many
   * observable fields the subclass may watch through ViewDataBinding.
   */
  protected FragmentChargingHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, View filtersContainer,
      InvoiceItemView invoiceItemView, FrameLayout invoiceItemViewContainer, Guideline middleLine,
      RecyclerView rvChargings, TextView textView2, TextView textView4, TextView title,
      TextView tvDates, TextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.filtersContainer = filtersContainer;
    this.invoiceItemView = invoiceItemView;
    this.invoiceItemViewContainer = invoiceItemViewContainer;
    this.middleLine = middleLine;
    this.rvChargings = rvChargings;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.title = title;
    this.tvDates = tvDates;
    this.tvEmptyList = tvEmptyList;
  }

  /**
   * Abstract so that the concrete binding can record the view model, mark its dirty state and
   * request a rebind in one call.
   */
  public abstract void setVm(@Nullable EMChargingHistoryViewModel vm);

  @Nullable
  public EMChargingHistoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChargingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form: delegates to the four-argument overload with the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The usual LayoutInflater rules apply: attachToRoot true adds the layout to root, and false
    // uses root only for layout parameters.
    return ViewDataBinding.<FragmentChargingHistoryListBinding>inflateInternal(inflater, R.layout.fragment_charging_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargingHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned binding's root view to a
    // container.
    return ViewDataBinding.<FragmentChargingHistoryListBinding>inflateInternal(inflater, R.layout.fragment_charging_history_list, null, false, component);
  }

  public static FragmentChargingHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargingHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the fragment_charging_history_list layout id and casts it, so the
    // view must have been inflated from that layout.
    return (FragmentChargingHistoryListBinding)bind(component, view, R.layout.fragment_charging_history_list);
  }
}
