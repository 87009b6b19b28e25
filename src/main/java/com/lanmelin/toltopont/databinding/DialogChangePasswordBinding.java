/*
 * Declares the change-password dialog's cancel button, its old- and new-password input layouts and
 * its PasswordChangeDialogViewModel variable. It also provides static factories for
 * R.layout.dialog_change_password. Inflate overloads end in ViewDataBinding.inflateInternal and
 * bind overloads in ViewDataBinding.bind, using the default DataBindingComponent when none is
 * passed. The implementation class supplies setVm and the two-way text binding.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.profile.detail.viewmodel.PasswordChangeDialogViewModel;

public abstract class DialogChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  /**
   * The TextInputLayout wrappers are exposed, not the edit fields; the implementation sets error
   * messages on these layouts and binds text to the inner fields it holds privately.
   */
  @NonNull
  public final TextInputLayout newPassword;

  /**
   * Despite its name, this layout receives the model's old-password error.
   */
  @NonNull
  public final TextInputLayout password;

  /**
   * Stored by the implementation's setVm; its text listeners read it at change time to push typed
   * text back into the model.
   */
  @Bindable
  protected PasswordChangeDialogViewModel mVm;

  protected DialogChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, TextInputLayout newPassword, TextInputLayout password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.newPassword = newPassword;
    this.password = password;
  }

  public abstract void setVm(@Nullable PasswordChangeDialogViewModel vm);

  @Nullable
  public PasswordChangeDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangePasswordBinding>inflateInternal(inflater, R.layout.dialog_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangePasswordBinding>inflateInternal(inflater, R.layout.dialog_change_password, null, false, component);
  }

  public static DialogChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_change_password.
    return (DialogChangePasswordBinding)bind(component, view, R.layout.dialog_change_password);
  }
}
