/*
 * Renders saved accounting addresses as list rows. Each row shows a label, a two-line address, and
 * an optional phone number and tax block. It also shows an icon that marks the entry as a person
 * or a company, and the invoice delivery type. A delete icon on each row passes the row's
 * AccountingInfo and position to the listener given to the constructor. The context used for
 * strings and drawables is captured when the first holder is created.
 */
package com.lanmelin.toltopont.feature.accounting.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.AbstractViewAdapter;
import com.lanmelin.toltopont.feature.base.adapter.OnListItemClickListener;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;

public class AccountingListAdapter extends AbstractViewAdapter<AccountingListAdapter.ViewHolder, AccountingInfo> {

    /**
     * This is taken from the inflated row in onCreateViewHolder, so onBindViewHolder depends on at
     * least one holder having been created first.
     */
    private Context context;
    private final OnListItemClickListener<AccountingInfo> deletionListener;

    public AccountingListAdapter(OnListItemClickListener<AccountingInfo> deletionListener) {
        // The list starts as null; rows come from dataList, which the fragment fills through
        // setList.
        super(null);
        this.deletionListener = deletionListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accounting_info, parent, false);
        context = view.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AccountingInfo info = dataList.get(position);
        // The company name is used when it is non-empty; otherwise the label is the last name, a
        // space and the first name.
        String label = !TextUtils.isEmpty(info.getCompanyName()) ? info.getCompanyName() : info.getLastName() + " " + info.getFirstName();
        // The country is appended only when it is non-null and differs from both given spellings.
        // For example, "1011", "Budapest" and "Austria" give "1011 Budapest, Austria", while the
        // country "Hungary" leaves "1011 Budapest" unchanged.
        String address1 = info.getPostCode() + " " + info.getCity();
        if (info.getCountry() != null)
            if (!info.getCountry().equals("Magyarorsz\u00e1g") && !info.getCountry().equals("Hungary"))
                address1 += ", " + info.getCountry();

        holder.tvLabel.setText(label);
        holder.tvAddress1.setText(address1);
        holder.tvAddress2.setText(info.getAddress());
        // A person icon is shown for entries without a company name and a briefcase for company
        // entries, both resolved from theme attributes.
        if (TextUtils.isEmpty(info.getCompanyName())) {
            holder.ivIcon.setImageDrawable(UIParserUtil.getDrawableFromAttr(R.attr.ic_accounting_info_list_item_name, holder.itemView.getContext()));
        } else {
            holder.ivIcon.setImageDrawable(UIParserUtil.getDrawableFromAttr(R.attr.ic_briefcase, holder.itemView.getContext()));
        }
        // Visibility is set in both branches because holders are recycled and may still carry the
        // state of an earlier row.
        if (TextUtils.isEmpty(info.getPhoneNumber()))
            holder.tvPhoneNumber.setVisibility(View.GONE);
        else {
            holder.tvPhoneNumber.setText(info.getPhoneNumber());
            holder.tvPhoneNumber.setVisibility(View.VISIBLE);
        }
        String tax = "";
        // The tax number and the group code share one view, with a line break between them when
        // both exist. For example, "123" and "G1" give "123\nG1", and a group code alone gives
        // "G1". The view is hidden only when both are empty.
        if (TextUtils.isEmpty(info.getTaxNumber()) && TextUtils.isEmpty(info.getGroupCode()))
            holder.tvTaxNumber.setVisibility(View.GONE);
        else {
            if (!TextUtils.isEmpty(info.getTaxNumber()))
                tax = info.getTaxNumber();
            if (!TextUtils.isEmpty(info.getGroupCode())) {
                tax += (tax.equals("") ? "" : "\n") + info.getGroupCode();
            }

            holder.tvTaxNumber.setText(tax);
            holder.tvTaxNumber.setVisibility(View.VISIBLE);
        }
        // Paper invoices show the mailbox drawable and electronic invoices the e-mailbox drawable,
        // each placed on the left of the text.
        if (info.getIsPaperInvoiceRequested()) {
            holder.tvMailBoxType.setText(context.getString(R.string.accounting_paper_invoice));
            holder.tvMailBoxType.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_mailbox), null, null, null);
        } else {
            holder.tvMailBoxType.setText(R.string.accounting_electronic_invoice);
            holder.tvMailBoxType.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_e_mailbox), null, null, null);
        }

        // The click handler captures the item and the position as they were at bind time. Clicks
        // are ignored when no listener was given.
        holder.ivDelete.setOnClickListener(v -> {
            if (deletionListener != null) {
                deletionListener.onListItemClick(info, position);
            }
        });
    }

    /**
     * The constructor fills these fields through ButterKnife.bind, so they are ready to use as
     * soon as the holder exists.
     */
    class ViewHolder extends AbstractViewAdapter.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvLabel;

        @BindView(R.id.tvAddress1)
        TextView tvAddress1;

        @BindView(R.id.tvAddress2)
        TextView tvAddress2;

        @BindView(R.id.tvPhoneNumber)
        TextView tvPhoneNumber;

        @BindView(R.id.tvTaxNumber)
        TextView tvTaxNumber;

        @BindView(R.id.tvMailBoxType)
        TextView tvMailBoxType;

        @BindView(R.id.icon)
        ImageView ivIcon;

        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
