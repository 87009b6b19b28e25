/*
 * Declares the view references and the vm variable for the fragment_physical_token_activation
 * layout, plus static entry points that inflate that layout or bind an existing view to it. The
 * constructor receives views already located by a concrete subclass and stores them in public
 * final fields. The subclass also supplies setVm, and getVm returns mVm. The deprecated overloads
 * take an explicit binding component; the others pass DataBindingUtil.getDefaultComponent().
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.rfid.physicaltoken.viewmodel.PhysicalTokenActivationViewModel;

public abstract class FragmentPhysicalTokenActivationBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton physicalTokenActivateButton;
  @NonNull
  public final ImageView physicalTokenBack;
  @NonNull
  public final ImageView physicalTokenBackButton;
  @NonNull
  public final EditText physicalTokenCodeEdittext;
  @NonNull
  public final TextView physicalTokenDescription;
  @NonNull
  public final TextView physicalTokenDescriptionManual;
  @NonNull
  public final ImageView physicalTokenLight;
  @NonNull
  public final ImageView physicalTokenMobile;
  @NonNull
  public final ImageView physicalTokenRfidBip;
  @NonNull
  public final ImageView physicalTokenRfidTag;
  @NonNull
  public final ImageView physicalTokenSuccess;
  @NonNull
  public final TextView physicalTokenTitle;
  @NonNull
  public final View separator1;
  @NonNull
  public final View separator2;
  @NonNull
  public final TextView textView35;
  @Bindable
  protected PhysicalTokenActivationViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views must arrive
   * in parameter order, because each is stored as given.
   */
  protected FragmentPhysicalTokenActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton physicalTokenActivateButton, ImageView physicalTokenBack,
      ImageView physicalTokenBackButton, EditText physicalTokenCodeEdittext,
      TextView physicalTokenDescription, TextView physicalTokenDescriptionManual,
      ImageView physicalTokenLight, ImageView physicalTokenMobile, ImageView physicalTokenRfidBip,
      ImageView physicalTokenRfidTag, ImageView physicalTokenSuccess, TextView physicalTokenTitle,
      View separator1, View separator2, TextView textView35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.physicalTokenActivateButton = physicalTokenActivateButton;
    this.physicalTokenBack = physicalTokenBack;
    this.physicalTokenBackButton = physicalTokenBackButton;
    this.physicalTokenCodeEdittext = physicalTokenCodeEdittext;
    this.physicalTokenDescription = physicalTokenDescription;
    this.physicalTokenDescriptionManual = physicalTokenDescriptionManual;
    this.physicalTokenLight = physicalTokenLight;
    this.physicalTokenMobile = physicalTokenMobile;
    this.physicalTokenRfidBip = physicalTokenRfidBip;
    this.physicalTokenRfidTag = physicalTokenRfidTag;
    this.physicalTokenSuccess = physicalTokenSuccess;
    this.physicalTokenTitle = physicalTokenTitle;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.textView35 = textView35;
  }

  /**
   * The implementation stores the model in mVm and schedules a rebind of the layout.
   */
  public abstract void setVm(@Nullable PhysicalTokenActivationViewModel vm);

  @Nullable
  public PhysicalTokenActivationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPhysicalTokenActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhysicalTokenActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhysicalTokenActivationBinding>inflateInternal(inflater, R.layout.fragment_physical_token_activation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhysicalTokenActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhysicalTokenActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhysicalTokenActivationBinding>inflateInternal(inflater, R.layout.fragment_physical_token_activation, null, false, component);
  }

  @NonNull
  public static FragmentPhysicalTokenActivationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhysicalTokenActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the superclass bind is cast to this type.
    return (FragmentPhysicalTokenActivationBinding)bind(component, view, R.layout.fragment_physical_token_activation);
  }
}
