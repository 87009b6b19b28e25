/*
 * Lists the user's coupons. Each row has a name, a value, a validity label, a date range and a
 * check button for choosing the coupon. onBindViewHolder sets the button's icon, checked state and
 * enabled state from the coupon's state id. It sends button clicks to the listener given in the
 * constructor. The base adapter gets no listener, so the button is the only click path set up
 * here.
 */
package com.lanmelin.toltopont.feature.coupon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.AbstractViewAdapter;
import com.lanmelin.toltopont.feature.base.adapter.OnListItemClickListener;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.network.model.coupon.UserCoupon;

public class CouponListAdapter extends AbstractViewAdapter<CouponListAdapter.CouponViewHolder, UserCoupon> {
    /**
     * May be null; in that case the check in the click handler ignores clicks.
     */
    private final OnListItemClickListener<UserCoupon> preselectListener;

    public CouponListAdapter(OnListItemClickListener<UserCoupon> preselectListener) {
        super(null);
        this.preselectListener = preselectListener;
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.em_coupon_item, parent, false);
        return new CouponViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final CouponViewHolder holder, final int position) {
        final UserCoupon coupon = dataList.get(position);
        // State id 8 is the only one that shows the green check and is checked. Ids 8 and 4 enable
        // the button; any other id, e.g. 2, leaves it disabled and unchecked.
        int checkedDrawableId = coupon.getUserCouponStateId() == 8 ? R.drawable.ic_check_in_green_circle : R.drawable.ic_white_circle;
        holder.ivBtnSetup.setIcon(ContextCompat.getDrawable(holder.ivBtnSetup.getContext(), checkedDrawableId));
        holder.ivBtnSetup.setChecked(coupon.getUserCouponStateId() == 8);
        holder.ivBtnSetup.setEnabled(coupon.getUserCouponStateId() == 8 || coupon.getUserCouponStateId() == 4);

        // The position is captured when the row is bound and passed to the listener together with
        // the coupon.
        holder.ivBtnSetup.setOnClickListener(v -> {
            if (preselectListener != null)
                preselectListener.onListItemClick(coupon, position);
        });

        // Keeps the icon in step with later check changes, using the same two drawables chosen
        // above. Listeners from earlier binds are cleared first, so the holder's button keeps only
        // one.
        holder.ivBtnSetup.clearOnCheckedChangeListeners();
        holder.ivBtnSetup.addOnCheckedChangeListener((button, isChecked) -> {
            int drawableId = isChecked ? R.drawable.ic_check_in_green_circle
                    : R.drawable.ic_white_circle;
            button.setIcon(button.getResources().getDrawable(drawableId));
        });

        // The value and the currency are joined with a space, e.g. a value of 500 gives "500 "
        // followed by the currency string.
        String couponValueText = coupon.getValue() +
                " " + holder.tvValidDate.getResources().getString(R.string.coupons_currency_string);
        holder.tvCouponValue.setText(couponValueText);
        // The validity label follows isEnabled, not the state id that drives the button.
        final int isValidTextResId = coupon.isEnabled() ? R.string.coupons_valid : R.string.coupons_not_valid;
        holder.tvIsValid.setText(holder.tvIsValid.getResources().getString(isValidTextResId));
        holder.tvTitle.setText(coupon.getName());
        String validFrom = UIParserUtil.parseIsoUtcDate(coupon.getStartDate());
        String validTo = UIParserUtil.parseIsoUtcDate(coupon.getExpirationDate());
        // A date that does not parse is shown as a dash, so a missing start date gives "- - "
        // followed by the end date.
        validFrom = (validFrom == null) ? "-" : validFrom;
        validTo = (validTo == null) ? "-" : validTo;
        holder.tvValidDate.setText(String.format("%s - %s", validFrom, validTo));
    }

    class CouponViewHolder extends AbstractViewAdapter.ViewHolder {
        @BindView(R.id.ivBtnSetup)
        MaterialButton ivBtnSetup;

        @BindView(R.id.tvCouponValue)
        TextView tvCouponValue;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvIsValid)
        TextView tvIsValid;

        @BindView(R.id.tvValidDate)
        TextView tvValidDate;

        CouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
