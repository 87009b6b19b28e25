/*
 * Shows the result of a finished charging session. onCreateView takes the session, pricing and
 * location from the injected ChargingSessionBundle, inflates and binds the layout, attaches the
 * presenter, colours the status bar and makes sure subscription plans are cached. Each onResume
 * rebuilds the content through initUi. initUi resolves the location and plug by EVSE id and closes
 * the screen if either is missing. It then fills the session figures and subscribes to the
 * subscription caches to drive the roaming banner label and the green badge. The presenter answers
 * the RFID lookup through onShowRFID, which may also open the rate-me dialog.
 */
package com.lanmelin.toltopont.feature.session.chargingresult.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.bottomsheet.viewmodel.BottomSheetItemViewModel;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.session.chargingresult.presenter.ChargeOpCdrResultPresenter;
import com.lanmelin.toltopont.feature.session.chargingresult.presenter.ChargeOpCdrResultScreen;
import com.lanmelin.toltopont.feature.session.plugdetail.PlugDetailsViewHolder;
import com.lanmelin.toltopont.feature.util.ChargerPlugUtil;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.model.pricing.Pricing;
import com.lanmelin.toltopont.network.model.session.ChargingSession;
import com.lanmelin.toltopont.network.model.subscription.SubscriptionPlan;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import icepick.State;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class ChargeOpCdrResultFragment extends EMBaseFragment implements ChargeOpCdrResultScreen {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.tvCharginLabel)
    TextView tvCharginLabel;
    @BindView(R.id.tvCharginTime)
    TextView tvCharginTime;

    @BindView(R.id.tvChargeStart)
    TextView tvChargeStart;
    @BindView(R.id.tvChargeEnd)
    TextView tvChargeEnd;
    @BindView(R.id.tvChargingPrice)
    TextView tvChargingPrice;
    @BindView(R.id.tvRfidName)
    TextView tvRfidName;
    @BindView(R.id.tvEnergyConsumed)
    TextView tvEnergyConsumed;
    @BindView(R.id.tvBatteryStart)
    TextView tvBatteryStart;
    @BindView(R.id.tvBatteryEnd)
    TextView tvBatteryEnd;
    @BindView(R.id.full_battery_icon)
    ImageView imFullBattery;
    @BindView(R.id.empty_battery_icon)
    ImageView imEmptyBattery;
    @BindView(R.id.container3)
    ConstraintLayout llContainerBatteryStart;
    @BindView(R.id.container4)
    ConstraintLayout llContainerBatteryEnd;
    @BindView(R.id.ivChargerPlugType)
    ImageView ivChargerPlugType;
    @BindView(R.id.support)
    CardView cvSupport;

    @BindView(R.id.llPlugDetailsHolder)
    ConstraintLayout llPlugDetailsHolder;

    @BindView(R.id.greenPowerBadge)
    View greenPowerBadge;

    @BindView(R.id.result_charge_roaming_subscription_banner)
    View roamingSubscriptionBanner;

    @BindView(R.id.roamingCardBackground)
    ImageView roamingSubscriptionBannerBackground;

    @BindView(R.id.subscription_logo_card)
    ImageView roamingSubscriptionLogo;

    @BindView(R.id.subscription_label)
    TextView roamingSubscriptionLabelTextView;

    @BindView(R.id.btnOk)
    MaterialButton btnOk;

    @Inject
    LocationsManager locationsManager;

    @Inject
    RateMeManager rateMeManager;

    @Inject
    ChargingSessionBundle sessionBundle;

    @Inject
    SubscriptionCache cache;

    @Inject
    BottomSheetViewModelProvider bottomSheetViewModelProvider;

    @State protected ChargingSession mShownSession;

    @State Pricing mPricing;

    @State protected boolean isIonity;

    /**
     * Created together with the fragment; it is attached to this screen in onCreateView and
     * detached in onDestroy.
     */
    final ChargeOpCdrResultPresenter presenter = new ChargeOpCdrResultPresenter();

    /**
     * Holds the ButterKnife binding so that onDestroy can release the bound views.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mShownSession = sessionBundle.getChargingSession();
        mPricing = sessionBundle.getPricing();
        // With no location in the bundle, isIonity keeps its current value: false on first
        // creation, or whatever Icepick restored.
        if (sessionBundle.getLocation() != null) {
            isIonity = sessionBundle.getLocation().isIonity();
        }

        View view = inflater.inflate(R.layout.fragment_result_charge, container, false);
        // Binding must happen before any @BindView field is touched, and before the presenter can
        // call back into this screen.
        unbinder = ButterKnife.bind(this, view);

        presenter.attachScreen(this);

        int color;
        // The status bar colour follows the theme, for example dark mode uses the dark charging
        // background.
        if (isDarkMode()) {
            color = R.color.nd_charging_background_dark;
        } else {
            color = R.color.mars_green;
        }

        setStatusbarColor(color, true);

        // initCaches may block until the plan cache emits, so the view is returned only after the
        // cached plans are known.
        initCaches();
        Analytics.LogEvent("CHARGE_OP_Cdr_shown");
        return view;
    }

    /**
     * Called from each onResume after mShownSession has been checked for null. Every call sets the
     * listener and adds two more cache subscriptions to disposables.
     */
    void initUi() {
        // Support contact options: call, e-mail, webpage
        cvSupport.setOnClickListener(v -> {
            // The support items are put into the shared bottom-sheet view model before navigating,
            // so the list destination reads them from there. Each item fires its own dial, mail or
            // browser intent.
            bottomSheetViewModelProvider.getViewModel().setItems(new ArrayList<>(Arrays.asList(
                    new BottomSheetItemViewModel(() -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+36-1-555-0100"))), "+36-1-555-0100"),
                    new BottomSheetItemViewModel(() -> startActivity(new Intent(Intent.ACTION_SENDTO,
                            Uri.fromParts("mailto", "help@support.example", null))), "help@support.example"),
                    new BottomSheetItemViewModel(() -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example"))), "support.example"))));
            navController().navigate(R.id.chargeOpCdrResultFragment_to_bottomSheetList);
        });
        // A null reference, or one whose location has already been released, leaves nothing to
        // show, so the screen closes and no field below is filled.
        WeakLocationRef weakLocationRef = locationsManager.getLocationByGlobalEvseId(mShownSession);
        if (weakLocationRef == null || weakLocationRef.get() == null) {
            finish();
            return;
        }

        Location location = weakLocationRef.get();
        // Overwrites the value taken from the bundle, so the roaming banner follows the location
        // found here.
        isIonity = location.isIonity();

        Plug plug = location.getPlugByEvseId(mShownSession.getEvseId());
        // If the session's EVSE id matches no plug at this location, the screen closes the same
        // way.
        if (plug == null) {
            finish();
            return;
        }

        PlugDetailsViewHolder detailsViewHolder = new PlugDetailsViewHolder(llPlugDetailsHolder);
        detailsViewHolder.bindData(new Pair<>(plug, mPricing));
        if (isDarkMode()) {
            detailsViewHolder.bindTextColor(getResources().getColor(R.color.white));
        }

        tvTitle.setText(location.getName());
        tvLabel.setText(plug.getLabel());
        tvCharginTime.setText(UIParserUtil.parseElapsedTimeToString(mShownSession.getPayment().getDurationSecs()));
        tvChargeStart.setText(UIParserUtil.parseDateHourMinsOnlyFromEpochSecs(mShownSession.getStarted()));
        // The end time is the start plus the paid duration, both in epoch seconds. For example, a
        // start of 1000 and a duration of 3600 gives 4600.
        tvChargeEnd.setText(UIParserUtil.parseDateHourMinsOnlyFromEpochSecs(mShownSession.getStarted() + mShownSession.getPayment().getDurationSecs()));
        // "%.0f" rounds the cost to a whole number using the default locale. For example, 1234.6
        // with currency X is shown as "1235 X".
        tvChargingPrice.setText(String.format("%.0f %s", mShownSession.getPayment().getCost(), mShownSession.getPayment().getCurrency()));
        // The raw Wh count is passed to UIParserUtil.dividedBy1000Formatted, and the text gets a "
        // kWh" suffix.
        tvEnergyConsumed.setText(String.format("%s kWh", UIParserUtil.dividedBy1000Formatted(mShownSession.getPayment().getEnergyWhConsumed())));
        // Battery levels are optional boxed values. When one is absent, its icon and text are
        // hidden instead of showing an empty field. Math.round rounds halves up, so 42.5 becomes
        // 43.
        if (mShownSession.getBatteryStart() != null) {
            imEmptyBattery.setVisibility(View.VISIBLE);
            tvBatteryStart.setVisibility(View.VISIBLE);
            tvBatteryStart.setText(UIParserUtil.parseBatteryToString(Math.round(mShownSession.getBatteryStart())));
        } else {
            imEmptyBattery.setVisibility(View.GONE);
            tvBatteryStart.setVisibility(View.GONE);
        }
        if (mShownSession.getBatteryEnd() != null) {
            imFullBattery.setVisibility(View.VISIBLE);
            tvBatteryEnd.setVisibility(View.VISIBLE);
            tvBatteryEnd.setText(UIParserUtil.parseBatteryToString(Math.round(mShownSession.getBatteryEnd())));
        } else {
            imFullBattery.setVisibility(View.GONE);
            tvBatteryEnd.setVisibility(View.GONE);
        }

        // The answer does not come back here; the presenter delivers the name later through
        // onShowRFID.
        presenter.getRfidName(mShownSession.getRfid());

        ((android.widget.ImageView) greenPowerBadge.findViewById(R.id.green_power_badge_background)).setBackgroundResource(R.drawable.bg_green_power_badge);
        ((TextView) greenPowerBadge.findViewById(R.id.green_power_badge_text)).setText(R.string.common_green_charged);

        ivChargerPlugType.setImageResource(ChargerPlugUtil.getPlugTypeImage(plug.getPlugType()));

        // Only the banner artwork depends on the theme; whether the banner is shown is decided
        // below from isIonity.
        if (isDarkMode()) {
            roamingSubscriptionBannerBackground.setImageResource(R.drawable.rounded_button_background_dark_blue);
            roamingSubscriptionLogo.setImageResource(R.drawable.ic_ionity_logo_white);
        } else {
            roamingSubscriptionBannerBackground.setImageResource(R.drawable.rounded_button_background);
            roamingSubscriptionLogo.setImageResource(R.drawable.ic_ionity_logo_colour);
        }


        if (isIonity) {
            roamingSubscriptionBanner.setVisibility(View.VISIBLE);
        } else {
            roamingSubscriptionBanner.setVisibility(View.GONE);
        }

        // The roaming label asks the user to choose a plan when the plan is UNSET or has an empty
        // name; otherwise it shows the charged text. The disposable is kept so the base class can
        // dispose of it.
        disposables.add(cache.getCurrentRoamingPlan().subscribe(plan -> {
            if (plan == SubscriptionPlan.UNSET || plan.getName().length() == 0) {
                roamingSubscriptionLabelTextView.setText(getText(R.string.common_roaming_subscription_choose_plan));
            } else {
                roamingSubscriptionLabelTextView.setText(getText(R.string.common_roaming_subscription_charged));
            }
        }));

        // The green badge shows only when a current plan is set, has a non-empty name and reports
        // green energy; in every other case it is hidden.
        disposables.add(cache.getCurrentPlan().subscribe(plan -> {
            if (plan == SubscriptionPlan.UNSET || plan.getName().length() == 0) {
                greenPowerBadge.setVisibility(View.GONE);
            } else {
                greenPowerBadge.setVisibility(plan.isGreenEnergy() ? View.VISIBLE : View.GONE);
            }
        }));
    }

    /**
     * blockingFirst holds the calling thread until the cached-plans stream emits its first list;
     * only an empty list triggers cache.init.
     */
    private void initCaches() {
        if (cache.getCachedPlans().blockingFirst().isEmpty()) {
            cache.init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a session there is nothing to render, and initUi would dereference null, so the
        // screen navigates back instead.
        if (mShownSession == null) {
            navigateBack.execute();
            return;
        }
        initUi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the unbinder after unbinding keeps a second onDestroy from unbinding again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        presenter.detachScreen();
    }

    /**
     * Called by the presenter with the RFID name. The null checks mean the rate-me prompt is
     * considered only when session and payment exist, and rateMeManager decides from the charging
     * duration in seconds.
     */
    @Override
    public void onShowRFID(String rfidName) {
        tvRfidName.setText(rfidName);
        if (mShownSession != null && mShownSession.getPayment() != null && rateMeManager.shouldShowAfterChargingLength(mShownSession.getPayment().getDurationSecs())) {
            DialogBuilderHelper.showRateMeDialog(getActivity(), rateMeManager, null);
        }
    }

    @Override
    public void onChargeError(String errorMessage) {
    }

    @OnClick(R.id.btnOk)
    public void onViewClicked() {
        finish();
    }

    /**
     * Outside EMMainActivity the whole hosting activity is closed. Inside it, or when no activity
     * is attached, the screen pops back through navigateBack.
     */
    private void finish() {
        if (getActivity() != null && !(getActivity() instanceof EMMainActivity)) {
            getActivity().finish();
        } else {
            navigateBack.execute();
        }
    }

    @OnClick(R.id.greenPowerBadge)
    public void onGreenPowerBadgeClicked() {
        Bundle bundle = new Bundle();

        try {
            // The URL is passed as a Serializable under the key "URL". If the configured string is
            // malformed, the key is left out but navigation still happens.
            bundle.putSerializable("URL", new URL(Configuration.greenElectricityUrl));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        navController().navigate(R.id.action_chargeOpCdrResultFragment_to_webViewFragment, bundle);

    }

    /**
     * Injection happens here because onCreateView reads sessionBundle and the other injected
     * fields right after attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        int color;

        // Resets the status bar to the plain theme colour when leaving. The second argument is the
        // inverse of dark mode, unlike the fixed true used in onCreateView.
        if (isDarkMode()) {
            color = R.color.black;
        } else {
            color = R.color.white;
        }
        setStatusbarColor(color, !isDarkMode());
    }
}
