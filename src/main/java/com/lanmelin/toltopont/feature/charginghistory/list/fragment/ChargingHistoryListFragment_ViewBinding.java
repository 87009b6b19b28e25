/*
 * ButterKnife binding for the charging history list fragment. The constructor looks up the list
 * and invoice views in the given view by id and assigns them to the fragment. unbind clears both
 * fields so the fragment stops holding those views.
 */
package com.lanmelin.toltopont.feature.charginghistory.list.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class ChargingHistoryListFragment_ViewBinding implements Unbinder {
  private ChargingHistoryListFragment target;

  @UiThread
  public ChargingHistoryListFragment_ViewBinding(ChargingHistoryListFragment target, View source) {
    this.target = target;

    target.itemList = Utils.findRequiredViewAsType(source, R.id.rvChargings, "field 'itemList'", RecyclerView.class);
    target.invoiceItemView = Utils.findRequiredViewAsType(source, R.id.invoiceItemView, "field 'invoiceItemView'", InvoiceItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingHistoryListFragment target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemList = null;
    target.invoiceItemView = null;
  }
}
