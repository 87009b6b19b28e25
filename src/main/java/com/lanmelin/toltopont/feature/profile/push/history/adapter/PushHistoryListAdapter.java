package com.lanmelin.toltopont.feature.profile.push.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.AbstractViewAdapter;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.network.model.push.PushEntity;

import java.util.Date;

/**
 * Adapter for PushHistoryList
 *
 */
public class PushHistoryListAdapter extends AbstractViewAdapter<PushHistoryListAdapter.PushItemViewHolder, PushEntity> {
    // Provide a reference to the variableViews for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    class PushItemViewHolder extends AbstractViewAdapter.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvBody)
        TextView tvBody;

        PushItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Passes null to the base adapter. Rows come from dataList, which the fragment fills through
     * setList.
     */
    public PushHistoryListAdapter() {
        super(null);
    }

    @Override
    public PushItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_push, parent, false);
        return new PushItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PushItemViewHolder holder, int pos) {
        // The entity's notification and data parts are read without null checks, so each must be
        // present.
        PushEntity entity = this.dataList.get(pos);
        holder.tvTitle.setText(entity.notification.title);
        holder.tvBody.setText(entity.notification.body);

        // sendDate is parsed as a UTC date string. If it cannot be parsed, the date view is
        // cleared.
        final Date date = UIParserUtil.parseUtcDate(entity.data.sendDate);

        if (date != null) {
            // The formatter takes epoch seconds, so milliseconds are divided by 1000. For example,
            // 1500000000123 ms becomes 1500000000.
            String formattedDate = UIParserUtil.parseLongDateFromEpochSecs(date.getTime() / 1000);
            holder.tvDate.setText(formattedDate);
        } else {
            holder.tvDate.setText(null);
        }

    }
}
