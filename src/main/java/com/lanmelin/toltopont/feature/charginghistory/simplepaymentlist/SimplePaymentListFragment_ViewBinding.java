/*
 * Binds the fragment's payment list and back button from its inflated view, and clears them again.
 * Each lookup throws if the id is missing or the view has another type. unbind() clears its own
 * reference before the fields, so a second call throws instead of repeating the work.
 */
package com.lanmelin.toltopont.feature.charginghistory.simplepaymentlist;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class SimplePaymentListFragment_ViewBinding implements Unbinder {
  private SimplePaymentListFragment target;

  @UiThread
  public SimplePaymentListFragment_ViewBinding(SimplePaymentListFragment target, View source) {
    this.target = target;

    target.paymentList = Utils.findRequiredViewAsType(source, R.id.paymentList, "field 'paymentList'", RecyclerView.class);
    target.imBackButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'imBackButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimplePaymentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentList = null;
    target.imBackButton = null;
  }
}
