/*
 * Holds the views of the item_previous_purchase layout and its PreviousEvignetteItemViewModel, and
 * provides static inflate and bind factories. The constructor sets the twelve view fields once,
 * and setVm is left to a subclass that maps the view model onto these views. Every factory
 * resolves to R.layout.item_previous_purchase; the ones without a component use the default from
 * DataBindingUtil.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousEvignetteItemViewModel;

public abstract class ItemPreviousPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout eVignetteUnsuccessfulPayment;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ConstraintLayout shopPreviousPurchasesValidityEndContainer;

  @NonNull
  public final ConstraintLayout shopPreviousPurchasesValidityStartContainer;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @Bindable
  protected PreviousEvignetteItemViewModel mVm;

  /**
   * The parameters are in alphabetical order of the view names, and a subclass must pass the views
   * in exactly that order. Swapping two arguments of the same type, such as textView8 and
   * textView9, still compiles but binds the fields to the wrong views.
   */
  protected ItemPreviousPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, ConstraintLayout eVignetteUnsuccessfulPayment,
      ImageView imageView12, ImageView imageView13, ImageView imageView20,
      ConstraintLayout shopPreviousPurchasesValidityEndContainer,
      ConstraintLayout shopPreviousPurchasesValidityStartContainer, TextView textView10,
      TextView textView11, TextView textView12, TextView textView8, TextView textView9) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.eVignetteUnsuccessfulPayment = eVignetteUnsuccessfulPayment;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView20 = imageView20;
    this.shopPreviousPurchasesValidityEndContainer = shopPreviousPurchasesValidityEndContainer;
    this.shopPreviousPurchasesValidityStartContainer = shopPreviousPurchasesValidityStartContainer;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * A subclass stores the model in mVm and schedules a rebind so that the views reflect it.
   */
  public abstract void setVm(@Nullable PreviousEvignetteItemViewModel vm);

  @Nullable
  public PreviousEvignetteItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemPreviousPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, and attaches the row to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ItemPreviousPurchaseBinding>inflateInternal(inflater, R.layout.item_previous_purchase, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPreviousPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the root's layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the caller responsible for adding the root to a
    // container.
    return ViewDataBinding.<ItemPreviousPurchaseBinding>inflateInternal(inflater, R.layout.item_previous_purchase, null, false, component);
  }

  public static ItemPreviousPurchaseBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviousPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_previous_purchase.
    return (ItemPreviousPurchaseBinding)bind(component, view, R.layout.item_previous_purchase);
  }
}
