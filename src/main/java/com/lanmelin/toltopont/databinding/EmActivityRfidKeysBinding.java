/*
 * Declares the binding type for the em_activity_rfid_keys layout. It exposes the add-key button
 * and the title as public fields and holds an EMRfidKeyListViewModel. The subclass passes the two
 * views in through the constructor after mapBindings has located them. Each static factory without
 * a component argument uses DataBindingUtil's default component and ends in inflateInternal or in
 * ViewDataBinding's bind.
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
import com.lanmelin.toltopont.feature.rfid.list.viewmodel.EMRfidKeyListViewModel;

public abstract class EmActivityRfidKeysBinding extends ViewDataBinding {
  /**
   * Non-null once constructed. The subclass binds its click command to the view model's
   * navigateToAddRfidScreen.
   */
  @NonNull
  public final MaterialButton addRfidKeyButton;

  /**
   * Exposed only so callers can reach the view; no expression writes to it.
   */
  @NonNull
  public final TextView title;

  /**
   * Read by executeBindings when resolving the back and add-key commands.
   */
  @Bindable
  protected EMRfidKeyListViewModel mVm;

  /**
   * The two views arrive already cast by the subclass from its bindings array, at slots 2 and 3.
   */
  protected EmActivityRfidKeysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addRfidKeyButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRfidKeyButton = addRfidKeyButton;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which marks the vm flag dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable EMRfidKeyListViewModel vm);

  @Nullable
  public EMRfidKeyListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static EmActivityRfidKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivityRfidKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<EmActivityRfidKeysBinding>inflateInternal(inflater, R.layout.em_activity_rfid_keys, root, attachToRoot, component);
  }

  @NonNull
  public static EmActivityRfidKeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivityRfidKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches the root view.
    return ViewDataBinding.<EmActivityRfidKeysBinding>inflateInternal(inflater, R.layout.em_activity_rfid_keys, null, false, component);
  }

  public static EmActivityRfidKeysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmActivityRfidKeysBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from em_activity_rfid_keys.
    return (EmActivityRfidKeysBinding)bind(component, view, R.layout.em_activity_rfid_keys);
  }
}
