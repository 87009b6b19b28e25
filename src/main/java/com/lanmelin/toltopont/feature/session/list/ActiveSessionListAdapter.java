/*
 * Shows each active charging session as a list row with a station name, start time, consumed kWh
 * and an estimated cost. onBindViewHolder takes the session at the row position from the inherited
 * dataList. It resolves the station name through the injected LocationsManager and passes pricing
 * to updateCostUI, which picks a formatter by price type. Values that are missing hide the
 * matching text view rather than showing a placeholder.
 */
package com.lanmelin.toltopont.feature.session.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.adapter.AbstractViewAdapter;
import com.lanmelin.toltopont.feature.base.adapter.OnListItemClickListener;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.session.MeterValues;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.model.pricing.PriceEstimation;

import java.util.Date;

import javax.inject.Inject;

public class ActiveSessionListAdapter extends AbstractViewAdapter<ActiveSessionListAdapter.ViewHolder, ActiveSession> {

    /**
     * The fields are filled by ButterKnife.bind through
     * ActiveSessionListAdapter$ViewHolder_ViewBinding, so they are set once the constructor
     * returns. The exception is sessionViewParent, which is bound as optional.
     */
    public class ViewHolder extends AbstractViewAdapter.ViewHolder {

        @BindView(R.id.tvStationName)
        TextView tvStationName;

        @BindView(R.id.tvTimer)
        TextView tvTimer;

        @BindView(R.id.tvEstimatedCost)
        TextView tvEstimatedCost;

        @BindView(R.id.tvConsumedKwh)
        TextView tvConsumedKwh;

        @BindView(R.id.session_view_parent)
        ConstraintLayout sessionViewParent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Inject
    LocationsManager locationsManager;

    public ActiveSessionListAdapter(OnListItemClickListener<ActiveSession> listener) {
        super(listener);
        // Injection happens in the constructor, so locationsManager is set before the RecyclerView
        // binds any row.
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public ActiveSessionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_session, parent, false);
        return new ActiveSessionListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActiveSessionListAdapter.ViewHolder holder, int position) {
        ActiveSession currentSession = dataList.get(position);

        // The name falls back to the OCPI EVSE id when no location is found. get() is checked as
        // well, because a WeakLocationRef can exist while get() returns null.
        WeakLocationRef weakLocationRef = locationsManager.getLocationByGlobalEvseId(currentSession);
        if (weakLocationRef != null && weakLocationRef.get() != null) {
            holder.tvStationName.setText(weakLocationRef.get().getName());
        } else {
            holder.tvStationName.setText(currentSession.getOcpiEvseId());
        }

        // The kWh row appears only when a kWh reading exists, and its text is prefixed with "~".
        if (currentSession.meterValues!=null && currentSession.meterValues.kwh!=null){

            MeterValues meterValues = currentSession.meterValues;
            holder.tvConsumedKwh.setText("~"+UIParserUtil.parseKwhConsumedToString(currentSession.meterValues));
            holder.tvConsumedKwh.setVisibility(View.VISIBLE);
        } else {
            holder.tvConsumedKwh.setVisibility(View.GONE);
        }


        if (currentSession.pricingInfo != null) {
            PriceEstimation tmpPriceEstimation = currentSession.pricingInfo.getPricing();
            // Elapsed seconds are the current epoch milliseconds divided by 1000, minus the start
            // in epoch seconds. For example, now = 1000600000 ms gives 1000600 s; with a start of
            // 1000000, timeElapsed is 600.
            long timeElapsed=new Date().getTime() / 1000 - currentSession.getStartedEpoc();
           updateCostUI(timeElapsed, tmpPriceEstimation, holder.tvEstimatedCost, currentSession.meterValues);
        } else {
            holder.tvEstimatedCost.setVisibility(View.GONE);
        }

        if (currentSession.getStartedEpoc() != null) {
            String tmpparsedDate = UIParserUtil.parseLongDateFromEpochSecs(currentSession.getStartedEpoc());
            int indexOfLastBackSlash = tmpparsedDate.lastIndexOf("");
            tmpparsedDate = tmpparsedDate.substring(0, indexOfLastBackSlash);
            holder.tvTimer.setText(tmpparsedDate);
        }
    }

    /**
     * Visibility is decided first and the text afterwards. MINUTE and HOUR prices are computed
     * from elapsed seconds and KWH prices from the meter's kWh reading. Any other type, or an
     * empty formatted string, leaves the existing text in place.
     */
    private void updateCostUI(long timeElapsed, PriceEstimation tmpPriceEstimation, TextView textView, MeterValues meterValues) {

        if (tmpPriceEstimation == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        // A free estimate hides the view, but execution still falls through to the text updates
        // below.
        if (tmpPriceEstimation.isFree()) {

            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }

        if ("MINUTE".equals(tmpPriceEstimation.getType())) {
            if (!UIParserUtil.parseTimeBasedPriceToString(timeElapsed, tmpPriceEstimation).isEmpty()) {
                textView.setText("~ " + UIParserUtil.parseTimeBasedPriceToString(timeElapsed, tmpPriceEstimation));
            }
        } else if ("HOUR".equals(tmpPriceEstimation.getType())) {
            if (!UIParserUtil.parseTimeBasedPriceToString(timeElapsed, tmpPriceEstimation).isEmpty()) {
                textView.setText("~ " + UIParserUtil.parseTimeBasedPriceToString(timeElapsed, tmpPriceEstimation));
            }
        } else if ("KWH".equals(tmpPriceEstimation.getType())) {

            // Without meter values there is no kWh reading to price, so the view keeps the
            // visibility set above and its previous text.
            if (meterValues == null) {
                return;
            }

            if (!UIParserUtil.parseKwhBasedPriceToString(meterValues.kwh, tmpPriceEstimation).isEmpty()) {
                textView.setText("~ " + UIParserUtil.parseKwhBasedPriceToString(meterValues.kwh, tmpPriceEstimation));
            }
        }
        return;
    }
}
