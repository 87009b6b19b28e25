/*
 * Looks up and holds fifteen child views of the RFID order-with-payment layout, for code that
 * reads or changes those views directly. There is no view model or data binding here. inflate
 * creates the layout and hands its root to bind. bind finds each required child by ID and builds
 * the holder only when all fifteen are present; otherwise it throws, naming the first missing ID.
 * getRoot returns the root ConstraintLayout that contains the other views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;

public final class FragmentOrderRfidWithpaymentBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountingSpinner;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout bankCardSpinner;

  @NonNull
  public final MaterialButton btnOrderAndPay;

  @NonNull
  public final TextView hintAccounting;

  @NonNull
  public final TextView hintBankCard;

  @NonNull
  public final TextView hintDelivery;

  @NonNull
  public final TextView hintPayment;

  @NonNull
  public final ConstraintLayout llDeliveryAddressContainer;

  @NonNull
  public final ImageView spinnerDownArrowBankCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDebitCard;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvInvoiceAddress;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found and is non-null.
   */
  private FragmentOrderRfidWithpaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountingSpinner, @NonNull ImageView backButton,
      @NonNull ConstraintLayout bankCardSpinner, @NonNull MaterialButton btnOrderAndPay,
      @NonNull TextView hintAccounting, @NonNull TextView hintBankCard,
      @NonNull TextView hintDelivery, @NonNull TextView hintPayment,
      @NonNull ConstraintLayout llDeliveryAddressContainer,
      @NonNull ImageView spinnerDownArrowBankCard, @NonNull TextView title,
      @NonNull TextView tvDebitCard, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvInvoiceAddress, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.accountingSpinner = accountingSpinner;
    this.backButton = backButton;
    this.bankCardSpinner = bankCardSpinner;
    this.btnOrderAndPay = btnOrderAndPay;
    this.hintAccounting = hintAccounting;
    this.hintBankCard = hintBankCard;
    this.hintDelivery = hintDelivery;
    this.hintPayment = hintPayment;
    this.llDeliveryAddressContainer = llDeliveryAddressContainer;
    this.spinnerDownArrowBankCard = spinnerDownArrowBankCard;
    this.title = title;
    this.tvDebitCard = tvDebitCard;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvInvoiceAddress = tvInvoiceAddress;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderRfidWithpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderRfidWithpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done by hand. This keeps
    // root as the inflated layout itself rather than the parent, which LayoutInflater returns when
    // it attaches.
    View root = inflater.inflate(R.layout.fragment_order_rfid_withpayment, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderRfidWithpaymentBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched for, so after a break it names the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block at the first missing view; reaching the return
    // means all fifteen were found. For example, if tvDebitCard is absent, id is R.id.tvDebitCard
    // at the break, and the checks from tvDeliveryAddress onward never run.
    missingId: {
      id = R.id.accounting_spinner;
      ConstraintLayout accountingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountingSpinner == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bank_card_spinner;
      ConstraintLayout bankCardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankCardSpinner == null) {
        break missingId;
      }

      id = R.id.btnOrderAndPay;
      MaterialButton btnOrderAndPay = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderAndPay == null) {
        break missingId;
      }

      id = R.id.hint_accounting;
      TextView hintAccounting = ViewBindings.findChildViewById(rootView, id);
      if (hintAccounting == null) {
        break missingId;
      }

      id = R.id.hint_bank_card;
      TextView hintBankCard = ViewBindings.findChildViewById(rootView, id);
      if (hintBankCard == null) {
        break missingId;
      }

      id = R.id.hint_delivery;
      TextView hintDelivery = ViewBindings.findChildViewById(rootView, id);
      if (hintDelivery == null) {
        break missingId;
      }

      id = R.id.hint_payment;
      TextView hintPayment = ViewBindings.findChildViewById(rootView, id);
      if (hintPayment == null) {
        break missingId;
      }

      id = R.id.llDeliveryAddressContainer;
      ConstraintLayout llDeliveryAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddressContainer == null) {
        break missingId;
      }

      id = R.id.spinner_down_arrow_bank_card;
      ImageView spinnerDownArrowBankCard = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDownArrowBankCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDebitCard;
      TextView tvDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitCard == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvInvoiceAddress;
      TextView tvInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a root of any other type fails here with
      // a ClassCastException.
      return new FragmentOrderRfidWithpaymentBinding((ConstraintLayout) rootView, accountingSpinner,
          backButton, bankCardSpinner, btnOrderAndPay, hintAccounting, hintBankCard, hintDelivery,
          hintPayment, llDeliveryAddressContainer, spinnerDownArrowBankCard, title, tvDebitCard,
          tvDeliveryAddress, tvInvoiceAddress, tvPrice);
    }
    // Converts the numeric ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
