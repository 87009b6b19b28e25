/*
 * Declares the data-bound holder for the car setup form: nineteen typed view fields plus the
 * CarViewModel variable that drives them. The FragmentCarBindingImpl subclass handles construction
 * from a view tree, setVm and the view updates. This class only stores the views and offers
 * factories. Every inflate and bind overload funnels into the ViewDataBinding helpers with
 * R.layout.fragment_car and either the caller's component or DataBindingUtil's default one.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.car.viewmodel.CarViewModel;

public abstract class FragmentCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView carBrandLabel;

  @NonNull
  public final TextView carBrandSelector;

  @NonNull
  public final ImageView carBrandSelectorArrow;

  @NonNull
  public final ChipGroup carChipGroup;

  @NonNull
  public final MaterialButton carCountrySelector;

  @NonNull
  public final TextView carMostPopular;

  @NonNull
  public final EditText carNicknameEdittext;

  @NonNull
  public final EditText carPlatenumberEdittext;

  @NonNull
  public final MaterialButton carSetupSaveButton;

  @NonNull
  public final TextView carTitle;

  @NonNull
  public final TextView carTypeLabel;

  @NonNull
  public final TextView carTypeSelector;

  @NonNull
  public final ImageView carTypeSelectorArrow;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final ImageView separator2;

  /**
   * Holds the model last passed to setVm and is null until then. The subclass reads it on each
   * binding pass and treats null as empty values.
   */
  @Bindable
  protected CarViewModel mVm;

  /**
   * _localFieldCount is the number of observable listener slots the subclass tracks. Each view
   * argument is stored as given, so all of them must come from the same inflated hierarchy.
   */
  protected FragmentCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carBrandLabel, TextView carBrandSelector, ImageView carBrandSelectorArrow,
      ChipGroup carChipGroup, MaterialButton carCountrySelector, TextView carMostPopular,
      EditText carNicknameEdittext, EditText carPlatenumberEdittext, MaterialButton carSetupSaveButton,
      TextView carTitle, TextView carTypeLabel, TextView carTypeSelector,
      ImageView carTypeSelectorArrow, ImageView closeIcon, FloatingActionButton fab,
      ImageView imageView24, ScrollView scrollView, ImageView separator, ImageView separator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carBrandLabel = carBrandLabel;
    this.carBrandSelector = carBrandSelector;
    this.carBrandSelectorArrow = carBrandSelectorArrow;
    this.carChipGroup = carChipGroup;
    this.carCountrySelector = carCountrySelector;
    this.carMostPopular = carMostPopular;
    this.carNicknameEdittext = carNicknameEdittext;
    this.carPlatenumberEdittext = carPlatenumberEdittext;
    this.carSetupSaveButton = carSetupSaveButton;
    this.carTitle = carTitle;
    this.carTypeLabel = carTypeLabel;
    this.carTypeSelector = carTypeSelector;
    this.carTypeSelectorArrow = carTypeSelectorArrow;
    this.closeIcon = closeIcon;
    this.fab = fab;
    this.imageView24 = imageView24;
    this.scrollView = scrollView;
    this.separator = separator;
    this.separator2 = separator2;
  }

  /**
   * The shown implementation stores the model, marks the binding dirty and schedules a rebind. The
   * views change on the next binding pass, not inside this call.
   */
  public abstract void setVm(@Nullable CarViewModel vm);

  @Nullable
  public CarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_car and creates the binding generated for it; the
    // result relies on that layout producing this type.
    return ViewDataBinding.<FragmentCarBinding>inflateInternal(inflater, R.layout.fragment_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarBinding>inflateInternal(inflater, R.layout.fragment_car, null, false, component);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating; the view must come from
    // fragment_car.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup is keyed by the layout id, and the cast assumes that fragment_car maps to
    // this type.
    return (FragmentCarBinding)bind(component, view, R.layout.fragment_car);
  }
}
