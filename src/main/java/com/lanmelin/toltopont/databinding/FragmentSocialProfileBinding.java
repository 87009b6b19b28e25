/*
 * Declares the binding for the fragment_social_profile layout: the profile form's input layouts,
 * edit texts, icons, buttons, picture, scroll view and sheet, exposed as public final fields, plus
 * a bindable EMSocialProfileViewModel. A concrete subclass must implement setVm and the actual
 * binding of values. The static inflate and bind overloads all reach ViewDataBinding's
 * inflateInternal or bind with this layout's id, using DataBindingUtil's default component
 * whenever the caller gives none.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.profile.detail.viewmodel.EMSocialProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentSocialProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout buildingFloorDoor;

  @NonNull
  public final ImageView changePwIcon;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView fbIcon;

  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final TextInputEditText genderInput;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final MaterialButton logout;

  @NonNull
  public final ImageView newsletterIcon;

  @NonNull
  public final TextInputLayout nickname;

  @NonNull
  public final ConstraintLayout profileSheet;

  @NonNull
  public final CircleImageView profilepicture;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout streetNr;

  @NonNull
  public final TextInputLayout userProfileGender;

  @NonNull
  public final TextView welcomeLabel;

  @NonNull
  public final TextInputEditText yearOfBirth;

  @NonNull
  public final TextInputLayout zipCodeContainer;

  /**
   * Read through getVm and written only by the subclass's setVm. It stays null until setVm is
   * called.
   */
  @Bindable
  protected EMSocialProfileViewModel mVm;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its table of observed
   * fields from it. It must equal the number of observables the subclass registers.
   */
  protected FragmentSocialProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout buildingFloorDoor, ImageView changePwIcon, TextInputEditText cityInput,
      TextInputLayout email, FloatingActionButton fab, ImageView fbIcon,
      TextInputLayout firstName, TextInputEditText genderInput, TextInputLayout lastName,
      MaterialButton logout, ImageView newsletterIcon, TextInputLayout nickname,
      ConstraintLayout profileSheet, CircleImageView profilepicture, ScrollView scrollView,
      TextInputLayout streetNr, TextInputLayout userProfileGender, TextView welcomeLabel,
      TextInputEditText yearOfBirth, TextInputLayout zipCodeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingFloorDoor = buildingFloorDoor;
    this.changePwIcon = changePwIcon;
    this.cityInput = cityInput;
    this.email = email;
    this.fab = fab;
    this.fbIcon = fbIcon;
    this.firstName = firstName;
    this.genderInput = genderInput;
    this.lastName = lastName;
    this.logout = logout;
    this.newsletterIcon = newsletterIcon;
    this.nickname = nickname;
    this.profileSheet = profileSheet;
    this.profilepicture = profilepicture;
    this.scrollView = scrollView;
    this.streetNr = streetNr;
    this.userProfileGender = userProfileGender;
    this.welcomeLabel = welcomeLabel;
    this.yearOfBirth = yearOfBirth;
    this.zipCodeContainer = zipCodeContainer;
  }

  /**
   * Subclasses store the model in mVm and schedule a rebind. A null vm is allowed by the
   * annotation.
   */
  public abstract void setVm(@Nullable EMSocialProfileViewModel vm);

  @Nullable
  public EMSocialProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The default component comes from
    // DataBindingUtil.getDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate. The result is typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentSocialProfileBinding>inflateInternal(inflater, R.layout.fragment_social_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the caller's component instead of the
    // default.
    return ViewDataBinding.<FragmentSocialProfileBinding>inflateInternal(inflater, R.layout.fragment_social_profile, null, false, component);
  }

  @NonNull
  public static FragmentSocialProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_social_profile layout for the returned binding to be
    // of this type. The cast narrows ViewDataBinding's result to this class.
    return (FragmentSocialProfileBinding)bind(component, view, R.layout.fragment_social_profile);
  }
}
