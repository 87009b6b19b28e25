/*
 * Abstract binding for one terms row layout, holding its checkbox and text view plus an item
 * view-model variable. The static inflate and bind overloads resolve to ViewDataBinding's helpers
 * keyed on R.layout.fragment_accept_terms_link. When no component is given, they use
 * DataBindingUtil's default component. A subclass supplies setVm.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.login.terms.viewmodel.AcceptTermsItemViewModel;

public abstract class FragmentAcceptTermsLinkBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptTermsCheckbox;

  @NonNull
  public final TextView acceptTermsText;

  /**
   * Item view model for this row, read back through getVm and written only by a subclass's setVm.
   */
  @Bindable
  protected AcceptTermsItemViewModel mVm;

  /**
   * Views arrive already located by the subclass; _localFieldCount tells the base class how many
   * observables the subclass will watch.
   */
  protected FragmentAcceptTermsLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox acceptTermsCheckbox, TextView acceptTermsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermsCheckbox = acceptTermsCheckbox;
    this.acceptTermsText = acceptTermsText;
  }

  public abstract void setVm(@Nullable AcceptTermsItemViewModel vm);

  @Nullable
  public AcceptTermsItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAcceptTermsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptTermsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created; attachToRoot adds the row to root only
    // when true.
    return ViewDataBinding.<FragmentAcceptTermsLinkBinding>inflateInternal(inflater, R.layout.fragment_accept_terms_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcceptTermsLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptTermsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back detached, leaving the caller to
    // add it to a parent.
    return ViewDataBinding.<FragmentAcceptTermsLinkBinding>inflateInternal(inflater, R.layout.fragment_accept_terms_link, null, false, component);
  }

  @NonNull
  public static FragmentAcceptTermsLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptTermsLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_accept_terms_link, otherwise this cast fails.
    return (FragmentAcceptTermsLinkBinding)bind(component, view, R.layout.fragment_accept_terms_link);
  }
}
