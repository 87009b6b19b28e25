/*
 * Exposes the two buttons of the open_hours_switch layout and the EMOpenHoursSwitchViewModel bound
 * to it, leaving setVm to a subclass that turns view model changes into button updates. Callers
 * get an instance from inflate, which builds the view tree from the layout, or from bind, which
 * wraps a view already inflated from it. Both go through the data binding library, which creates
 * the concrete subclass for this layout.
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
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.map.filter.viewmodel.EMOpenHoursSwitchViewModel;

public abstract class OpenHoursSwitchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton materialButton2;

  @NonNull
  public final MaterialButton materialButton3;

  /**
   * Read by getVm; only the subclass's setVm writes it, and that call also schedules the rebind
   * that pushes the view model into the buttons.
   */
  @Bindable
  protected EMOpenHoursSwitchViewModel mVm;

  protected OpenHoursSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton materialButton2, MaterialButton materialButton3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialButton2 = materialButton2;
    this.materialButton3 = materialButton3;
  }

  public abstract void setVm(@Nullable EMOpenHoursSwitchViewModel vm);

  @Nullable
  public EMOpenHoursSwitchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OpenHoursSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenHoursSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and the returned binding wraps
    // the layout's own root either way.
    return ViewDataBinding.<OpenHoursSwitchBinding>inflateInternal(inflater, R.layout.open_hours_switch, root, attachToRoot, component);
  }

  @NonNull
  public static OpenHoursSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes back unattached, and the layout's root layout parameters are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenHoursSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenHoursSwitchBinding>inflateInternal(inflater, R.layout.open_hours_switch, null, false, component);
  }

  public static OpenHoursSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenHoursSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an open_hours_switch layout.
    return (OpenHoursSwitchBinding)bind(component, view, R.layout.open_hours_switch);
  }
}
