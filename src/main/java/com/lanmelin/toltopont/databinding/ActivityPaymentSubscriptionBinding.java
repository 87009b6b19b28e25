/*
 * Declares the fourteen views of the activity_payment_subscription layout and a bindable
 * SubscriptionPaymentViewModel named vm, whose setVm a subclass supplies. The static inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_payment_subscription. The shorter overloads add DataBindingUtil's default
 * component, and each returns the result cast to this type.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.subscriptions.payment.viewmodel.SubscriptionPaymentViewModel;

public abstract class ActivityPaymentSubscriptionBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, not as a spinner widget, so only layout methods are available on
   * it; bankCardSpinner is the same.
   */
  @NonNull
  public final ConstraintLayout addressSpinner;

  @NonNull
  public final TextView autoRenewLabel;

  @NonNull
  public final SwitchCompat autoRenewSwitch;

  @NonNull
  public final ConstraintLayout bankCardSpinner;

  @NonNull
  public final TextView chosenItemBankCard;

  @NonNull
  public final TextView chosenItemNameAddress;

  @NonNull
  public final TextView hintAddressSpinner;

  @NonNull
  public final TextView hintBankCard;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final Button purchase;

  @NonNull
  public final ImageView spinnerDownArrow;

  @NonNull
  public final ImageView spinnerDownArrowBankCard;

  @NonNull
  public final TextView subscriptionTypeLabel;

  @NonNull
  public final TextView subscriptionValidDate;

  /**
   * Protected so the subclass's setVm can store the model; getVm returns null until one is set.
   */
  @Bindable
  protected SubscriptionPaymentViewModel mVm;

  /**
   * The subclass passes the component, the root and the count of observable fields it tracks, then
   * every view in this order. Reordering these parameters means changing that call too.
   */
  protected ActivityPaymentSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addressSpinner, TextView autoRenewLabel,
      SwitchCompat autoRenewSwitch, ConstraintLayout bankCardSpinner, TextView chosenItemBankCard,
      TextView chosenItemNameAddress, TextView hintAddressSpinner, TextView hintBankCard,
      TextView paymentTitle, Button purchase, ImageView spinnerDownArrow,
      ImageView spinnerDownArrowBankCard, TextView subscriptionTypeLabel,
      TextView subscriptionValidDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSpinner = addressSpinner;
    this.autoRenewLabel = autoRenewLabel;
    this.autoRenewSwitch = autoRenewSwitch;
    this.bankCardSpinner = bankCardSpinner;
    this.chosenItemBankCard = chosenItemBankCard;
    this.chosenItemNameAddress = chosenItemNameAddress;
    this.hintAddressSpinner = hintAddressSpinner;
    this.hintBankCard = hintBankCard;
    this.paymentTitle = paymentTitle;
    this.purchase = purchase;
    this.spinnerDownArrow = spinnerDownArrow;
    this.spinnerDownArrowBankCard = spinnerDownArrowBankCard;
    this.subscriptionTypeLabel = subscriptionTypeLabel;
    this.subscriptionValidDate = subscriptionValidDate;
  }

  /**
   * Left abstract; a concrete subclass provides how the model is stored and applied.
   */
  public abstract void setVm(@Nullable SubscriptionPaymentViewModel vm);

  @Nullable
  public SubscriptionPaymentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPaymentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root; otherwise the caller adds
    // getRoot() itself.
    return ViewDataBinding.<ActivityPaymentSubscriptionBinding>inflateInternal(inflater, R.layout.activity_payment_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the root element are not applied until
    // the view is added to a parent.
    return ViewDataBinding.<ActivityPaymentSubscriptionBinding>inflateInternal(inflater, R.layout.activity_payment_subscription, null, false, component);
  }

  @NonNull
  public static ActivityPaymentSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_payment_subscription layout. The base bind
    // picks the binding by that layout id, and the cast narrows it.
    return (ActivityPaymentSubscriptionBinding)bind(component, view, R.layout.activity_payment_subscription);
  }
}
