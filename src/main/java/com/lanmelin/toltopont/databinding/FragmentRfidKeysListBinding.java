/*
 * Holds the views of the RFID key list screen and the view model variable they are bound to, and
 * offers static inflate and bind entry points. Each inflate or bind overload passes
 * R.layout.fragment_rfid_keys_list to ViewDataBinding, which builds a concrete subclass; that
 * subclass fills the view fields through this constructor. Callers assign the view model through
 * setVm, which the subclass implements, and read it back with getVm.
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
import com.lanmelin.toltopont.feature.rfid.list.viewmodel.EMRfidKeysViewModel;

public abstract class FragmentRfidKeysListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView rfidKeysListCameraButton;

  @NonNull
  public final MaterialButton rfidKeysListOrderBtn;

  @NonNull
  public final RecyclerView rvRfidKeys;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * Current view model. It stays null until setVm runs, and the subclass reads it whenever it
   * rebinds.
   */
  @Bindable
  protected EMRfidKeysViewModel mVm;

  /**
   * Only stores the views it receives. The subclass finds them in the inflated hierarchy before
   * calling in.
   */
  protected FragmentRfidKeysListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView16, ImageView rfidKeysListCameraButton, MaterialButton rfidKeysListOrderBtn,
      RecyclerView rvRfidKeys, TextView title, TextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView16 = imageView16;
    this.rfidKeysListCameraButton = rfidKeysListCameraButton;
    this.rfidKeysListOrderBtn = rfidKeysListOrderBtn;
    this.rvRfidKeys = rvRfidKeys;
    this.title = title;
    this.tvEmptyList = tvEmptyList;
  }

  public abstract void setVm(@Nullable EMRfidKeysViewModel vm);

  @Nullable
  public EMRfidKeysViewModel getVm() {
    return mVm;
  }

  /**
   * Same as the deprecated four-argument overload, using DataBindingUtil's default binding
   * component.
   */
  @NonNull
  public static FragmentRfidKeysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRfidKeysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used as the parent, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<FragmentRfidKeysListBinding>inflateInternal(inflater, R.layout.fragment_rfid_keys_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRfidKeysListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRfidKeysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root view has no parent until
    // the caller adds it.
    return ViewDataBinding.<FragmentRfidKeysListBinding>inflateInternal(inflater, R.layout.fragment_rfid_keys_list, null, false, component);
  }

  public static FragmentRfidKeysListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRfidKeysListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the result is cast to this
    // type.
    return (FragmentRfidKeysListBinding)bind(component, view, R.layout.fragment_rfid_keys_list);
  }
}
