/*
 * ButterKnife binding for the invoice item view: it finds each of the nine child views by id and
 * assigns it to the matching field, and unbind nulls them all again. Utils.findRequiredViewAsType
 * throws if an id is missing or the view has the wrong type, and the quoted field names go into
 * that error message.
 */
package com.lanmelin.toltopont.feature.charginghistory.list.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class InvoiceItemView_ViewBinding implements Unbinder {
  private InvoiceItemView target;

  /**
   * Uses the view itself as the search root, since the fields refer to its own inflated children.
   */
  @UiThread
  public InvoiceItemView_ViewBinding(InvoiceItemView target) {
    this(target, target);
  }

  @UiThread
  public InvoiceItemView_ViewBinding(InvoiceItemView target, View source) {
    this.target = target;

    target.chargerIcon = Utils.findRequiredViewAsType(source, R.id.charger_icon, "field 'chargerIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvEnergyConsumed = Utils.findRequiredViewAsType(source, R.id.tvEnergyConsumed, "field 'tvEnergyConsumed'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.btnPayBill = Utils.findRequiredViewAsType(source, R.id.btnPayBill, "field 'btnPayBill'", Button.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.clInvoiceItemViewHolder = Utils.findRequiredViewAsType(source, R.id.clInvoiceItemViewHolder, "field 'clInvoiceItemViewHolder'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail with the exception above rather than
    // nulling the fields twice.
    this.target = null;

    // Nulling the fields drops the view's references to its children, so any use after this gets
    // null.
    target.chargerIcon = null;
    target.tvName = null;
    target.tvEnergyConsumed = null;
    target.tvStartDate = null;
    target.tvDuration = null;
    target.tvPrice = null;
    target.btnPayBill = null;
    target.pbLoading = null;
    target.clInvoiceItemViewHolder = null;
  }
}
