/*
 * Abstract data binding for the dialog_1_button layout. It exposes a title, a message, one
 * positive MaterialButton and the bindable DialogViewModel, and a concrete subclass implements
 * setVm and the binding logic. Every static factory inflates or binds this one layout through
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default component.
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

public abstract class Dialog1ButtonBinding extends ViewDataBinding {
  public final TextView message;

  public final MaterialButton positive;

  public final TextView title;

  @Bindable
  protected DialogViewModel mVm;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding as the number of observable fields the
   * subclass may register.
   */
  protected Dialog1ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, MaterialButton positive, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.positive = positive;
    this.title = title;
  }

  /**
   * The subclass stores the model in mVm and schedules a rebind. getVm returns that stored value,
   * and null before any call.
   */
  public abstract void setVm(@Nullable DialogViewModel vm);

  @Nullable
  public DialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static Dialog1ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, and attaches the root to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dialog1ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dialog1ButtonBinding>inflateInternal(inflater, R.layout.dialog_1_button, root, attachToRoot, component);
  }

  @NonNull
  public static Dialog1ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dialog1ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so the caller must add the returned root
    // to its container.
    return ViewDataBinding.<Dialog1ButtonBinding>inflateInternal(inflater, R.layout.dialog_1_button, null, false, component);
  }

  public static Dialog1ButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dialog1ButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from dialog_1_button, casting the library's result
    // to this type.
    return (Dialog1ButtonBinding)bind(component, view, R.layout.dialog_1_button);
  }
}
