/*
 * Declares the public face of the legal-documents screen binding. Final fields hold the layout's
 * buttons, icons, guideline and title, and mVm holds the bound view model. A generated subclass
 * supplies the views in constructor order and implements setVm. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_legaldoc_list, and the bind overloads
 * wrap a view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.settings.legaldocs.EMLegalViewModel;

public abstract class FragmentLegaldocListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton appDiscovery;

  @NonNull
  public final ImageView appDiscoveryIcon;

  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final MaterialButton newsSettings;

  @NonNull
  public final ImageView newsSettingsIcon;

  @NonNull
  public final MaterialButton registerHelp;

  @NonNull
  public final ImageView registerHelpIcon;

  @NonNull
  public final MaterialButton rfidKey;

  @NonNull
  public final ImageView rfidKeyIcon;

  @NonNull
  public final TextView title;

  /**
   * Written only through the subclass's setVm; getVm returns it as is, and it is null until a view
   * model is set.
   */
  @Bindable
  protected EMLegalViewModel mVm;

  /**
   * Each view argument must be the matching view from the layout, because the subclass casts them
   * straight out of its mapped bindings array.
   */
  protected FragmentLegaldocListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton appDiscovery, ImageView appDiscoveryIcon, Guideline middleLine,
      MaterialButton newsSettings, ImageView newsSettingsIcon, MaterialButton registerHelp,
      ImageView registerHelpIcon, MaterialButton rfidKey, ImageView rfidKeyIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDiscovery = appDiscovery;
    this.appDiscoveryIcon = appDiscoveryIcon;
    this.middleLine = middleLine;
    this.newsSettings = newsSettings;
    this.newsSettingsIcon = newsSettingsIcon;
    this.registerHelp = registerHelp;
    this.registerHelpIcon = registerHelpIcon;
    this.rfidKey = rfidKey;
    this.rfidKeyIcon = rfidKeyIcon;
    this.title = title;
  }

  public abstract void setVm(@Nullable EMLegalViewModel vm);

  @Nullable
  public EMLegalViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLegaldocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegaldocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params are applied to the inflated root view, and
    // attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<FragmentLegaldocListBinding>inflateInternal(inflater, R.layout.fragment_legaldoc_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLegaldocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegaldocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied and the
    // caller must place the returned root itself.
    return ViewDataBinding.<FragmentLegaldocListBinding>inflateInternal(inflater, R.layout.fragment_legaldoc_list, null, false, component);
  }

  public static FragmentLegaldocListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLegaldocListBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind finds the binding for this layout id and returns it as ViewDataBinding,
    // hence the cast to this type.
    return (FragmentLegaldocListBinding)bind(component, view, R.layout.fragment_legaldoc_list);
  }
}
