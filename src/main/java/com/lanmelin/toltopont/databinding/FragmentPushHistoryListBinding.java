/*
 * Abstract data-binding base for the push history list layout. It exposes seven views as fields
 * and the EMNotificationsViewModel as the bindable mVm, whose setter a subclass supplies. All
 * inflate and bind overloads route to ViewDataBinding with layout id fragment_push_history_list.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.profile.push.history.viewmodel.EMNotificationsViewModel;

public abstract class FragmentPushHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPushFilter;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Written by the subclass setVm and returned by getVm; it is null until a view model is set.
   */
  @Bindable
  protected EMNotificationsViewModel mVm;

  /**
   * _localFieldCount is the number of observables a subclass may register listeners for, passed on
   * to ViewDataBinding.
   */
  protected FragmentPushHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPushFilter, FloatingActionButton fab, ImageView ivEmpty, RecyclerView rv,
      SwipeRefreshLayout swipeContainer, TextView title, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPushFilter = btnPushFilter;
    this.fab = fab;
    this.ivEmpty = ivEmpty;
    this.rv = rv;
    this.swipeContainer = swipeContainer;
    this.title = title;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The implementation in this package stores the value in mVm and requests a rebind.
   */
  public abstract void setVm(@Nullable EMNotificationsViewModel vm);

  @Nullable
  public EMNotificationsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPushHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPushHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike plain view binding, inflateInternal handles both inflation and attaching to root.
    return ViewDataBinding.<FragmentPushHistoryListBinding>inflateInternal(inflater, R.layout.fragment_push_history_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPushHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPushHistoryListBinding>inflateInternal(inflater, R.layout.fragment_push_history_list, null, false, component);
  }

  @NonNull
  public static FragmentPushHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it to this type.
    return (FragmentPushHistoryListBinding)bind(component, view, R.layout.fragment_push_history_list);
  }
}
