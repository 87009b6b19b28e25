/*
 * Shows one charging session record as a card: location name and charger icon, start time,
 * duration, energy and price. It also has a pay button that a progress bar replaces while loading.
 * Construction inflates the item layout into the view itself and runs injection. The child fields
 * are bound in onFinishInflate and released in onDetachedFromWindow. bindData fills the texts from
 * a session, and callers set the pay click listener and the loading state.
 */
package com.lanmelin.toltopont.feature.charginghistory.list.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.util.MarkerUtils;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.session.CDRSession;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class InvoiceItemView extends ConstraintLayout {
    @BindView(R.id.charger_icon)
    ImageView chargerIcon;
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
    @BindView(R.id.btnPayBill)
    Button btnPayBill;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.clInvoiceItemViewHolder)
    ConstraintLayout clInvoiceItemViewHolder;

    @Inject
    LocationsManager locationsManager;

    @Inject
    EmobilitiApi api;

    Unbinder unbinder;

    public InvoiceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    public InvoiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public InvoiceItemView(Context context) {
        super(context);
        initUI(context);
    }

    /**
     * All three constructors come through here, so every instance has its children inflated and
     * its managers injected before bindData can run.
     */
    private void initUI(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_invoice, this);
        ToltopontApplication.appComponent.inject(this);
    }

    /**
     * Binding happens only when the framework calls onFinishInflate, which it does for a view
     * inflated from a layout file; otherwise the view fields stay null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        unbinder = ButterKnife.bind(this);
    }

    Disposable rfidCacheDisposable;

    public void bindData(@NonNull CDRSession data) {
        // When no location is found, the EVSE id and a generic icon stand in for the name and
        // charger icon.
        WeakLocationRef ref = locationsManager.getLocationByGlobalEvseId(data);

        if (ref != null && ref.get() != null) {
            tvName.setText(ref.get().getName());
            chargerIcon.setImageResource(MarkerUtils.getChargerDrawable(ref.get()));
        } else {
            tvName.setText(data.getEvseId());
            chargerIcon.setImageResource(R.drawable.ic_roaming_ac_legend);
        }
        tvDuration.setText(UIParserUtil.parseElapsedTimeToString(data.getTotalTime()));
        // The pattern is formatted with the device's default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd · HH:mm:ss");
        // getStarted is in seconds, and multiplying by 1000L as a long gives milliseconds without
        // int overflow; for example, 1,700 s becomes 1,700,000 ms.
        String startStr = simpleDateFormat.format(new Date(data.getStarted() * 1000L));
        tvStartDate.setText(startStr);
        tvEnergyConsumed.setText(UIParserUtil.dividedBy1000Formatted(data.getEnergy()) + " kWh");
        // The format resource receives the price and the fixed "HUF " text as its two arguments.
        tvPrice.setText(String.format(getContext().getString(R.string.charging_history_price_format), data.getPrice(), "HUF "));
        tvDuration.setText(UIParserUtil.parseElapsedTimeToString(data.getTotalTime()));
    }

    public void setLoadingState(boolean isLoading) {
        // Exactly one of the progress bar and the pay button is visible at a time.
        if (isLoading) {
            pbLoading.setVisibility(VISIBLE);
            btnPayBill.setVisibility(GONE);
        } else {
            pbLoading.setVisibility(GONE);
            btnPayBill.setVisibility(VISIBLE);
        }
    }

    public void setBtnPayClickListener(OnClickListener listener) {
        btnPayBill.setOnClickListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (rfidCacheDisposable != null) {
            rfidCacheDisposable.dispose();
        }
        // The unbinder allows only one unbind, so this must run at most once for each bound
        // instance.
        unbinder.unbind();
    }
}
