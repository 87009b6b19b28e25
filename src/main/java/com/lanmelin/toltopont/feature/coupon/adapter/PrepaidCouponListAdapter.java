/*
 * Lists prepaid coupons with their name, original value, remaining amount and expiration date.
 * Rows are inflated from the prepaid item layout, and onBindViewHolder fills them from the coupon
 * at the given position. The base adapter gets no click listener, and this class sets none on the
 * rows.
 */
package com.lanmelin.toltopont.feature.coupon.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.AbstractViewAdapter;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.network.model.coupon.UserCoupon;

public class PrepaidCouponListAdapter extends AbstractViewAdapter<PrepaidCouponListAdapter.CouponViewHolder, UserCoupon> {

    public PrepaidCouponListAdapter() {
        super(null);
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.em_coupon_prepaid_item, parent, false);
        return new CouponViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final CouponViewHolder holder, final int position) {
        UserCoupon coupon = dataList.get(position);
        // The resources come from one of the row's views, so the currency string is read from them
        // and reused for both amounts.
        Resources resources = holder.tvCouponValue.getResources();

        holder.tvCouponName.setText(coupon.getName());

        String couponValue = UIParserUtil.getFormattedInteger(coupon.getValue());
        // A null current value is shown as 0; otherwise its intValue is formatted.
        String remainingAmount = UIParserUtil.getFormattedInteger(coupon.getCurrentValue()!= null ? coupon.getCurrentValue().intValue() : 0);

        // The original value has a leading plus sign: "+ ", then the formatted value, a space and
        // the currency. The remaining amount has no sign.
        holder.tvCouponValue.setText(String.format("+ %s %s", couponValue, resources.getString(R.string.coupons_currency_string)));
        holder.tvRemainingAmount.setText(String.format("%s %s", remainingAmount, resources.getString(R.string.coupons_currency_string)));

        String expDate = UIParserUtil.parseIsoUtcDate(coupon.getExpirationDate());
        // An expiration date that does not parse is shown as a dash.
        expDate = (expDate == null) ? "-": expDate;
        holder.tvExpirationDate.setText(expDate);
    }

    class CouponViewHolder extends AbstractViewAdapter.ViewHolder {

        @BindView(R.id.tvCouponValue)
        TextView tvCouponValue;

        @BindView(R.id.tvCouponName)
        TextView tvCouponName;

        @BindView(R.id.tvExpirationDate)
        TextView tvExpirationDate;

        @BindView(R.id.tvRemainingAmount)
        TextView tvRemainingAmount;

        CouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
