/*
 * Binds the user login screen: a RelativeLayout root holding an email field with suggestions, a
 * password field with an ImageButton beside it, six MaterialButtons, several images, a
 * LinearLayout container and two plain views. inflate builds the tree and optionally attaches it,
 * and bind resolves all sixteen children by id in a fixed order. The resulting object holds every
 * child in a public final field, so screen code can wire listeners and read input through it
 * without its own lookups. If any child is absent, bind throws instead of returning a partial
 * binding.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;

public final class FragmentUserLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCng;

  @NonNull
  public final ImageView btnElectricity;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView mvmLogo;

  @NonNull
  public final MaterialButton userLoginApple;

  /**
   * Typed as AutoCompleteTextView, so the view with this id in the layout must be one, or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView userLoginEmail;

  @NonNull
  public final MaterialButton userLoginFacebook;

  @NonNull
  public final MaterialButton userLoginGoogle;

  @NonNull
  public final MaterialButton userLoginLogin;

  @NonNull
  public final EditText userLoginPassword;

  @NonNull
  public final MaterialButton userLoginResetPassword;

  @NonNull
  public final ImageButton userLoginShow;

  @NonNull
  public final MaterialButton userLoginSignUp;

  /**
   * vDivider and vLogoTopPlaceholder are plain Views, so any view type carrying these ids
   * satisfies bind.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vLogoTopPlaceholder;

  /**
   * Private; bind is the only caller, and it passes each argument only after its lookup returned
   * non-null.
   */
  private FragmentUserLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnCng, @NonNull ImageView btnElectricity,
      @NonNull LinearLayout container, @NonNull ImageView mvmLogo,
      @NonNull MaterialButton userLoginApple, @NonNull AutoCompleteTextView userLoginEmail,
      @NonNull MaterialButton userLoginFacebook, @NonNull MaterialButton userLoginGoogle,
      @NonNull MaterialButton userLoginLogin, @NonNull EditText userLoginPassword,
      @NonNull MaterialButton userLoginResetPassword, @NonNull ImageButton userLoginShow,
      @NonNull MaterialButton userLoginSignUp, @NonNull View vDivider,
      @NonNull View vLogoTopPlaceholder) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCng = btnCng;
    this.btnElectricity = btnElectricity;
    this.container = container;
    this.mvmLogo = mvmLogo;
    this.userLoginApple = userLoginApple;
    this.userLoginEmail = userLoginEmail;
    this.userLoginFacebook = userLoginFacebook;
    this.userLoginGoogle = userLoginGoogle;
    this.userLoginLogin = userLoginLogin;
    this.userLoginPassword = userLoginPassword;
    this.userLoginResetPassword = userLoginResetPassword;
    this.userLoginShow = userLoginShow;
    this.userLoginSignUp = userLoginSignUp;
    this.vDivider = vDivider;
    this.vLogoTopPlaceholder = vLogoTopPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens in the addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out here with id naming the view not found, skipping construction;
    // order decides the message, so if both userLogin_email and userLogin_password are absent,
    // only userLogin_email is reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCng;
      ImageView btnCng = ViewBindings.findChildViewById(rootView, id);
      if (btnCng == null) {
        break missingId;
      }

      id = R.id.btnElectricity;
      ImageView btnElectricity = ViewBindings.findChildViewById(rootView, id);
      if (btnElectricity == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The resource id and the field name differ in form here: R.id.mvm_logo is stored in
      // mvmLogo, just as R.id.userLogin_Apple is stored in userLoginApple.
      id = R.id.mvm_logo;
      ImageView mvmLogo = ViewBindings.findChildViewById(rootView, id);
      if (mvmLogo == null) {
        break missingId;
      }

      id = R.id.userLogin_Apple;
      MaterialButton userLoginApple = ViewBindings.findChildViewById(rootView, id);
      if (userLoginApple == null) {
        break missingId;
      }

      id = R.id.userLogin_email;
      AutoCompleteTextView userLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (userLoginEmail == null) {
        break missingId;
      }

      id = R.id.userLogin_Facebook;
      MaterialButton userLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (userLoginFacebook == null) {
        break missingId;
      }

      id = R.id.userLogin_Google;
      MaterialButton userLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (userLoginGoogle == null) {
        break missingId;
      }

      id = R.id.userLogin_login;
      MaterialButton userLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (userLoginLogin == null) {
        break missingId;
      }

      id = R.id.userLogin_password;
      EditText userLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (userLoginPassword == null) {
        break missingId;
      }

      id = R.id.userLogin_resetPassword;
      MaterialButton userLoginResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (userLoginResetPassword == null) {
        break missingId;
      }

      id = R.id.userLogin_show;
      ImageButton userLoginShow = ViewBindings.findChildViewById(rootView, id);
      if (userLoginShow == null) {
        break missingId;
      }

      id = R.id.userLogin_signUp;
      MaterialButton userLoginSignUp = ViewBindings.findChildViewById(rootView, id);
      if (userLoginSignUp == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vLogoTopPlaceholder;
      View vLogoTopPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vLogoTopPlaceholder == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast assumes the inflated root is a
      // RelativeLayout.
      return new FragmentUserLoginBinding((RelativeLayout) rootView, btnBack, btnCng,
          btnElectricity, container, mvmLogo, userLoginApple, userLoginEmail, userLoginFacebook,
          userLoginGoogle, userLoginLogin, userLoginPassword, userLoginResetPassword, userLoginShow,
          userLoginSignUp, vDivider, vLogoTopPlaceholder);
    }
    // getResourceName converts the stored id into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
