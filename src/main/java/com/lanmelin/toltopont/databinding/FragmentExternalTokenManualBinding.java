/*
 * Declares the view fields and the inflate and bind entry points for the manual card-code layout.
 * The concrete FragmentExternalTokenManualBindingImpl fills these fields through the protected
 * constructor and implements setVm.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenManualViewModel;

public abstract class FragmentExternalTokenManualBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardCodeEdittext;

  @NonNull
  public final TextView description;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialButton shopEvignetteAddNewCarSaveButton;

  @NonNull
  public final MaterialButton shopEvignettePurchaseButton;

  @NonNull
  public final TextView title;

  /**
   * Holds the view model last passed to setVm. getVm returns it, and it is null until one is set.
   */
  @Bindable
  protected ExternalTokenManualViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * views are stored once in final fields.
   */
  protected FragmentExternalTokenManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText cardCodeEdittext, TextView description, View separator,
      MaterialButton shopEvignetteAddNewCarSaveButton, MaterialButton shopEvignettePurchaseButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCodeEdittext = cardCodeEdittext;
    this.description = description;
    this.separator = separator;
    this.shopEvignetteAddNewCarSaveButton = shopEvignetteAddNewCarSaveButton;
    this.shopEvignettePurchaseButton = shopEvignettePurchaseButton;
    this.title = title;
  }

  public abstract void setVm(@Nullable ExternalTokenManualViewModel vm);

  @Nullable
  public ExternalTokenManualViewModel getVm() {
    return mVm;
  }

  /**
   * This overload inflates without a parent and uses the default binding component from
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentExternalTokenManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExternalTokenManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExternalTokenManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_external_token_manual and returns the binding for it. With
    // attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<FragmentExternalTokenManualBinding>inflateInternal(inflater, R.layout.fragment_external_token_manual, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExternalTokenManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExternalTokenManualBinding>inflateInternal(inflater, R.layout.fragment_external_token_manual, null, false, component);
  }

  public static FragmentExternalTokenManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExternalTokenManualBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout, using the given component, and casts the
    // result to this type.
    return (FragmentExternalTokenManualBinding)bind(component, view, R.layout.fragment_external_token_manual);
  }
}
