/*
 * Holds references to views in the e_m_settings_fragment layout together with a bound
 * EMSettingsViewModel. Callers get an instance from a static inflate or bind method. The
 * three-argument inflate goes to the four-argument one, and the one-argument inflate to the
 * two-argument one, both ending in ViewDataBinding.inflateInternal with the settings layout id,
 * while bind(View) goes to the two-argument bind with the same id. The constructor only stores the
 * view objects it receives, and the view model is set through the abstract setVm and read with
 * getVm.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.settings.list.EMSettingsViewModel;

/**
 * Abstract, so instances come only from the factories below. The views are public final fields,
 * read directly by callers and fixed once the constructor has run.
 */
public abstract class EMSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView MVMNextApp;

  @NonNull
  public final MaterialButton appDiscovery;

  @NonNull
  public final ImageView appDiscoveryIcon;

  @NonNull
  public final MaterialButton autoDownloadImages;

  @NonNull
  public final MaterialButton changeTextSize;

  @NonNull
  public final MaterialButton chooseLanguage;

  @NonNull
  public final MaterialButton defaultNavigation;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView labelOtherApps;

  @NonNull
  public final TextView mapLabel;

  @NonNull
  public final TextView mapValue;

  @NonNull
  public final MaterialButton materialButton4;

  /**
   * A ConstraintLayout Guideline, which other views are constrained against while it draws nothing
   * itself.
   */
  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final ImageView mobilitiLogo;

  @NonNull
  public final ImageView mvmLogo;

  @NonNull
  public final MaterialButton newsSettings;

  @NonNull
  public final ImageView newsSettingsIcon;

  @NonNull
  public final MaterialButton rateTheApp;

  @NonNull
  public final MaterialButton registerHelp;

  @NonNull
  public final ImageView registerHelpIcon;

  @NonNull
  public final MaterialButton rfidKey;

  @NonNull
  public final ImageView rfidKeyIcon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton sendFeedback;

  @NonNull
  public final TextView settingsLabel;

  @NonNull
  public final MaterialButton support;

  @NonNull
  public final MaterialButton termsAndConditions;

  @NonNull
  public final TextView versionEnv;

  @NonNull
  public final TextView versionLabel;

  @NonNull
  public final TextView versionValue;

  @NonNull
  public final MaterialCardView volteum;

  /**
   * Null until something assigns it, since this class never does; getVm returns it as is.
   */
  @Bindable
  protected EMSettingsViewModel mVm;

  /**
   * The first three arguments go to ViewDataBinding, and each view argument is copied into the
   * final field with the same name, so the layout's views, these fields and this parameter list
   * change together.
   */
  protected EMSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView MVMNextApp, MaterialButton appDiscovery, ImageView appDiscoveryIcon,
      MaterialButton autoDownloadImages, MaterialButton changeTextSize,
      MaterialButton chooseLanguage, MaterialButton defaultNavigation,
      FloatingActionButton fab, ImageView imageView23, TextView labelOtherApps, TextView mapLabel,
      TextView mapValue, MaterialButton materialButton4, Guideline middleLine,
      ImageView mobilitiLogo, ImageView mvmLogo, MaterialButton newsSettings,
      ImageView newsSettingsIcon, MaterialButton rateTheApp, MaterialButton registerHelp,
      ImageView registerHelpIcon, MaterialButton rfidKey, ImageView rfidKeyIcon,
      ScrollView scrollView, MaterialButton sendFeedback, TextView settingsLabel,
      MaterialButton support, MaterialButton termsAndConditions, TextView versionEnv,
      TextView versionLabel, TextView versionValue, MaterialCardView volteum) {
    // Must come first, as Java requires the superclass constructor to run before fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.MVMNextApp = MVMNextApp;
    this.appDiscovery = appDiscovery;
    this.appDiscoveryIcon = appDiscoveryIcon;
    this.autoDownloadImages = autoDownloadImages;
    this.changeTextSize = changeTextSize;
    this.chooseLanguage = chooseLanguage;
    this.defaultNavigation = defaultNavigation;
    this.fab = fab;
    this.imageView23 = imageView23;
    this.labelOtherApps = labelOtherApps;
    this.mapLabel = mapLabel;
    this.mapValue = mapValue;
    this.materialButton4 = materialButton4;
    this.middleLine = middleLine;
    this.mobilitiLogo = mobilitiLogo;
    this.mvmLogo = mvmLogo;
    this.newsSettings = newsSettings;
    this.newsSettingsIcon = newsSettingsIcon;
    this.rateTheApp = rateTheApp;
    this.registerHelp = registerHelp;
    this.registerHelpIcon = registerHelpIcon;
    this.rfidKey = rfidKey;
    this.rfidKeyIcon = rfidKeyIcon;
    this.scrollView = scrollView;
    this.sendFeedback = sendFeedback;
    this.settingsLabel = settingsLabel;
    this.support = support;
    this.termsAndConditions = termsAndConditions;
    this.versionEnv = versionEnv;
    this.versionLabel = versionLabel;
    this.versionValue = versionValue;
    this.volteum = volteum;
  }

  /**
   * Implemented by a concrete subclass; the parameter may be null.
   */
  public abstract void setVm(@Nullable EMSettingsViewModel vm);

  @Nullable
  public EMSettingsViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot true the inflated views are
   * added to root, and with false root only serves as the parent context.
   */
  @NonNull
  public static EMSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form, both of which pass
   * R.layout.e_m_settings_fragment to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static EMSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EMSettingsFragmentBinding>inflateInternal(inflater, R.layout.e_m_settings_fragment, root, attachToRoot, component);
  }

  /**
   * Produces a detached hierarchy, because the two-argument form passes a null root and false, so
   * the caller must add the root view to a parent.
   */
  @NonNull
  public static EMSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EMSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EMSettingsFragmentBinding>inflateInternal(inflater, R.layout.e_m_settings_fragment, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating, using the default component; the view should come
   * from the settings layout, since that id is passed along with it.
   */
  @NonNull
  public static EMSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EMSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because ViewDataBinding.bind returns the base binding type.
    return (EMSettingsFragmentBinding)bind(component, view, R.layout.e_m_settings_fragment);
  }
}
