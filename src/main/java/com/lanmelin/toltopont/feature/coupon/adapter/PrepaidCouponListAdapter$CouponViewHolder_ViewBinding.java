package com.lanmelin.toltopont.feature.coupon.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

/**
 * Fills the four text views of a prepaid CouponViewHolder by id and clears them on unbind.
 */
public class PrepaidCouponListAdapter$CouponViewHolder_ViewBinding implements Unbinder {
  private PrepaidCouponListAdapter.CouponViewHolder target;

  @UiThread
  public PrepaidCouponListAdapter$CouponViewHolder_ViewBinding(
      PrepaidCouponListAdapter.CouponViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the prepaid row layout or the view is not a
    // TextView.
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tvCouponName, "field 'tvCouponName'", TextView.class);
    target.tvCouponValue = Utils.findRequiredViewAsType(source, R.id.tvCouponValue, "field 'tvCouponValue'", TextView.class);
    target.tvExpirationDate = Utils.findRequiredViewAsType(source, R.id.tvExpirationDate, "field 'tvExpirationDate'", TextView.class);
    target.tvRemainingAmount = Utils.findRequiredViewAsType(source, R.id.tvRemainingAmount, "field 'tvRemainingAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidCouponListAdapter.CouponViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponName = null;
    target.tvCouponValue = null;
    target.tvExpirationDate = null;
    target.tvRemainingAmount = null;
  }
}
