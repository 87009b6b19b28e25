/*
 * Shows a running charging session: place and plug details, meter readings, elapsed time, running
 * cost, a charge-level notification slider and a swipe button that stops charging. onCreateView
 * takes the session from the injected ChargingSessionBundle, binds the views, attaches a presenter
 * and subscribes to the subscription-plan streams. onResume gives the session to the presenter and
 * calls refreshUI, which starts a one-second timer that redraws time, cost and meter values until
 * onPause or a stop disposes it. The presenter answers through the screen callbacks, which either
 * swap in a newer session and meter values or drive the flow from stop, to CDR polling, to the
 * result screen. Wherever newMeterValues is set, it is read in place of
 * mTrackedSession.meterValues.
 */
package com.lanmelin.toltopont.feature.session.sessiondetail.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.bottomsheet.viewmodel.BottomSheetItemViewModel;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.session.plugdetail.ChargingPhase;
import com.lanmelin.toltopont.feature.session.plugdetail.PlugDetailsViewHolder;
import com.lanmelin.toltopont.feature.session.sessiondetail.presenter.ChargeOpActiveSessionDetailsPresenter;
import com.lanmelin.toltopont.feature.session.sessiondetail.presenter.ChargeOpActiveSessionDetailsScreen;
import com.lanmelin.toltopont.feature.session.sessiondetail.service.SessionPreviewService;
import com.lanmelin.toltopont.feature.session.sessiondetail.view.OnStateChangeListener;
import com.lanmelin.toltopont.feature.session.sessiondetail.view.SwipeButton;
import com.lanmelin.toltopont.feature.util.ChargerPlugUtil;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.session.MeterValues;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.model.pricing.PlugPrice;
import com.lanmelin.toltopont.network.model.pricing.PriceEstimation;
import com.lanmelin.toltopont.network.model.pricing.Pricing;
import com.lanmelin.toltopont.network.model.session.ChargingSession;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.network.model.subscription.SubscriptionPlan;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public class ChargeOpActiveSessionDetailsFragment extends EMBaseFragment implements ChargeOpActiveSessionDetailsScreen {

    @BindView(R.id.tvBattery) TextView tvBattery;
    @BindView(R.id.tvKWh) TextView tvKWh;
    @BindView(R.id.tvKw) TextView tvKw;
    @BindView(R.id.tvCharginTime) TextView tvCharginTime;
    @BindView(R.id.tvCharginLabel) TextView tvCharginLabel;
    @BindView(R.id.tvRfidName) TextView tvRfidName;
    @BindView(R.id.tvChargingCost) TextView tvChargingCost;
    @BindView(R.id.btnStopCharging) SwipeButton btnStopCharging;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvLabel) TextView tvLabel;
    @BindView(R.id.llPlugDetailsHolder) ConstraintLayout llPlugDetailsHolder;
    @BindView(R.id.time_start) TextView charginStartedLabel;
    @BindView(R.id.ivChargerPlugType) ImageView ivChargerPlugType;
    @BindView(R.id.charging_notification_container) ConstraintLayout chargingNotificationContainerLayout;
    @BindView(R.id.charging_notification_text) TextView chargingNotificationTextView;
    /**
     * Each slider step is 5 percent: the threshold is progress * 5, so progress 18 means a 90%
     * notification level.
     */
    @BindView(R.id.charging_notification_seek_bar) SeekBar chargingNotificationSeekBar;
    @BindView(R.id.charging_progress_bar) ProgressBar chargingProgressBar;
    @BindView(R.id.charging_progress_text) TextView chargingProgressTextView;
    /**
     * renderMeterValues moves this guideline to the battery percentage, which anchors the progress
     * label.
     */
    @BindView(R.id.guideline_charging_progress) Guideline chargingProgressGuideline;
    @BindView(R.id.detailsContainer) ConstraintLayout detailsContainer;
    @BindView(R.id.charging_state_roaming_subscription_banner) View roamingSubscriptionBanner;
    @BindView(R.id.subscription_logo_card) ImageView roamingSubscriptionLogo;
    @BindView(R.id.subscription_label) TextView roamingSubscriptionLabelTextView;
    @BindView(R.id.charging_start_date_container) ConstraintLayout chargingStartDateContainer;
    @BindView(R.id.tvLastUpdated) TextView tvLastUpdated;
    @BindView(R.id.tvUpdateInterval) TextView tvUpdateInterval;
    @BindView(R.id.greenPowerBadge)
    View greenPowerBadge;
    @BindView(R.id.roamingCardBackground)
    ImageView roamingSubscriptionBannerBackground;
    @BindView(R.id.charging_state_background)
    ConstraintLayout chargingStateBackground;
    @BindView(R.id.support)
    CardView cvSupport;

    @Inject
    SubscriptionCache cache;

    @Inject
    ChargingSessionBundle sessionBundle;

    @Inject
    BottomSheetViewModelProvider bottomSheetViewModelProvider;

    /**
     * Created in onCreateView. If it is still null in onResume, the screen closes.
     */
    private ChargeOpActiveSessionDetailsPresenter presenter = null;
    /**
     * Taken from sessionBundle on view creation, replaced whole by onChargeResumed, and read by
     * almost every render step.
     */
    protected ActiveSession mTrackedSession;
    protected boolean isIonity;
    /**
     * The latest readings pushed by the presenter. When non-null, they take precedence over
     * mTrackedSession.meterValues.
     */
    protected MeterValues newMeterValues;

    /**
     * Built in refreshUI from the session's pricingInfo, and handed to sessionBundle when the CDR
     * arrives. If pricingInfo is null, the previous value is kept.
     */
    protected Pricing pricing = null;
    protected PriceEstimation priceEstimation = null;

    /**
     * Non-null only while the per-second timer runs. setUpTimer starts a new timer only when this
     * is null.
     */
    private Disposable timerSubscription;

    /**
     * Set at the start of each slider drag. It decides both whether the drag snaps back and
     * whether the confirm dialog appears when the drag ends.
     */
    protected boolean isAmountSentLimitReached = false;

    /**
     * The level the slider is pinned to while the send limit is reached. It stays at 90 until a
     * drag starts with the limit already reached.
     */
    protected int lastNotificationLimit = 90;

    @Inject
    LocationsManager locationsManager;

    @Inject
    UserManager userManager;

    @Inject
    RateMeManager rateMeManager;

    /**
     * Exists only when charging notifications were enabled at view creation. onDestroy unregisters
     * it.
     */
    BroadcastReceiver stopReceiver;

    /**
     * The cancelable CDR loading alert opened by onChargeStopped. onCdrArrived dismisses it
     * without a null check, so it has to be set first.
     */
    Dialog dialog;

    Unbinder unbinder;

    /**
     * Minutes between the last two readings, computed in onChargeResumed. While it is null,
     * renderMeterValues derives the value itself.
     */
    protected Integer updateInterval;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This may be null. onResume then logs an error event and navigates back.
        mTrackedSession = sessionBundle.getActiveSession();

        if (sessionBundle.getLocation() != null) {
            this.isIonity = sessionBundle.getLocation().isIonity();
        }

        // If notifications are disabled, no service is started and stopReceiver stays null.
        if (SettingsHelper.isChargingNotificationEnabled()) {
            setupBroadcastReceiver();
        }

        View view = inflater.inflate(R.layout.fragment_charging_state_info, container, false);
        presenter = new ChargeOpActiveSessionDetailsPresenter();
        unbinder = ButterKnife.bind(this, view);
        presenter.attachScreen(this);

        setStatusbarColor(isDarkMode() ? R.color.black : R.color.interactive, !isDarkMode());
        Analytics.LogEvent("CHARGE_OP_ActiveSession_shown");

        // Blocks until the first cached plan list is emitted; see initCaches.
        initCaches();

        int threshold = 0;

        cvSupport.setOnClickListener(support -> {
            bottomSheetViewModelProvider.getViewModel().setItems(new ArrayList<>(Arrays.asList(
                    new BottomSheetItemViewModel(() -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+00-00-00-00-00"))),"+00-00-00-00-00"),
                    new BottomSheetItemViewModel(() -> startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "help@support.example", null))),"help@support.example"),
                    new BottomSheetItemViewModel(() -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example"))),"support.example")
            )));
            navController().navigate(R.id.chargeOpActiveSessionDetailsFragment_to_bottomSheetList);
        });

        // Prefers the server's next threshold. Otherwise it falls back to the slider position,
        // e.g. progress 16 gives 80. If neither exists, the threshold stays 0.
        if (mTrackedSession != null && mTrackedSession.chargeLevelNotification != null) {
            threshold = mTrackedSession.chargeLevelNotification.nextThreshold;
        } else if (chargingNotificationSeekBar != null) {
            threshold = chargingNotificationSeekBar.getProgress() * 5;
        }
        // Sets up the slider label, the slider visibility and the card colours from the bundled
        // session before refreshUI runs in onResume.
        updateChargingNotificationLevel(threshold);
        updateChargingNotificationSeekBarVisibility();
        checkChargingError();
        checkFullyCharged();

        this.chargingNotificationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // When the limit was not reached, the user is asked to confirm. "Yes" sends
                // progress * 5 to the presenter. "No" puts the slider back on the server's
                // threshold, or on the current position when the session has no notification yet.
                if (!isAmountSentLimitReached) {
                    DialogBuilderHelper.showActionYesNoDialogTheme(requireActivity(),
                            getString(R.string.active_session_notification_title),
                            getString(R.string.active_session_notification_message, chargingNotificationSeekBar.getProgress() * 5),
                            (d, i) -> presenter.updateChargeLevelNotification(chargingNotificationSeekBar.getProgress() * 5),
                            (d, i) -> {
                                int nextThreshold = mTrackedSession.chargeLevelNotification != null ?
                                        mTrackedSession.chargeLevelNotification.nextThreshold : chargingNotificationSeekBar.getProgress() * 5;
                                updateChargingNotificationLevel(nextThreshold);
                            });
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The limit counts as reached once amountSent is at least limit. A session with no
                // notification is never at its limit.
                isAmountSentLimitReached = mTrackedSession.chargeLevelNotification != null &&
                        mTrackedSession.chargeLevelNotification.limit <= mTrackedSession.chargeLevelNotification.amountSent;
                if (isAmountSentLimitReached) {
                    // Remembered so that onProgressChanged can pin the slider here during this
                    // drag.
                    lastNotificationLimit = mTrackedSession.chargeLevelNotification.nextThreshold;
                    DialogBuilderHelper.showMessage(requireActivity(),
                            getString(R.string.active_session_notification_title),
                            getString(R.string.active_session_reach_notification_limit));
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {

                    if (!isAmountSentLimitReached) {
                        // Keeps the user's level at least one 5% step above the battery level.
                        // Battery 42 gives (42+5)/5 = 9, so 45%; battery 45 gives 10, so 50%. The
                        // setProgress inside updateChargingNotificationLevel calls this method
                        // again with fromUser false, so only the label visibility is refreshed. If
                        // the battery level is unknown, the slider moves but the level label is
                        // not updated.
                        MeterValues meterValues = newMeterValues == null ? mTrackedSession.meterValues : newMeterValues;
                        if (meterValues != null && meterValues.soc != null) {
                            progress = Math.max((meterValues.soc.intValue() + 5) / 5, progress);
                            updateChargingNotificationLevel(progress * 5);
                        }
                    } else {
                        // While the send limit is reached, every movement snaps the slider back to
                        // the remembered threshold.
                        updateChargingNotificationLevel(lastNotificationLimit);
                    }
                }
                // Runs on every change, including programmatic ones, so the percentage label and
                // the slider label never overlap.
                updateChargingProgressTextViewVisibility();
            }
        });

        // Releasing the swipe into the inactive state starts the stop. onChargingCouldNotBeStopped
        // and onErrorOccurred reset the button so the user can try again.
        btnStopCharging.setOnStateChangeListener(new OnStateChangeListener() {
            @Override
            public void onStateChange(boolean active) {
                if (!active) {
                    showLoadingDialog();

                    // Stopping the timer
                    stopTimer();

                    // Now we are sending the stop charging request
                    presenter.stopTrackedSession();
                }
            }
        });

        greenPowerBadge.findViewById(R.id.green_power_badge_background).setBackgroundResource(R.drawable.bg_green_power_badge);
        ((TextView) greenPowerBadge.findViewById(R.id.green_power_badge_text)).setText(R.string.common_green_charging);
        if (isDarkMode()) {
            roamingSubscriptionBannerBackground.setImageResource(R.drawable.rounded_button_background_dark_blue);
            roamingSubscriptionLogo.setImageResource(R.drawable.ic_ionity_logo_white);
        } else {
            roamingSubscriptionBannerBackground.setImageResource(R.drawable.rounded_button_background);
            roamingSubscriptionLogo.setImageResource(R.drawable.ic_ionity_logo_colour);
        }

        // disposables is inherited from the base fragment. The green badge is hidden for an UNSET
        // or unnamed plan, and otherwise shown only when the plan is green energy.
        disposables.add(cache.getCurrentPlan()
                .subscribe(plan ->
                {
                    if (plan == SubscriptionPlan.UNSET || plan.getName().length() == 0) {
                        greenPowerBadge.setVisibility(View.GONE);
                    } else {
                        greenPowerBadge.setVisibility(plan.isGreenEnergy() ? View.VISIBLE : View.GONE);
                    }
                }));
        // An UNSET or unnamed roaming plan shows the "choose plan" prompt. Any other roaming plan
        // shows the "charging with subscription" text.
        disposables.add(cache.getCurrentRoamingPlan()
                .subscribe(plan ->
                {
                    if (plan == SubscriptionPlan.UNSET || plan.getName().length() == 0) {
                        roamingSubscriptionLabelTextView.setText(getText(R.string.common_roaming_subscription_choose_plan));

                    } else {
                        roamingSubscriptionLabelTextView.setText(getText(R.string.common_roaming_subscription_charging));
                    }
                }));

        return view;
    }

    /**
     * Starts SessionPreviewService as a foreground service and then listens for the app-internal
     * "STOP_RECEIVER" action. Any earlier receiver is unregistered first, so at most one stays
     * registered. Nothing happens without an activity.
     */
    private void setupBroadcastReceiver(){
        if (getActivity()!=null) {
            ToltopontApplication toltopontApplication = (ToltopontApplication) getActivity().getApplication();
            Intent serviceIntent = new Intent(toltopontApplication, SessionPreviewService.class);
            ContextCompat.startForegroundService(toltopontApplication, serviceIntent);

            if (stopReceiver != null)
                getActivity().unregisterReceiver(stopReceiver);

            stopReceiver = new BroadcastReceiver(){
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The loading dialog is raised only while the base fragment reports the screen
                    // as visible.
                    if (visible)
                        showLoadingDialog();

                }
            };

            IntentFilter filter = new IntentFilter();
            filter.addAction("STOP_RECEIVER");

            ContextCompat.registerReceiver(getActivity(), stopReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        ((EMMainActivity) requireActivity()).hideMenu();

        // A missing session logs an error event and navigates back.
        if (mTrackedSession == null) {
            Analytics.LogEvent("CHARGE_OP_ActiveSession_shown_error");
            // go back
            navigateBack.execute();
        }
        // A null presenter means onCreateView never ran for this instance, so the screen is closed
        // instead of rendered.
        if (presenter == null) {
            finish();
            return;
        }
        presenter.setTrackedSession(mTrackedSession);

        // The name arrives later, through onShowRFID.
        presenter.getRfidNameForTrackedSession();
        refreshUI();


        // If stopping is still in progress, keep showing the loading dialog
        if (SessionPreviewService.isStoppingInProgress()) {
            showLoadingDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // refreshUI in the next onResume starts a fresh timer.
        stopTimer();
    }

    private void initCaches() {

        // blockingFirst waits on the calling thread for the first emitted list. The cache is
        // initialised only when that list is empty.
        List<SubscriptionPlan> cachedPlans = cache.getCachedPlans().blockingFirst();
        if (cachedPlans.isEmpty()) {
            cache.init();
        }
    }

    /**
     * Looks up the charge point for the session and closes the screen when the place or its plug
     * cannot be found. It then renders the static details and the meter values, and finally starts
     * the timer.
     */
    public void refreshUI() {

        // getting the datas
        WeakLocationRef locationRef = locationsManager.getLocationByGlobalEvseId(mTrackedSession);
        if (locationRef  == null || locationRef.get() == null || locationRef.get().getPlugByEvseId(mTrackedSession.getOcpiEvseId()) == null) {
            finish();
            return;
        }

        Location gLocation = locationRef.get();
        // The place's flag replaces the one read from the bundle in onCreateView.
        isIonity = gLocation.isIonity();
        Plug plugByEvseId = gLocation.getPlugByEvseId(mTrackedSession.getOcpiEvseId());
        ivChargerPlugType.setImageResource(ChargerPlugUtil.getPlugTypeImage(plugByEvseId.getPlugType()));

        if (mTrackedSession.pricingInfo != null) {
            List<PlugPrice> plugPrices = new ArrayList<>();
            PlugPrice plugPriceModel = new PlugPrice(mTrackedSession.pricingInfo);
            // The id joins country code, party id and EVSE uid with underscores, e.g. "HU", "XYZ"
            // and "7" give "HU_XYZ_7".
            String myEvseId = gLocation.getStationId().countryCode +
                    "_" + gLocation.getStationId().partyId +
                    "_" + plugByEvseId.getEvseUId();
            plugPriceModel.setEvseId(myEvseId);
            plugPrices.add(plugPriceModel);
            this.pricing = new Pricing(plugPrices);
            priceEstimation = mTrackedSession.pricingInfo.getPricing();
        }

        PlugDetailsViewHolder plugDetailsViewHolder = new PlugDetailsViewHolder(llPlugDetailsHolder);
        // The phase is set before bindData so the holder renders the in-progress layout.
        plugDetailsViewHolder.setPhase(ChargingPhase.IN_PROGRESS);
        Pair<Plug, Pricing> viewHolderData = new Pair<>(plugByEvseId, pricing);
        plugDetailsViewHolder.bindData(viewHolderData);

        tvTitle.setText(locationRef.get().getName());
        tvLabel.setText(plugByEvseId.getLabel());

        charginStartedLabel.setText(UIParserUtil.parseDateHourMinsOnlyFromEpochSecs(mTrackedSession.getStartedEpoc()));

        if (this.isIonity) {
            roamingSubscriptionBanner.setVisibility(View.VISIBLE);
        } else {
            roamingSubscriptionBanner.setVisibility(View.GONE);
        }

        renderMeterValues();
        updateChargingNotificationSeekBarVisibility();
        checkChargingError();
        checkFullyCharged();
        // Comes last: the interval has no initial delay, so the first tick draws time, cost and
        // readings at once.
        setUpTimer();
    }

    /**
     * Reads newMeterValues when present, otherwise the session's readings. Nothing changes unless
     * kWh is known, so the views keep their last state.
     */
    public void renderMeterValues() {

        MeterValues meterValues = newMeterValues == null ? mTrackedSession.meterValues : newMeterValues;

        if (meterValues != null && meterValues.kwh != null) {

            // kw
            tvKw.setText(UIParserUtil.parseKwConsumedToString(meterValues));
            tvKw.setVisibility(View.VISIBLE);

            // kwh
            tvKWh.setText(UIParserUtil.parseKwhConsumedToString(meterValues));
            tvKWh.setVisibility(View.VISIBLE);

            // battery
            if (meterValues.soc != null) {
                tvBattery.setText(UIParserUtil.parseBatteryToString(meterValues));
                tvBattery.setVisibility(View.VISIBLE);
                chargingNotificationContainerLayout.setVisibility(View.VISIBLE);
                chargingProgressBar.setProgress(meterValues.soc.intValue());
                chargingProgressTextView.setText(String.format("%d%s", meterValues.soc.intValue(), "% "));
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) chargingProgressGuideline.getLayoutParams();
                // guidePercent is a 0–1 fraction, so a battery level of 63 puts the guideline at
                // 0.63 of the width.
                layoutParams.guidePercent = meterValues.soc.floatValue() * 0.01f;
                chargingProgressGuideline.setLayoutParams(layoutParams);
                updateChargingProgressTextViewVisibility();
            } else {
                tvBattery.setVisibility(View.GONE);
                chargingNotificationContainerLayout.setVisibility(View.GONE);
            }

            // last updated + update interval
            if (meterValues.updated != null) {
                // The baseline is always the tracked session's own update time, even when newer
                // readings are being shown.
                DateTime beforeLastUpdateDateTime = new DateTime(UIParserUtil.parseUtcDate(mTrackedSession.meterValues.updated));

                if (newMeterValues != null) {
                    DateTime lastUpdateDateTime = new DateTime(UIParserUtil.parseUtcDate(newMeterValues.updated));

                    // A stored interval wins over the timestamp difference. The text is shown only
                    // for one minute or more, so 0 hides it.
                    int interval = updateInterval != null ? updateInterval
                            : Minutes.minutesBetween(beforeLastUpdateDateTime, lastUpdateDateTime).getMinutes();
                    if (interval >= 1) {
                        tvUpdateInterval.setText(String.format(getString(R.string.active_session_meter_value_update_interval), interval));
                        tvUpdateInterval.setVisibility(View.VISIBLE);
                    } else {
                        tvUpdateInterval.setVisibility(View.GONE);
                    }
                } else {

                    tvUpdateInterval.setVisibility(View.GONE);
                }

                // This is measured against the current time, and the timer calls this method every
                // second, so the "minutes ago" text keeps advancing.
                Minutes minutes = Minutes.minutesBetween(beforeLastUpdateDateTime, new DateTime());
                if (minutes.getMinutes() < 1) {
                    tvLastUpdated.setText(R.string.active_session_meter_value_updated_less_than_aminute);
                } else {
                    tvLastUpdated.setText(String.format(getString(R.string.active_session_meter_value_updated_minutes_ago), minutes.getMinutes()));
                }

                tvLastUpdated.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setUpTimer() {

        // setting up timer
        if (timerSubscription == null) {
            // Ticks are produced on the io scheduler and handled on the main thread. The
            // subscription is not added to disposables, so only stopTimer ends it.
            timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(counter -> updateTimer());
        }
    }

    private void updateTimerUI(Long elapsedSecsInSession) {
        // UI
        if (tvCharginTime != null) {
            tvCharginTime.setText(UIParserUtil.parseElapsedTimeToString(elapsedSecsInSession));
        }
    }

    /**
     * The price type picks the formatter. MINUTE and HOUR count only when their formatter returns
     * text. KWH and MIXED need readings with kWh. Any other type, or an empty result, hides the
     * cost view.
     */
    private void updateTimeBasedCostUI(long elapsedSecsInSession) {

        if (priceEstimation == null) {
            return;
        }

        String cost = "";
        if ("MINUTE".equals(priceEstimation.getType())
                && !UIParserUtil.parseTimeBasedPriceToString(elapsedSecsInSession, priceEstimation).isEmpty()) {
            cost = UIParserUtil.parseTimeBasedPriceToString(elapsedSecsInSession, priceEstimation);
        } else if ("HOUR".equals(priceEstimation.getType())
                && !UIParserUtil.parseTimeBasedPriceToString(elapsedSecsInSession, priceEstimation).isEmpty()) {
            cost = UIParserUtil.parseTimeBasedPriceToString(elapsedSecsInSession, priceEstimation);
        } else if ("KWH".equals(priceEstimation.getType())) {
            MeterValues meterValues = getMeterValues(null);
            if (meterValues != null) {
                cost = UIParserUtil.parseKwhBasedPriceToString(meterValues.kwh, priceEstimation);
            }
        }

        // This is a separate if, not part of the chain above, so a MIXED type is handled only
        // here.
        if ("MIXED".equals(priceEstimation.getType())) {
            MeterValues meterValues = getMeterValues(null);
            if (meterValues != null) {
                cost = UIParserUtil.parseMixedPriceToString(elapsedSecsInSession,
                        priceEstimation, meterValues.kwh);
            }
        }

        // hide view if no price estimation available
        if (TextUtils.isEmpty(cost)) {
            tvChargingCost.setVisibility(View.GONE);
        } else {
            tvChargingCost.setText(cost);
            tvChargingCost.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the newest readings that have kWh. When neither source has kWh, the argument comes
     * back unchanged, and callers pass null, so they then skip the cost.
     */
    private MeterValues getMeterValues(MeterValues meterValues) {
        if (newMeterValues != null && newMeterValues.kwh != null) {
            meterValues = newMeterValues;
        } else if (mTrackedSession.meterValues != null && mTrackedSession.meterValues.kwh != null) {
            meterValues = mTrackedSession.meterValues;
        }
        return meterValues;
    }

    private void updateChargingNotificationLevel(int level) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) chargingNotificationTextView.getLayoutParams();
        // horizontalBias runs from 0 to 1, so level 85 sets the label 85% across. The progress
        // uses integer division: level 87 gives step 17 (85%), while the label still reads 87%.
        layoutParams.horizontalBias = 0.01f * level;
        chargingNotificationTextView.setLayoutParams(layoutParams);
        chargingNotificationTextView.setText(String.format("%d%s", level, "%"));
        chargingNotificationSeekBar.setProgress(level / 5);
    }

    private void updateChargingNotificationSeekBarVisibility() {

        // The slider is shown only when the battery level is known and below 90%.
        if ((mTrackedSession == null) && (newMeterValues == null)) return;

        MeterValues meterValues = newMeterValues != null ? newMeterValues : mTrackedSession.meterValues;

        boolean visibility = meterValues != null && meterValues.soc != null && meterValues.soc.intValue() < 90;
        chargingNotificationTextView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        chargingNotificationSeekBar.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies only while the slider is visible; otherwise the percentage label is always shown.
     * The label is hidden when it would sit near the slider label. With the threshold at 50:
     * battery 60 hides it (60-15 is not above 50), 70 shows it, and 40 shows it.
     */
    private void updateChargingProgressTextViewVisibility() {
        int visibility = chargingNotificationSeekBar.getVisibility();
        if (visibility == View.VISIBLE) {
            MeterValues meterValues = newMeterValues != null ? newMeterValues : mTrackedSession.meterValues;
            int threshold = chargingNotificationSeekBar.getProgress() * 5;
            if (meterValues.soc.intValue() > threshold) {
                visibility = meterValues.soc.intValue() - 15 > threshold ? View.VISIBLE : View.GONE;
            } else {
                visibility = meterValues.soc.intValue() < threshold ? View.VISIBLE : View.GONE;
            }
            chargingProgressTextView.setVisibility(visibility);
        } else {
            chargingProgressTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only when the session is not fully charged. An error gives the "not charging" text,
     * white text and the critical tint; otherwise it shows the in-progress state.
     * checkFullyCharged handles the opposite case, so when both flags are set, neither method
     * changes the card.
     */
    private void checkChargingError(){

        if (mTrackedSession == null) return;
        boolean isError = mTrackedSession.isChargingError();

        if (!mTrackedSession.isFullyCharged()) {
            if (isError) {

                tvCharginLabel.setText(getResources().getText(R.string.active_session_not_charging));
                tvCharginLabel.setTextColor(getResources().getColor(R.color.white));
                tvCharginTime.setTextColor(getResources().getColor(R.color.white));
                tvBattery.setTextColor(getResources().getColor(R.color.white));
                tvKWh.setTextColor(getResources().getColor(R.color.white));
                tvKw.setTextColor(getResources().getColor(R.color.white));
                tvLastUpdated.setTextColor(getResources().getColor(R.color.white));
                detailsContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.critical)));

            } else {

                tvCharginLabel.setText(getResources().getText(R.string.active_session_charging_in_progress));
                tvCharginLabel.setTextColor(getResources().getColor(R.color.white));
                int backgroundId = isDarkMode() ? R.color.nd_charging_card_dark : R.color.nd_charging_card;
                detailsContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(backgroundId)));
            }
        }
    }

    /**
     * Acts only when there is no charging error. A full battery gets its own colours, which follow
     * dark mode; otherwise the card shows the in-progress state.
     */
    private void checkFullyCharged(){

        if (mTrackedSession == null) return;
        boolean isFullyCharged = mTrackedSession.isFullyCharged();

        if (!mTrackedSession.isChargingError()) {
            if (isFullyCharged) {
                int backgroundId = isDarkMode() ? R.color.dark_main : R.color.charging_progress;
                int textColorId = isDarkMode() ? R.color.nd_dark_text_color_dark : R.color.white;

                tvCharginLabel.setText(getResources().getText(R.string.active_session_fully_charged));
                tvCharginLabel.setTextColor(getResources().getColor(textColorId));
                tvCharginTime.setTextColor(getResources().getColor(textColorId));
                tvBattery.setTextColor(getResources().getColor(textColorId));
                tvKWh.setTextColor(getResources().getColor(textColorId));
                tvKw.setTextColor(getResources().getColor(textColorId));
                tvLastUpdated.setTextColor(getResources().getColor(textColorId));
                detailsContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(backgroundId)));
            } else {
                int backgroundId = isDarkMode() ? R.color.nd_charging_card_dark : R.color.nd_charging_card;

                tvCharginLabel.setText(getResources().getText(R.string.active_session_charging_in_progress));
                tvCharginLabel.setTextColor(getResources().getColor(R.color.white));
                detailsContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(backgroundId)));
            }
        }
    }

    public void updateTimer() {

        // calculate elapsed time
        long epoch = System.currentTimeMillis() / 1000;
        // Both values are epoch seconds, so a start at 1000 and a current time of 1600 give 600
        // seconds.
        long elapsedSecsInSession = epoch - mTrackedSession.getStartedEpoc();

        updateTimerUI(elapsedSecsInSession);
        updateTimeBasedCostUI(elapsedSecsInSession);
        // Redrawing the readings every tick keeps the "last updated" text current between
        // presenter pushes.
        renderMeterValues();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // Stops the timer
    private void stopTimer() {
        if(timerSubscription != null){
            timerSubscription.dispose();
            // Clearing the field lets setUpTimer start a new timer later.
            timerSubscription = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // After this, presenter callbacks no longer reach this screen.
        if (this.presenter != null) {
            presenter.detachScreen();
        }
        hideLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The receiver is unregistered only while an activity is still attached.
        if (stopReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(stopReceiver);
            stopReceiver = null;
        }

        if(unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R.id.greenPowerBadge)
    public void onGreenPowerBadgeClicked() {
        Bundle bundle = new Bundle();

        try {
            // A malformed URL is only logged. Navigation still happens, with a bundle that has no
            // "URL" entry.
            bundle.putSerializable("URL", new URL(Configuration.greenElectricityUrl));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        navController().navigate(R.id.action_chargeOpActiveSessionDetailsFragment_to_webViewFragment, bundle);
    }

    @Override
    public void onChargingCouldNotBeStopped() {
        // Putting the swipe button back lets the user try the stop again.
        btnStopCharging.resetState();
        hideLoadingDialog();
        Toast.makeText(getActivity(), R.string.active_session_cant_stop_charging, Toast.LENGTH_SHORT).show();

        Analytics.LogEvent("CHARGE_OP_ActivesSession_CouldNotStop");
    }

    @Override
    public void onErrorOccurred(EmobilitiError error) {

        btnStopCharging.resetState();
        hideLoadingDialog();

        // The timer is stopped whatever the error reason.
        stopTimer();

        switch (error.getReason()) {

            case CHARGEOP_UNKNOWNERROR: {
                // The "%errcode%" placeholder in the text is replaced with the error's message.
                Toast.makeText(getActivity(), getString(R.string.charging_start_unknown_error_code)
                        .replace("%errcode%", error.getMessage()), Toast.LENGTH_SHORT).show();
                break;
            }

            case SUSPICIOUS_CDR:
                Toast.makeText(getActivity(), R.string.active_session_suspicious_cdr, Toast.LENGTH_SHORT).show();
                break;

            default:
                if (getContext() != null) {
                    Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putString("RFID", this.mTrackedSession.getRfid());
        try {
            // If reading the current user throws, the event is logged with only the RFID, because
            // the reason is added after the owner id.
            bundle.putString("ID", userManager.getCurrentUser().getEmobilitiOwnerID());
            bundle.putString("ERROR\u00A0", error.getReason().name());
        } catch (Exception e) {
            // Do nothing
        }
        Analytics.LogEvent("CHARGE_OP_ActiveSession_StopError ", bundle);
    }

    @Override
    public void onChargeLevelUpdateError(EmobilitiError error) {
        Toast.makeText(getActivity(), getString(R.string.common_network_or_server_error), Toast.LENGTH_SHORT).show();

        if (this.mTrackedSession.chargeLevelNotification != null) {
            // A failed update puts the slider back on the last threshold the server confirmed.
            updateChargingNotificationLevel(this.mTrackedSession.chargeLevelNotification.nextThreshold);
        }
    }

    @Override
    public void onShowRFID(String rfidName) {

        tvRfidName.setText(rfidName);

        // see if we need to show rating screen popup
        rateMeManager.incrementCustomCounter();
        if (rateMeManager.hasCustomThresholdActivated() && rateMeManager.shouldShow()) {
            DialogBuilderHelper.showRateMeDialog(getActivity(), rateMeManager, null);
        }
    }

    @Override
    public void onChargeStopped() {

        // Returns early when the fragment is no longer added, because the steps below need the
        // activity and the views.
        if (!isAdded()) return;

        hideLoadingDialog();
        showLoadingDialog();
        stopTimer();

        // start polling for CDR
        presenter.pollTrackedSessionCdr();

        // Stored so that onCdrArrived can dismiss it. Its cancel action only closes the alert and
        // does not stop the polling.
        dialog = DialogBuilderHelper.showCancelableLoadingAlert(getActivity(),
                getString(R.string.active_session_fetching_cdr),
                getString(R.string.active_session_fetching_cdr_might_take_awhile),
                (dialog, which) -> dialog.dismiss());

        try{
            Bundle bundle = new Bundle();
            bundle.putString("RFID",this.mTrackedSession.getRfid());
            bundle.putString("ID", userManager.getCurrentUser().getEmobilitiOwnerID());
            Analytics.LogEvent("CHARGE_OP_ActiveSession_StopSuccess", bundle);
        } catch (Exception e){
        }

    }

    @Override
    public void onChargeResumed(ActiveSession activeSession) {

        if (activeSession != null && activeSession.meterValues != null) {

            // The interval is measured before the fields are overwritten: from the previous
            // reading's time to the new one, e.g. readings five minutes apart give 5. The very
            // first update leaves it null.
            if (newMeterValues != null) {
                DateTime beforeLastUpdateDateTime = new DateTime(UIParserUtil.parseUtcDate(newMeterValues.updated));
                DateTime lastUpdateDateTime = new DateTime(UIParserUtil.parseUtcDate(activeSession.meterValues.updated));
                updateInterval = Minutes.minutesBetween(beforeLastUpdateDateTime, lastUpdateDateTime).getMinutes();
            }

            // The session and the readings become the same object, so renderMeterValues now uses
            // the new update time as its baseline.
            mTrackedSession = activeSession;
            newMeterValues = activeSession.meterValues;
            renderMeterValues();
            updateChargingNotificationSeekBarVisibility();

            if (activeSession.chargeLevelNotification != null) {
                mTrackedSession.chargeLevelNotification = activeSession.chargeLevelNotification;
                // Moves the slider to the server's next threshold.
                updateChargingNotificationLevel(mTrackedSession.chargeLevelNotification.nextThreshold);
            }

            checkFullyCharged();
            checkChargingError();
        }
    }

    @Override
    public void onCdrArrived(ChargingSession chargingSession) {
        hideLoadingDialog();

        if (getActivity() != null) {
            dialog.dismiss();
            // The pricing and the finished session are passed to the result screen through the
            // shared sessionBundle.
            sessionBundle.setPricing(pricing);
            sessionBundle.setChargingSession(chargingSession);
            navController().navigate(R.id.action_chargeOpActiveSessionDetailsFragment_to_chargeOpCdrResultFragment);
        }
        Analytics.LogEvent("CHARGE_OP_Cdr_arrived");
    }

    @Override
    public void onCdrError(EmobilitiError error) {

        hideLoadingDialog();

        if (getActivity() != null) {
            // A timeout shows a message whose button closes this screen. Any other error only
            // shows a toast, and the screen stays open.
            if (error.getReason() == EmobilitiErrorReason.CRD_TIMEOUT) {

                DialogBuilderHelper.showMessage(getActivity(), getActivity().getString(R.string.common_error),
                        getActivity().getString(R.string.active_session_cdr_timeout),
                        (dialog, which) -> finish());
                Analytics.LogEvent("CHARGE_OP_Cdr_timeout");
            } else {
                Toast.makeText(getActivity(), R.string.common_network_or_server_error, Toast.LENGTH_SHORT).show();
                Analytics.LogEvent("CHARGE_OP_Cdr_error");
            }
        }
    }

    private void finish() {
        // Closes the screen through the activity's back handling.
        requireActivity().onBackPressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the @Inject fields. This must happen before onCreateView reads sessionBundle,
        // cache and the other injected objects.
        ToltopontApplication.appComponent.inject(this);
    }

    @OnClick(R.id.btnBack)
    public void onBackPressed() {
        navigateBack.execute();
    }
}
