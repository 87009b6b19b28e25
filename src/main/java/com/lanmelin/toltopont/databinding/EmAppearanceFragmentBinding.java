/*
 * Declares the binding type for the em_appearance_fragment layout. It exposes the dark, light and
 * system mode buttons and a title as public fields and holds an EMAppearanceViewModel. The
 * subclass supplies the four views through the constructor after locating them. Each static
 * factory without a component argument forwards DataBindingUtil's default component to the
 * matching deprecated overload. The inflate overloads end in inflateInternal, and the bind
 * overloads end in ViewDataBinding's bind.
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
import com.lanmelin.toltopont.feature.settings.appearance.EMAppearanceViewModel;

public abstract class EmAppearanceFragmentBinding extends ViewDataBinding {
  /**
   * Public and final: set once in the constructor and non-null afterwards, like the other three
   * view fields.
   */
  @NonNull
  public final MaterialButton darkMode;

  @NonNull
  public final MaterialButton lightMode;

  @NonNull
  public final MaterialButton systemMode;

  @NonNull
  public final TextView title;

  /**
   * Holds the view model given to setVm; getVm returns it, or null before any is set.
   */
  @Bindable
  protected EMAppearanceViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will use with
   * updateRegistration.
   */
  protected EmAppearanceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton darkMode, MaterialButton lightMode,
      MaterialButton systemMode, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkMode = darkMode;
    this.lightMode = lightMode;
    this.systemMode = systemMode;
    this.title = title;
  }

  /**
   * Implemented by the concrete subclass, which decides how a new view model reaches the views.
   */
  public abstract void setVm(@Nullable EMAppearanceViewModel vm);

  @Nullable
  public EMAppearanceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static EmAppearanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmAppearanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means the view is created without parent layout parameters and is not attached.
    return ViewDataBinding.<EmAppearanceFragmentBinding>inflateInternal(inflater, R.layout.em_appearance_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmAppearanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmAppearanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
    // root view.
    return ViewDataBinding.<EmAppearanceFragmentBinding>inflateInternal(inflater, R.layout.em_appearance_fragment, null, false, component);
  }

  public static EmAppearanceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmAppearanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from em_appearance_fragment.
    return (EmAppearanceFragmentBinding)bind(component, view, R.layout.em_appearance_fragment);
  }
}
