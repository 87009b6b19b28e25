/*
 * Holds typed references to the five TextViews of one row in the fragment_simplepayment_list_item
 * layout: date, payment id, simple-pay id, state and transaction id. inflate builds the row and
 * passes it to bind, which resolves each view by id and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class FragmentSimplepaymentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView simplepaymentlistDateValue;

  @NonNull
  public final TextView simplepaymentlistPaymentIdValue;

  @NonNull
  public final TextView simplepaymentlistSimplePayIdValue;

  @NonNull
  public final TextView simplepaymentlistState;

  @NonNull
  public final TextView simplepaymentlistTransactionIdValue;

  private FragmentSimplepaymentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView simplepaymentlistDateValue, @NonNull TextView simplepaymentlistPaymentIdValue,
      @NonNull TextView simplepaymentlistSimplePayIdValue, @NonNull TextView simplepaymentlistState,
      @NonNull TextView simplepaymentlistTransactionIdValue) {
    this.rootView = rootView;
    this.simplepaymentlistDateValue = simplepaymentlistDateValue;
    this.simplepaymentlistPaymentIdValue = simplepaymentlistPaymentIdValue;
    this.simplepaymentlistSimplePayIdValue = simplepaymentlistSimplePayIdValue;
    this.simplepaymentlistState = simplepaymentlistState;
    this.simplepaymentlistTransactionIdValue = simplepaymentlistTransactionIdValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimplepaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplepaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the returned root equal to the row layout
    // itself. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_simplepayment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimplepaymentListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: date, payment id, simple-pay id, state, transaction id. If
    // several views are absent, only the first in that order is reported, because the break leaves
    // its id in id.
    missingId: {
      id = R.id.simplepaymentlist_date_value;
      TextView simplepaymentlistDateValue = ViewBindings.findChildViewById(rootView, id);
      if (simplepaymentlistDateValue == null) {
        break missingId;
      }

      id = R.id.simplepaymentlist_paymentId_value;
      TextView simplepaymentlistPaymentIdValue = ViewBindings.findChildViewById(rootView, id);
      if (simplepaymentlistPaymentIdValue == null) {
        break missingId;
      }

      id = R.id.simplepaymentlist_simplePayId_value;
      TextView simplepaymentlistSimplePayIdValue = ViewBindings.findChildViewById(rootView, id);
      if (simplepaymentlistSimplePayIdValue == null) {
        break missingId;
      }

      id = R.id.simplepaymentlist_state;
      TextView simplepaymentlistState = ViewBindings.findChildViewById(rootView, id);
      if (simplepaymentlistState == null) {
        break missingId;
      }

      id = R.id.simplepaymentlist_transactionId_value;
      TextView simplepaymentlistTransactionIdValue = ViewBindings.findChildViewById(rootView, id);
      if (simplepaymentlistTransactionIdValue == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentSimplepaymentListItemBinding((LinearLayout) rootView,
          simplepaymentlistDateValue, simplepaymentlistPaymentIdValue,
          simplepaymentlistSimplePayIdValue, simplepaymentlistState,
          simplepaymentlistTransactionIdValue);
    }
    // id still holds the failing lookup's value here. getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
