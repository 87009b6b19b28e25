/*
 * Shows charging sessions as rows with station name, charger and plug icons, start time and, for
 * finished paid sessions, energy, price and duration. The station is looked up by EVSE id in the
 * injected locations manager; when none is found, its name is fetched from the api as a roaming
 * location. Those fetches share one composite disposable, each row remembers its own so a rebind
 * can cancel it, and detaching from the RecyclerView disposes whatever is still pending.
 */
package com.lanmelin.toltopont.feature.charginghistory.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.adapter.AbstractViewAdapter;
import com.lanmelin.toltopont.feature.base.adapter.OnListItemClickListener;
import com.lanmelin.toltopont.feature.util.ChargerPlugUtil;
import com.lanmelin.toltopont.feature.util.LocationCompat;
import com.lanmelin.toltopont.feature.util.MarkerUtils;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.payment.PaymentInfo;
import com.lanmelin.toltopont.network.model.session.ChargingSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class SessionListAdapter extends AbstractViewAdapter<SessionListAdapter.ViewHolder, ChargingSession> {

    @Inject
    LocationsManager locationsManager;

    @Inject
    EmobilitiApi api;

    final CompositeDisposable disposables = new CompositeDisposable();

    public SessionListAdapter(OnListItemClickListener<ChargingSession> listener) {
        super(listener);
        // Fills locationsManager and api through the app component; this must happen before any
        // row is bound, since onBindViewHolder uses both.
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear disposes every pending name fetch but leaves the composite usable if the adapter
        // is attached again.
        disposables.clear();
    }


    @Override
    public SessionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session_list, parent, false);
        return new SessionListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SessionListAdapter.ViewHolder holder, int position) {
        ChargingSession data = dataList.get(position);
        Location location = LocationCompat.getLocationByEvseId(locationsManager, data.getEvseId());
        if (holder.nameRequest != null) {
            // A recycled holder may still have a fetch running for its previous session; removing
            // it from the composite also disposes it, so a late answer cannot write an old name
            // into this row.
            disposables.remove(holder.nameRequest);
            holder.nameRequest = null;
        }
        // Cleared up front because the plug icon is only set when a local plug matches; otherwise
        // a recycled row would keep the previous icon.
        holder.chargerPlugTypeIcon.setImageDrawable(null);
        if (location != null){
            holder.tvName.setText(location.getName());
            holder.chargerIcon.setImageResource(MarkerUtils.getChargerDrawable(location));
            Plug plug = location.getPlugByEvseId(data.getEvseId());
            if (plug != null){
                holder.chargerPlugTypeIcon.setImageResource(ChargerPlugUtil.getPlugTypeImage(plug.getPlugType()));
            }
        } else {
            // The name stays blank until the roaming lookup answers, which runs on the io
            // scheduler and is delivered on the main thread; on failure the EVSE id is shown
            // instead.
            holder.tvName.setText("");
            holder.nameRequest = api.getRoamingLocationDetail(data.getCountryCode(), data.getPartyId(), data.getLocationId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dto -> {
                        Location tempLocation = new Location(dto);
                        holder.tvName.setText(tempLocation.getName());
                    }, ex -> {
                        holder.tvName.setText(data.getEvseId());
                    });
            disposables.add(holder.nameRequest);
            holder.chargerIcon.setImageResource(R.drawable.ic_roaming_ac_legend);
        }
        // getStarted is taken as seconds and multiplied by 1000 for the millisecond Date; the
        // pattern gives year.month.day., a middle dot, then 24-hour time in the device's default
        // time zone.
        String startTime = new SimpleDateFormat("yyyy.MM.dd. \u00b7 HH:mm:ss").format(new Date(data.getStarted() * 1000));
        holder.tvStartDate.setText(startTime);
        // Only FINISHED sessions with payment info fill in energy, price and duration. For other
        // states those views are cleared.
        holder.tvEnergyConsumed.setText("");
        holder.tvPrice.setText("");
        holder.tvDuration.setText("");
        switch (data.getState()) {
            case FINISHED:
                if (data.getPayment() != null) {
                    PaymentInfo payment = data.getPayment();
                    holder.tvEnergyConsumed.setText(UIParserUtil.dividedBy1000Formatted(payment.getEnergyWhConsumed()) + " kWh");
                    // %.0f rounds the cost to a whole number, so a cost of 1234.6 with currency
                    // EUR shows as "1235 EUR " with a trailing space.
                    holder.tvPrice.setText(String.format("%.0f %s ", payment.getCost(), payment.getCurrency()));
                    holder.tvDuration.setText(UIParserUtil.parseElapsedTimeToString(payment.getDurationSecs()));
                }
                break;
        }
    }

    public class ViewHolder extends AbstractViewAdapter.ViewHolder {

        @BindView(R.id.llParent)
        ConstraintLayout llParent;

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvEnergyConsumed)
        TextView tvEnergyConsumed;
        @BindView(R.id.tvStartDate)
        TextView tvStartDate;
        @BindView(R.id.tvDuration)
        TextView tvDuration;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.charger_icon)
        ImageView chargerIcon;
        @BindView(R.id.charger_plug_type)
        ImageView chargerPlugTypeIcon;

        /**
         * The pending roaming name lookup for this row, or null; onBindViewHolder cancels it
         * before reusing the row.
         */
        Disposable nameRequest;


        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated ViewBinding class, which throws if
            // any of the eight views is missing.
            ButterKnife.bind(this, view);
        }

    }

}
