/*
 * Shows a list of payment records, one row for each item of the inherited data list.
 * onCreateViewHolder inflates each row, and the holder's constructor binds its text views.
 * onBindViewHolder then fills those views from the payment at the given position. The state label
 * is picked from three strings. The date is parsed from text and reformatted before it is shown.
 */
package com.lanmelin.toltopont.feature.charginghistory.simplepaymentlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.AbstractViewAdapter;
import com.lanmelin.toltopont.feature.base.adapter.OnListItemClickListener;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.network.model.payment.SimplePayment;

import java.util.Date;

public class SimplePaymentListAdapter extends AbstractViewAdapter<SimplePaymentListAdapter.ViewHolder, SimplePayment> {
    /**
     * The click listener goes straight to the base adapter; this class adds no click handling of
     * its own.
     */
    public SimplePaymentListAdapter(OnListItemClickListener<SimplePayment> onListItemClickListener) { super(onListItemClickListener); }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the recycler view attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_simplepayment_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SimplePaymentListAdapter.ViewHolder holder, final int position) {
        SimplePayment payment = dataList.get(position);

        // A successful payment shows as success whatever its return code. An unsuccessful payment
        // with return code 0 shows as cancelled. Any other code, e.g. 5, shows as failed.
        if (payment.getWasSuccesful()) {
            holder.tvState.setText(R.string.simple_payment_success);
        } else {
            if (payment.getReturnCode() == 0L) {
                holder.tvState.setText(R.string.simple_payment_cancelled);
            }
            else {
                holder.tvState.setText(R.string.simple_payment_failure);
            }
        }

        holder.tvSimplePayId.setText(payment.getSimplePayId());

        holder.tvPaymentId.setText(payment.getPaymentId());

        holder.tvTransactionId.setText(payment.getTransactionId());

        // If parsing gives null, the date text is cleared for this row. getTime() is in
        // milliseconds, and the formatter takes epoch seconds, e.g. 1500000000000 ms becomes
        // 1500000000 s.
        Date d = UIParserUtil.parseUtcDate(payment.getDateString());
        if (d != null)
            holder.tvDate.setText(UIParserUtil.parseLongDateFromEpochSecs(d.getTime()/1000));
        else
            holder.tvDate.setText("");
    }

    public class ViewHolder extends AbstractViewAdapter.ViewHolder {

        @BindView(R.id.simplepaymentlist_state)
        TextView tvState;

        @BindView(R.id.simplepaymentlist_paymentId_value)
        TextView tvPaymentId;

        @BindView(R.id.simplepaymentlist_transactionId_value)
        TextView tvTransactionId;

        @BindView(R.id.simplepaymentlist_date_value)
        TextView tvDate;

        @BindView(R.id.simplepaymentlist_simplePayId_value)
        TextView tvSimplePayId;

        /**
         * The annotated fields are bound right after the base constructor runs, so every field is
         * set before the first onBindViewHolder call.
         */
        ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
