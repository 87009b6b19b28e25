/*
 * Abstract binding for the accounting-info list screen, holding the add button, the empty-state
 * image and text, the address RecyclerView and the title, with a list view-model variable. A
 * subclass locates the views and passes them to the constructor. The static inflate and bind
 * overloads reach ViewDataBinding's helpers for R.layout.fragment_accounting_list. When no
 * component is passed, they use DataBindingUtil's default one.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.accounting.list.viewmodel.EMAccountingInfoListViewModel;

public abstract class FragmentAccountingListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddAddress;

  /**
   * Shown or hidden together with emptyListDescription, opposite to rvAddress, by the subclass's
   * bindings from the view model's empty flag.
   */
  @NonNull
  public final ImageView emptyList;

  @NonNull
  public final TextView emptyListDescription;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView title;

  /**
   * List view model; the subclass's setVm stores it and schedules a rebind.
   */
  @Bindable
  protected EMAccountingInfoListViewModel mVm;

  /**
   * The subclass passes 1 as _localFieldCount for the single observable it watches.
   */
  protected FragmentAccountingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddAddress, ImageView emptyList,
      TextView emptyListDescription, RecyclerView rvAddress, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.emptyList = emptyList;
    this.emptyListDescription = emptyListDescription;
    this.rvAddress = rvAddress;
    this.title = title;
  }

  public abstract void setVm(@Nullable EMAccountingInfoListViewModel vm);

  @Nullable
  public EMAccountingInfoListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccountingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so the list screen is added to root only when it is true.
    return ViewDataBinding.<FragmentAccountingListBinding>inflateInternal(inflater, R.layout.fragment_accounting_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and no layout params.
    return ViewDataBinding.<FragmentAccountingListBinding>inflateInternal(inflater, R.layout.fragment_accounting_list, null, false, component);
  }

  @NonNull
  public static FragmentAccountingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_accounting_list.
    return (FragmentAccountingListBinding)bind(component, view, R.layout.fragment_accounting_list);
  }
}
