/*
 * Binds the five text views of one payment row into the row's holder, and clears them again. The
 * constructor finds each view by id in the inflated row and stores it in the matching holder
 * field. The lookup throws if the id is missing or the view has another type.
 */
package com.lanmelin.toltopont.feature.charginghistory.simplepaymentlist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class SimplePaymentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimplePaymentListAdapter.ViewHolder target;

  @UiThread
  public SimplePaymentListAdapter$ViewHolder_ViewBinding(SimplePaymentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.simplepaymentlist_state, "field 'tvState'", TextView.class);
    target.tvPaymentId = Utils.findRequiredViewAsType(source, R.id.simplepaymentlist_paymentId_value, "field 'tvPaymentId'", TextView.class);
    target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.simplepaymentlist_transactionId_value, "field 'tvTransactionId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.simplepaymentlist_date_value, "field 'tvDate'", TextView.class);
    target.tvSimplePayId = Utils.findRequiredViewAsType(source, R.id.simplepaymentlist_simplePayId_value, "field 'tvSimplePayId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimplePaymentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the fields, so this binding can no longer reach the
    // holder. A second unbind() call then hits the check above and throws instead of clearing the
    // fields twice.
    this.target = null;

    target.tvState = null;
    target.tvPaymentId = null;
    target.tvTransactionId = null;
    target.tvDate = null;
    target.tvSimplePayId = null;
  }
}
