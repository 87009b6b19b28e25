/*
 * Abstract binding for the accounting-info form layout, exposing its input layouts, several of
 * their edit texts, a paper-invoice switch and a title, plus a view-model variable. The
 * constructor receives every view from a subclass that has already located them. The static
 * inflate and bind overloads all end in ViewDataBinding's helpers keyed on
 * R.layout.fragment_accounting_form. Overloads without a component use DataBindingUtil's default
 * one, and setVm is abstract.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.accounting.form.viewmodel.EMAddNewAccountingInfoViewModel;

public abstract class FragmentAccountingFormBinding extends ViewDataBinding {
  /**
   * Address, city, country, group code, tax and zip code are exposed as their inner
   * TextInputEditText as well as, in most cases, their layout, so their text can be read directly.
   */
  @NonNull
  public final TextInputEditText addressInput;

  /**
   * Only the wrapping TextInputLayout is exposed here, as for firstName, lastName, companyName and
   * phoneNumber; the text is reached through TextInputLayout.getEditText.
   */
  @NonNull
  public final TextInputLayout buildingFloorDoor;

  @NonNull
  public final TextInputLayout city;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputLayout companyName;

  @NonNull
  public final TextInputLayout country;

  @NonNull
  public final TextInputEditText countryInput;

  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final TextInputLayout groupCode;

  @NonNull
  public final TextInputEditText groupCodeInput;

  @NonNull
  public final TextInputLayout lastName;

  /**
   * Platform Switch; its on/off state is read with isChecked.
   */
  @NonNull
  public final Switch paperInvoice;

  @NonNull
  public final TextInputLayout phoneNumber;

  @NonNull
  public final TextInputEditText taxInput;

  @NonNull
  public final TextInputLayout taxNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout zipCode;

  @NonNull
  public final TextInputEditText zipCodeInput;

  /**
   * Form view model, read back by getVm and written only by a subclass's setVm.
   */
  @Bindable
  protected EMAddNewAccountingInfoViewModel mVm;

  /**
   * Parameters follow the fields' alphabetical order, so a subclass must pass views in exactly
   * this order; swapping two of the same type, such as two TextInputLayouts, still compiles but
   * binds the wrong view.
   */
  protected FragmentAccountingFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addressInput, TextInputLayout buildingFloorDoor,
      TextInputLayout city, TextInputEditText cityInput, TextInputLayout companyName,
      TextInputLayout country, TextInputEditText countryInput, TextInputLayout firstName,
      TextInputLayout groupCode, TextInputEditText groupCodeInput, TextInputLayout lastName,
      Switch paperInvoice, TextInputLayout phoneNumber, TextInputEditText taxInput,
      TextInputLayout taxNumber, TextView title, TextInputLayout zipCode,
      TextInputEditText zipCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.buildingFloorDoor = buildingFloorDoor;
    this.city = city;
    this.cityInput = cityInput;
    this.companyName = companyName;
    this.country = country;
    this.countryInput = countryInput;
    this.firstName = firstName;
    this.groupCode = groupCode;
    this.groupCodeInput = groupCodeInput;
    this.lastName = lastName;
    this.paperInvoice = paperInvoice;
    this.phoneNumber = phoneNumber;
    this.taxInput = taxInput;
    this.taxNumber = taxNumber;
    this.title = title;
    this.zipCode = zipCode;
    this.zipCodeInput = zipCodeInput;
  }

  public abstract void setVm(@Nullable EMAddNewAccountingInfoViewModel vm);

  @Nullable
  public EMAddNewAccountingInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccountingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes ViewDataBinding create this layout's binding class; attachToRoot adds
    // the form to root only when true.
    return ViewDataBinding.<FragmentAccountingFormBinding>inflateInternal(inflater, R.layout.fragment_accounting_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the form has no layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentAccountingFormBinding>inflateInternal(inflater, R.layout.fragment_accounting_form, null, false, component);
  }

  @NonNull
  public static FragmentAccountingFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountingFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_accounting_form for the cast to hold.
    return (FragmentAccountingFormBinding)bind(component, view, R.layout.fragment_accounting_form);
  }
}
