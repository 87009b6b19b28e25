/*
 * Shows a tappable map banner for the user's active charging sessions. bindData is the entry
 * point: for one session whose station is found it fills name, kWh and price and starts a
 * one-second timer whose ticks redraw elapsed time, estimated cost and the fully-charged or error
 * look; for several sessions it stops the timer and shows a count that opens the session list.
 * Taps go through the injected ChargingSessionBundle and the two Command fields. The timer is
 * shared state ended by stopTimer, unBind and detaching from the window.
 */
package com.lanmelin.toltopont.feature.map.banner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.session.MeterValues;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.model.pricing.PriceEstimation;

import icepick.State;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ActiveSessionHolderView extends ConstraintLayout {

    /**
     * Snapshot from the last bindData call; the timer callbacks read only its first element.
     */
    @State
    protected ArrayList<ActiveSession> chargingSessions;
    @BindView(R.id.tvStationName) TextView tvStationName;
    @BindView(R.id.tvTimer) TextView tvTimer;
    @BindView(R.id.tvEstimatedCost) TextView tvEstimatedCost;
    @BindView(R.id.tvConsumedKwh) TextView tvConsumedKwh;
    @BindView(R.id.tv_error_message) TextView tvErrorMessage;

    @BindView(R.id.lightning_icon) ImageView ivLightningIcon;
    @BindView(R.id.session_view_parent) ConstraintLayout sessionViewParent;

    @State
    protected PriceEstimation price;
    @State
    protected MeterValues meterValues;
    /**
     * Non-null only while the ticker runs; setUpTimer and stopTimer check it to avoid a second
     * ticker or a double dispose.
     */
    private Disposable timerSubscription;
    Unbinder unbinder;
    @Inject LocationsManager locationsManager;
    private Location location;
    /**
     * Run from click listeners without a null check, so the owner must set both before the user
     * can tap.
     */
    Command navigateToChargingSession;
    Command navigateToActivesSessionList;

    @Inject ChargingSessionBundle bundle;

    public ActiveSessionHolderView(Context context) {
        super(context);
        initUI(context);
    }

    public ActiveSessionHolderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public ActiveSessionHolderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    private void initUI(final Context context) {
        final LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_session_preview, this);

        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        unbinder = ButterKnife.bind(this);
    }

    public void bindData(final List<ActiveSession> chargingSessions) {
        // Copied so later changes to the caller's list don't reach the banner. An empty list
        // only stops the timer and leaves the view unchanged.
        this.chargingSessions = new ArrayList<>(chargingSessions);
        if (this.chargingSessions.size() == 1) {
            ActiveSession activeSession = this.chargingSessions.get(0);
            // A missing or cleared station reference ends the bind here, leaving the banner as it
            // was.
            WeakLocationRef locationRef = locationsManager.getLocationByGlobalEvseId(activeSession);

            if (locationRef == null || locationRef.get() == null) {
                return;
            }

            location = locationRef.get();

            tvStationName.setText(location.getName());
            tvStationName.setTextColor(getResources().getColor(R.color.white));
            tvTimer.setVisibility(VISIBLE);
            // The tap hands over the session captured here, then runs the navigation command.
            sessionViewParent.setOnClickListener(view -> {
                bundle.setActiveSession(activeSession);
                navigateToChargingSession.execute();
            });

            // May be null; updateCostUI then hides the cost.
            price = this.chargingSessions.get(0).pricingInfo.getPricing();
            if (activeSession.meterValues != null && activeSession.meterValues.kwh != null) {
                this.meterValues = activeSession.meterValues;
                tvConsumedKwh.setText("~" + UIParserUtil.parseKwhConsumedShortToString(activeSession.meterValues));
                tvConsumedKwh.setVisibility(VISIBLE);
            } else {
                tvConsumedKwh.setVisibility(GONE);
            }

            // The interval's first tick arrives asynchronously, so updateTimer is also called
            // directly to fill the banner at once.
            setUpTimer();
            updateTimer();
        } else if (this.chargingSessions.size() > 1) {
            stopTimer();

            int sessionsCount = this.chargingSessions.size();

            tvStationName.setText(String.format(getResources().getString(R.string.active_session_list_active_session_count), sessionsCount));
            tvTimer.setVisibility(GONE);
            tvEstimatedCost.setVisibility(GONE);
            tvConsumedKwh.setVisibility(GONE);
            // The lambda reads the field at tap time, so it opens whatever list the latest bind
            // stored.
            sessionViewParent.setOnClickListener(view -> openActiveSessionList(this.chargingSessions));
        } else {
            // The timer reads the first session, which an empty list lacks.
            stopTimer();
        }
    }

    /**
     * The list must be in the bundle before the command runs so the next screen can read it.
     */
    private void openActiveSessionList(final List<ActiveSession> sessions) {

        bundle.setSessionList(sessions);
        navigateToActivesSessionList.execute();
    }

    /**
     * Emits at once and then every 1000 ms; each tick is delivered on the main thread, where
     * updateTimer touches views. Does nothing while a ticker already runs.
     */
    public void setUpTimer() {
        if (timerSubscription == null) {
            timerSubscription = Observable
                    .interval(0, 1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> updateTimer());
        }


    }

    /**
     * Recomputes from wall-clock time on each tick instead of counting ticks, so late ticks cause
     * no drift. Needs at least one session.
     */
    private void updateTimer() {
        // Start time and current time are both in epoch seconds
        final long started = chargingSessions.get(0).getStartedEpoc();
        final long currentEpocTime = System.currentTimeMillis() / 1000;
        // Example: started 1000 and now 1125 gives elapsed 125 seconds.
        long elapsed = currentEpocTime - started;

        updateTimerUI(elapsed);
        updateCostUI(elapsed);

        checkFullyCharged();
        checkChargingError();
    }

    private void updateTimerUI(final long elapsed) {
        if (tvTimer != null) {
            tvTimer.setText(UIParserUtil.parseElapsedTimeToString(elapsed));
        }
    }

    /**
     * A null or free price hides the cost, but a non-free price's text is still refreshed each
     * tick from elapsed, meterValues and price.
     */
    private void updateCostUI(final long elapsed) {
        if (price == null) {
            tvEstimatedCost.setVisibility(GONE);
        } else {
            if (price.isFree()) {
                tvEstimatedCost.setVisibility(GONE);
            } else {
                tvEstimatedCost.setVisibility(VISIBLE);
            }

            tvEstimatedCost.setText("~ " + UIParserUtil.parseTimeBasedPriceToString(elapsed, meterValues, price) + " ");
        }
    }

    /**
     * Acts only when the first session has no charging error. Fully charged shows the
     * fully-charged text on a green tint; otherwise the station name, or the count when no station
     * is stored and several sessions exist, returns with the interactive tint.
     */
    private void checkFullyCharged() {
        boolean fullyCharged = chargingSessions.get(0).isFullyCharged();

        if (!chargingSessions.get(0).isChargingError()) {
            if (fullyCharged) {
                tvStationName.setText(getResources().getText(R.string.map_fully_charged));
                sessionViewParent.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.mars_green)));
            } else {
                if (location != null) {
                    tvStationName.setText(location.getName());
                } else if (chargingSessions.size() > 1) {
                    tvStationName.setText(String.format(getResources().getString(R.string.active_session_list_active_session_count), chargingSessions.size()));
                }

                sessionViewParent.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.interactive)));
            }
        }
    }

    /**
     * Acts only when the first session is not fully charged, so a full session keeps the green
     * look; a session both full and in error is changed by neither check. An error shows the
     * warning icon, critical tint and error message over hidden fields.
     */
    private void checkChargingError() {
        boolean chargingErrorState = chargingSessions.get(0).isChargingError();

        if (!chargingSessions.get(0).isFullyCharged()) {
            if (chargingErrorState) {
                ivLightningIcon.setImageResource(R.drawable.ic_warning);
                sessionViewParent.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.critical)));
                tvErrorMessage.setVisibility(VISIBLE);

                tvStationName.setVisibility(INVISIBLE);
                tvTimer.setVisibility(INVISIBLE);
                tvEstimatedCost.setVisibility(INVISIBLE);
                tvConsumedKwh.setVisibility(INVISIBLE);
            }
            else {
                ivLightningIcon.setImageResource(R.drawable.ic_lightning_white);
                sessionViewParent.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.interactive)));
                tvErrorMessage.setVisibility(INVISIBLE);
                tvStationName.setVisibility(VISIBLE);
                tvTimer.setVisibility(VISIBLE);
                // Cost and kWh come back only as updateCostUI and bindData would show them.
                tvEstimatedCost.setVisibility(price == null || price.isFree() ? GONE : VISIBLE);
                tvConsumedKwh.setVisibility(chargingSessions.get(0).meterValues != null && chargingSessions.get(0).meterValues.kwh != null ? VISIBLE : GONE);
            }
        }

    }

    /**
     * Clearing the field lets a later setUpTimer start a new ticker.
     */
    private void stopTimer() {
        if (timerSubscription != null) {
            timerSubscription.dispose();
            timerSubscription = null;
        }
    }

    /**
     * Stops ticking before the views are released; a second call throws, since the binding allows
     * one unbind.
     */
    public void unBind() {
        stopTimer();
        unbinder.unbind();
    }

    /**
     * The ticker restarts only when setUpTimer runs again, as bindData does for one session.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
    }

    public void setNavigateToChargingSession(Command navigateToChargingSession) {
        this.navigateToChargingSession = navigateToChargingSession;
    }

    public void setNavigateToActivesSessionList(Command navigateToActivesSessionList) {
        this.navigateToActivesSessionList = navigateToActivesSessionList;
    }
}
