/*
 * Binds the five views of one coupon row into its holder: four text views and the selection
 * button, which must be a MaterialButton. Each lookup throws if the id is absent or the view has
 * another type. unbind() can run only once. It drops the holder reference first, so a repeat call
 * throws an IllegalStateException. It then sets every bound field to null, so the holder no longer
 * keeps its views.
 */
package com.lanmelin.toltopont.feature.coupon.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;

public class CouponListAdapter$CouponViewHolder_ViewBinding implements Unbinder {
  private CouponListAdapter.CouponViewHolder target;

  @UiThread
  public CouponListAdapter$CouponViewHolder_ViewBinding(CouponListAdapter.CouponViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvIsValid = Utils.findRequiredViewAsType(source, R.id.tvIsValid, "field 'tvIsValid'", TextView.class);
    target.ivBtnSetup = Utils.findRequiredViewAsType(source, R.id.ivBtnSetup, "field 'ivBtnSetup'", MaterialButton.class);
    target.tvCouponValue = Utils.findRequiredViewAsType(source, R.id.tvCouponValue, "field 'tvCouponValue'", TextView.class);
    target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tvValidDate, "field 'tvValidDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListAdapter.CouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvIsValid = null;
    target.ivBtnSetup = null;
    target.tvCouponValue = null;
    target.tvValidDate = null;
  }
}
