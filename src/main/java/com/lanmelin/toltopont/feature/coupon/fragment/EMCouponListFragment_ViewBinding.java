/*
 * Looks up four required views in a source view and assigns them to the fragment's fields. On
 * unbind, these fields are set back to null so the fragment stops referencing those views.
 */
package com.lanmelin.toltopont.feature.coupon.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class EMCouponListFragment_ViewBinding implements Unbinder {
    private EMCouponListFragment target;

    public EMCouponListFragment_ViewBinding(EMCouponListFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the source view or the view found is not of
        // the expected type.
        target.etCouponCode = Utils.findRequiredViewAsType(source, R.id.etCouponCode, "field 'etCouponCode'", EditText.class);
        target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rvCoupons, "field 'rvCoupons'", RecyclerView.class);
        target.rvPrepaidCoupons = Utils.findRequiredViewAsType(source, R.id.rvPrepaidCoupons, "field 'rvPrepaidCoupons'", RecyclerView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    }

    @Override
    public void unbind() {
        EMCouponListFragment target = this.target;
        // Unbinding works only once: target is set to null first, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCouponCode = null;
        target.rvCoupons = null;
        target.rvPrepaidCoupons = null;
        target.tvBalance = null;
    }
}
