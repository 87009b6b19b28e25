/*
 * Holds direct references to the seven views of the accept-terms layout and a view-model variable,
 * and offers static factories that inflate that layout or bind an already inflated view. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads go through ViewDataBinding's internal helpers, keyed on
 * R.layout.fragment_accept_terms, to produce a concrete binding. setVm is left abstract for a
 * subclass, and getVm just returns the stored mVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.login.terms.viewmodel.AcceptTermsListViewModel;

public abstract class FragmentAcceptTermsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptTermsButtonAccept;

  @NonNull
  public final MaterialButton acceptTermsButtonCancel;

  @NonNull
  public final RecyclerView acceptTermsList;

  @NonNull
  public final TextView agreeAllText;

  @NonNull
  public final CheckBox cbAcceptAll;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @Bindable
  protected AcceptTermsListViewModel mVm;

  /**
   * Receives views the subclass has already located and stores them as they are; _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass will track.
   */
  protected FragmentAcceptTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptTermsButtonAccept, MaterialButton acceptTermsButtonCancel,
      RecyclerView acceptTermsList, TextView agreeAllText, CheckBox cbAcceptAll, View divider,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermsButtonAccept = acceptTermsButtonAccept;
    this.acceptTermsButtonCancel = acceptTermsButtonCancel;
    this.acceptTermsList = acceptTermsList;
    this.agreeAllText = agreeAllText;
    this.cbAcceptAll = cbAcceptAll;
    this.divider = divider;
    this.title = title;
  }

  public abstract void setVm(@Nullable AcceptTermsListViewModel vm);

  @Nullable
  public AcceptTermsListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id, so the result type follows from
    // the layout; attachToRoot is forwarded, so the new view is added to root only when it is
    // true.
    return ViewDataBinding.<FragmentAcceptTermsBinding>inflateInternal(inflater, R.layout.fragment_accept_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentAcceptTermsBinding>inflateInternal(inflater, R.layout.fragment_accept_terms, null, false, component);
  }

  @NonNull
  public static FragmentAcceptTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_accept_terms.
    return (FragmentAcceptTermsBinding)bind(component, view, R.layout.fragment_accept_terms);
  }
}
