/*
 * Declares the view fields and the vm variable for the two-button dialog layout, plus static
 * factories that inflate R.layout.dialog_2_buttons or bind an existing view to it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind. The default DataBindingComponent is filled in when none is given. A
 * subclass supplies setVm and the actual binding logic.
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

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.viewmodel.DialogViewModel;

public abstract class Dialog2ButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final TextView title;

  /**
   * Protected so the implementation's setVm can store the model there; that setVm then announces
   * the change with notifyPropertyChanged(BR.vm).
   */
  @Bindable
  protected DialogViewModel mVm;

  protected Dialog2ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, MaterialButton negative, MaterialButton positive,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable DialogViewModel vm);

  @Nullable
  public DialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static Dialog2ButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the inflated view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dialog2ButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dialog2ButtonsBinding>inflateInternal(inflater, R.layout.dialog_2_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static Dialog2ButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dialog2ButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dialog2ButtonsBinding>inflateInternal(inflater, R.layout.dialog_2_buttons, null, false, component);
  }

  public static Dialog2ButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dialog2ButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_2_buttons.
    return (Dialog2ButtonsBinding)bind(component, view, R.layout.dialog_2_buttons);
  }
}
