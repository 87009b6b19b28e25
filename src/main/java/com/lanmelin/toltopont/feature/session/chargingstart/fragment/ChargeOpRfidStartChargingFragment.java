/*
 * Shows the screen where a user picks an RFID key for one plug and starts charging, and serves as
 * the view the presenter calls back. onCreateView copies plug, plug info and pricing from the
 * injected session bundle and matches the plug's price entry by prefixed EVSE id. It then builds
 * the presenter, requests coupons and, when no keys are held, RFID keys, and wires the
 * subscription banners to the cache streams. The start button checks the chosen key; the
 * presenter's eligibility answer leads through startChargeWithCoupon to a plain start, a
 * single-coupon start or a coupon picker. Result callbacks close the shared loading dialog, then
 * navigate or show messages.
 */
package com.lanmelin.toltopont.feature.session.chargingstart.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.bottomsheet.viewmodel.BottomSheetItemViewModel;
import com.lanmelin.toltopont.feature.session.chargingstart.presenter.ChargeOpRfidStartChargingPresenter;
import com.lanmelin.toltopont.feature.session.chargingstart.presenter.ChargeOpRfidStartChargingScreen;
import com.lanmelin.toltopont.feature.session.plugdetail.PlugDetailsViewHolder;
import com.lanmelin.toltopont.feature.subscriptions.home.activity.SubscriptionActivity;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.RfidBundle;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.SubscriptionType;
import com.lanmelin.toltopont.network.model.coupon.UserCoupon;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.plug.DynamicPlugInfo;
import com.lanmelin.toltopont.network.model.pricing.PlugPrice;
import com.lanmelin.toltopont.network.model.pricing.Pricing;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.network.model.subscription.SubscriptionPlan;
import com.lanmelin.toltopont.storage.cache.RfidCache;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The presenter invokes these screen callbacks, and most of them touch bound views, so they rely
 * on onCreateView having run.
 */
public class ChargeOpRfidStartChargingFragment extends EMBaseFragment implements ChargeOpRfidStartChargingScreen {

    public static final String TAG = "ChargeOpFr";

    @BindView(R.id.cardBackground)
    ImageView subscriptionBannerBackground;
    @BindView(R.id.tvRfidKey)
    TextView tvRfidKey;
    @BindView(R.id.spinnerKey)
    AutoCompleteTextView spinnerKey;
    @BindView(R.id.btnStartCharging)
    Button btnStartCharging;
    @BindView(R.id.tvBalance)
    TextView prepaidBalanceTextView;
    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.prepaidHint)
    TextView prepaidHintTextView;
    @BindView(R.id.prepaidBalanceCard)
    MaterialCardView prepaidBalanceCard;
    @BindView(R.id.subscription_banner)
    View subscriptionBanner;
    @BindView(R.id.subscription_name)
    TextView subscriptionNameTextView;
    @BindView(R.id.subscription_period)
    TextView subscriptionPeriodTextView;
    @BindView(R.id.subscription_label)
    TextView subscriptionLabelTextView;
    @BindView(R.id.roaming_subscription_banner)
    View roamingSubscriptionBanner;
    @BindView(R.id.active_subscription_banner)
    View activeSubscriptionBanner;
    @BindView(R.id.subsciption_hint)
    View subscriptionHint;
    @BindView(R.id.roamingCardBackground)
    ImageView roamingSubscriptionBannerBackground;
    @BindView(R.id.activeCardBackground)
    ImageView activeSubscriptionBannerBackground;
    @BindView(R.id.subscription_logo)
    ImageView activeSubscriptionLogo;
    @BindView(R.id.support)
    CardView cvSupport;
    @BindView(R.id.subscription_logo_card)
    ImageView roamingSubscriptionLogo;
    @BindView(R.id.greenPowerBadge)
    View greenPowerBadge;

    /**
     * Injected fields are filled in onAttach, so they are null until the fragment is attached.
     */
    @Inject
    UserManager userManager;

    /**
     * mInfo, mPlug and pricing are copied from the session bundle on every view creation, so
     * restored values are overwritten there.
     */
    protected DynamicPlugInfo mInfo;

    protected Plug mPlug;

    protected Pricing pricing;

    @Inject
    CurrentLocationHolder currentLocationHolder;

    PlugDetailsViewHolder plugDetailsViewHolder;

    /**
     * Created per view in onCreateView and cleared in onDestroyView.
     */
    ChargeOpRfidStartChargingPresenter presenter;
    /**
     * Released in onDestroy rather than in onDestroyView.
     */
    Unbinder unbinder;

    @Inject
    RfidBundle rfidBundle;
    @Inject
    ChargingSessionBundle sessionBundle;
    @Inject
    RfidCache rfidCache;
    @Inject
    SubscriptionCache cache;
    @Inject
    BottomSheetViewModelProvider bottomSheetViewModelProvider;

    /**
     * Dialog that shows while loading
     */
    Dialog loadingDialog = null;

    /**
     * Map to hold the rfid keys returned from the api
     */
    protected HashMap<String, EmobilitiRFID> rfidMap = new HashMap<>();
    /**
     * Set when the start button accepts a key; showCanStartCharge and the NO_ACCOUNTING_FOR_RFID
     * branch read it afterwards.
     */
    protected EmobilitiRFID selectedRfid;

    /**
     * First set from the session bundle's location, then recomputed from the location holder in
     * refreshUI. The banner choice in onCreateView runs after refreshUI, so it uses the
     * holder-derived value.
     */
    protected boolean isIonity;

    /**
     * Price entry whose evseId equals the plug's prefixed EVSE id. It stays null when pricing is
     * absent or no entry matches, and then startChargeWithCoupon skips coupons.
     */
    protected PlugPrice plugPrice;

    /**
     * Replaced as a whole by onCouponResult; entries with campaign type 3 are treated as prepaid
     * balance throughout this class.
     */
    protected ArrayList<UserCoupon> coupons = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to happen before onCreateView, which reads sessionBundle, the caches and
        // the location holder.
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The bundle is read on every view creation, so these assignments win over any values
        // restored from saved state.
        mInfo = sessionBundle.getDynamicPlugInfo();
        mPlug = sessionBundle.getPlug();
        pricing = sessionBundle.getPricing();
        // isIonity changes only when a location is present; otherwise the field keeps its previous
        // value.
        if (sessionBundle.getLocation() != null)
            isIonity = sessionBundle.getLocation().isIonity();

        if (pricing != null) {
            // There is no break, so when several entries share the EVSE id the last one is kept.
            // The loop dereferences mPlug and the holder's location, so both must be non-null
            // whenever pricing exists.
            for (PlugPrice plugPrice : pricing.plugs) {
                String evseUIdsWithPrefix = currentLocationHolder.getLocation().getEvseUIdsWithPrefix(mPlug.getEvseUId());
                if (plugPrice.evseId.equals(evseUIdsWithPrefix)) {
                    this.plugPrice = plugPrice;
                }
            }
        } else {
            // Without pricing the user is only informed; the screen still loads and plugPrice
            // stays null until a pricing update fills it.
            DialogBuilderHelper.showMessage(getActivity(),
                    getString(R.string.charging_start_no_pricing_title),
                    getString(R.string.charging_start_no_pricing_message),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        }
        // Only reports the missing values; the method carries on.
        if (mInfo == null || mPlug == null)
            CrashReport.LogSimple("Value of mInfo or mPlug must not be null in ChargeOpRfidStartChargingFragment!");

        View view = inflater.inflate(R.layout.fragment_start_charge, container, false);

        // Binding must come before refreshUI and the banner code below, which all use the bound
        // views.
        unbinder = ButterKnife.bind(this, view);

        // A new presenter is made for each view. Its coupon answer arrives in onCouponResult.
        presenter = new ChargeOpRfidStartChargingPresenter(getActivity(), userManager, rfidCache);
        presenter.attachScreen(this);
        presenter.fetchCouponsForUser();

        // The status bar is black in dark mode and dark gray otherwise; the second argument is the
        // negation of the dark-mode flag.
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.dark_gray_4, !isDarkMode());

        // The holder has to exist before refreshUI, which binds plug and pricing into it.
        plugDetailsViewHolder = new PlugDetailsViewHolder(view);

        // Keys are requested only when none are held, so a restored map skips the call. Answers
        // arrive in onIdentityResponse, onNoRfidFound or onCouldNotFetchRfidList.
        if (rfidMap == null || rfidMap.isEmpty())
            presenter.getIdentityKeys();

        // initCaches blocks until the cached plan list is available, before the first refreshUI.
        initCaches();
        refreshUI();

        Analytics.LogEvent("CHARGE_OP_START_RfidConfirm_screen_shown");

        // Dark and light modes pick different backgrounds and logos for the three banner variants.
        if (isDarkMode()) {
            activeSubscriptionBannerBackground.setImageResource(R.drawable.rounded_button_background_gray);
            activeSubscriptionLogo.setImageResource(R.drawable.ic_mobiliti_logo_dark);

            subscriptionBannerBackground.setImageResource(R.drawable.ic_dark_subscribtion_button_bck);

            roamingSubscriptionBannerBackground.setImageResource(R.drawable.rounded_button_background_dark_blue);
            roamingSubscriptionLogo.setImageResource(R.drawable.ic_ionity_logo_white);
        } else {
            activeSubscriptionBannerBackground.setImageResource(R.drawable.rounded_button_background);
            activeSubscriptionLogo.setImageResource(R.drawable.ic_mobiliti_logo_light);

            subscriptionBannerBackground.setImageResource(R.drawable.ic_subscribtion_button_bck);

            roamingSubscriptionBannerBackground.setImageResource(R.drawable.rounded_button_background);
            roamingSubscriptionLogo.setImageResource(R.drawable.ic_ionity_logo_colour);
        }

        ((ImageView) greenPowerBadge.findViewById(R.id.green_power_badge_background)).setBackgroundResource(R.drawable.bg_green_power_badge);
        ((TextView) greenPowerBadge.findViewById(R.id.green_power_badge_text)).setText(R.string.common_green_charge);

        // The badge starts hidden; only the current-plan stream below can show it, and only when
        // isIonity is false.
        greenPowerBadge.setVisibility(View.GONE);

        // When isIonity is true, only the roaming banner is shown. Otherwise the roaming banner is
        // hidden, and the current-plan stream below chooses between the active-plan banner and the
        // offer banner with its hint.
        if (isIonity) {
            roamingSubscriptionBanner.setVisibility(View.VISIBLE);
            activeSubscriptionBanner.setVisibility(View.GONE);
            subscriptionBanner.setVisibility(View.GONE);
            subscriptionHint.setVisibility(View.GONE);
        } else {
            roamingSubscriptionBanner.setVisibility(View.GONE);
        }

        disposables.add(cache.getCurrentPlan().subscribe(subscriptionPlan -> {
            // A plan counts as active when it is not UNSET and has a non-empty name. Both branches
            // are skipped when isIonity is true, so they cannot undo the roaming-only layout.
            if (subscriptionPlan != SubscriptionPlan.UNSET && subscriptionPlan.getName().length() != 0) {
                if (!isIonity) {
                    activeSubscriptionBanner.setVisibility(View.VISIBLE);
                    subscriptionBanner.setVisibility(View.GONE);
                    subscriptionHint.setVisibility(View.GONE);
                    subscriptionNameTextView.setText(subscriptionPlan.getName());
                    greenPowerBadge.setVisibility(subscriptionPlan.isGreenEnergy() ? View.VISIBLE : View.GONE);
                }
            } else {
                if (!isIonity) {
                    activeSubscriptionBanner.setVisibility(View.GONE);
                    subscriptionBanner.setVisibility(View.VISIBLE);
                    subscriptionHint.setVisibility(View.VISIBLE);
                    greenPowerBadge.setVisibility(View.GONE);
                }
            }
        }));

        // Only the roaming label text changes here: one string for an active roaming plan, another
        // inviting a plan choice.
        disposables.add(cache.getCurrentRoamingPlan()
                .subscribe(subscriptionPlan -> {
                    if (subscriptionPlan != SubscriptionPlan.UNSET && subscriptionPlan.getName().length() != 0) {
                        subscriptionLabelTextView.setText(getText(R.string.common_roaming_subscription_charging));
                    } else {
                        subscriptionLabelTextView.setText(getText(R.string.common_roaming_subscription_choose_plan));
                    }
                }));

        // An empty status list leaves the period text as it was. The period is shown as "start -
        // end", each UTC string parsed to epoch milliseconds and then formatted. Stream errors go
        // to the crash reporter.
        disposables.add(cache.getCachedSubStatuses()
                .subscribe(subscriptionStates -> {
                    if (subscriptionStates.isEmpty())
                        return;

                    if (cache.getUserSubscriptionPlan() != null) {
                        subscriptionPeriodTextView.setText(
                            UIParserUtil.parseDateFromEpochMillisecs(
                                UIParserUtil.parseUtcDate(cache.getUserSubscriptionPlan().getDetails().getCurrentPeriodStart()).getTime())
                            + " - " + UIParserUtil.parseDateFromEpochMillisecs(
                                UIParserUtil.parseUtcDate(cache.getUserSubscriptionPlan().getDetails().getCurrentPeriodEnd()).getTime()));
                    }
                }, CrashReport::ReportException));


        // Each pricing change is delivered on the main thread to refreshUI(Pricing), which can
        // fill plugPrice if it was still missing.
        disposables.add(sessionBundle.subscribePricingChanges.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::refreshUI));

        // The support card fills the shared bottom-sheet view model with three actions (dial,
        // email and open a web page) before navigating to the sheet that lists them.
        cvSupport.setOnClickListener(v -> {
            bottomSheetViewModelProvider.getViewModel().setItems(
                    new ArrayList<>(Arrays.asList(
                            new BottomSheetItemViewModel(() -> {
                                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+36-1-000-0000"));
                                startActivity(callIntent);
                            }, "+36-1-000-0000"),
                            new BottomSheetItemViewModel(() -> {
                                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "help@support.example", null));
                                startActivity(sendIntent);
                            }, "help@support.example"),
                            new BottomSheetItemViewModel(() -> {
                                Intent openLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example"));
                                startActivity(openLink);
                            }, "support.example")
                    )));
            navController().navigate(R.id.chargeOpRfidStartChargingFragment_to_bottomSheetList);
        });

        return view;
    }

    private void initCaches() {
        // blockingFirst waits on the calling thread for the first cached plan list; an empty list
        // triggers cache initialisation.
        if (cache.getCachedPlans().blockingFirst().isEmpty()) {
            cache.init();
        }
    }

    /**
     * Rebinds plug details with the current pricing and sets the title from the temporary location
     * when one exists, else from the current location or an empty string. isIonity is recomputed
     * from the same source, false when there is no location. The key list is rebuilt only when a
     * context exists and keys are held, so an empty map leaves the spinner untouched.
     */
    void refreshUI() {
        plugDetailsViewHolder.bindData(new Pair<>(mPlug, pricing));
        if (isDarkMode())
            plugDetailsViewHolder.bindTextColor(getResources().getColor(R.color.white));

        if (currentLocationHolder.getTmpLocation() == null) {
            tvTitle.setText(currentLocationHolder.getLocation() != null ? currentLocationHolder.getLocation().getName() : "");
            isIonity = currentLocationHolder.getLocation() != null && currentLocationHolder.getLocation().isIonity();
        } else {
            tvTitle.setText(currentLocationHolder.getTmpLocation().getName());
            isIonity = currentLocationHolder.getTmpLocation().isIonity();
        }
        if (mPlug != null) {
            tvLabel.setText(mPlug.getLabel());
        }

        // Add the map to the spinner adapter
        if (getContext() != null && rfidMap != null && rfidMap.size() > 0) {

            // Virtual keys go first
            List<String> spinnerList = new ArrayList<>();
            // Each virtual key is inserted at index 0, so virtual keys come first in reverse of
            // visit order, and HashMap visit order is unspecified. Example: visiting A (virtual),
            // B, C (virtual) yields [C, A, B].
            for (Map.Entry<String, EmobilitiRFID> entry : rfidMap.entrySet()) {
                if (entry.getValue().isVirtual()) {
                    spinnerList.add(0, entry.getKey());
                } else {
                    spinnerList.add(entry.getKey());
                }
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    getContext(), R.layout.item_spinner_mobiliti_dropdown,
                    spinnerList);
            adapter.setDropDownViewResource(R.layout.item_spinner_mobiliti_dropdown);
            spinnerKey.setAdapter(adapter);
            // The first entry is preselected without triggering filtering, so a virtual key is
            // chosen whenever one exists.
            spinnerKey.setText(spinnerList.get(0), false);
            spinnerKey.refreshDrawableState();
        }
    }

    /**
     * Pricing-stream overload: stores the new pricing, including null, and rebinds the details. It
     * looks up the matching entry only while plugPrice is still null, so once set, later updates
     * neither rematch nor repeat the AC 43 kW notice.
     */
    private void refreshUI(Pricing pricing) {
        this.pricing = pricing;
        plugDetailsViewHolder.bindData(new Pair<>(mPlug, pricing));
        if (pricing != null && plugPrice == null) {
            for (PlugPrice plugPrice : pricing.plugs) {
                String evseUIdsWithPrefix = currentLocationHolder.getLocation().getEvseUIdsWithPrefix(mPlug.getEvseUId());
                if (plugPrice.evseId.equals(evseUIdsWithPrefix)) {
                    this.plugPrice = plugPrice;
                }
            }
            // On Next the dialog has no listener and simply closes; Back leaves the screen through
            // the activity.
            if (isAC43PlugWithMinPricing(pricing)) {
                // Inform the user about AC 43 kW plugs with per-minute pricing
                showActionTwoChoiceDialog(R.string.location_details_important_info,
                        R.string.location_details_important_info_message,
                        R.string.location_details_next_option,
                        R.string.common_back, null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //cancel
                                requireActivity().onBackPressed();
                            }
                        });
            }
        }
    }

    /**
     * True only for a non-DC plug whose power divided by 1000 equals 43 (43000 passes) and whose
     * matching price entry has estimation type "MINUTE". The last matching entry wins, and its
     * pricingEstimation being null gives false.
     */
    private boolean isAC43PlugWithMinPricing(Pricing pricing) {

        if (mPlug.isDC() || (mPlug.getPower() / 1000) != 43) return false;

        PlugPrice plugPrice = null;
        for (PlugPrice pp : pricing.plugs) {
            String evseUIdsWithPrefix = currentLocationHolder.getLocation().getEvseUIdsWithPrefix(mPlug.getEvseUId());
            if (pp.evseId.equals(evseUIdsWithPrefix)) {
                plugPrice = pp;
            }
        }

        return plugPrice != null && plugPrice.pricingEstimation != null
                && "MINUTE".equals(plugPrice.pricingEstimation.getType());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Disable menu
        hideMenu();
    }

    @Override
    public void onDestroy() {
        // Unbinding happens here, so bound view fields stay set between onDestroyView and
        // onDestroy.
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached and dropped with its view, so a recreated view builds a new one
        // and the old one's session listener cannot navigate again.
        if (presenter != null)
            presenter.detachScreen();

        presenter = null;
    }

    @Override
    public void onIdentityResponse(Map<String, EmobilitiRFID> rfidMap) {
        // Adds to the held keys instead of replacing them, so keys missing from a later answer
        // stay selectable. The spinner is then rebuilt and the loading dialog is closed if one was
        // created.
        this.rfidMap.putAll(rfidMap);

        refreshUI();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onNoRfidFound() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Go back
        requireActivity().onBackPressed();

        showAlertMessageGetDialog(
                R.string.charging_start_no_rfid_assigned, R.string.charging_start_try_reload_view)
                .setOnDismissListener(dialog -> navigateBack.execute());
    }

    @Override
    public void onCouldNotFetchRfidList() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Go back
        requireActivity().onBackPressed();

        showAlertMessageGetDialog(
                R.string.charging_start_could_not_fetch_rfids, R.string.charging_start_try_reload_view)
                .setOnDismissListener(dialog -> navigateBack.execute());
    }

    @Override
    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogBuilderHelper.showLoadingAlert(getActivity(),
                    getString(R.string.charging_start_in_progress), "",
                    isDarkMode() ? R.style.ProgressDialogThemeDark : R.style.ProgressDialogThemeLight);
        }
        loadingDialog.show();
    }

    @Override
    public void onServerCommStarted() {
        showLoadingDialog();
    }

    @Override
    public void onChargeStarted(ActiveSession session) {
        // The session goes into the shared bundle before navigating, so the next screen can read
        // it.
        sessionBundle.setActiveSession(session);

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Navigates only while this fragment is still the current destination, so a late callback
        // does not navigate away from another screen.
        if (navController().getCurrentDestination().getId() == R.id.chargeOpRfidStartChargingFragment)
            navController().navigate(R.id.action_chargeOpRfidStartChargingFragment_to_chargeOpActiveSessionDetailsFragment);

        Analytics.LogEvent("CHARGE_OP_START_success");
    }

    @Override
    public void onChargeError(EmobilitiErrorReason reason) {
        String message;
        String title = null;
        int action = -1;

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        switch (reason) {
            case NO_ACCOUNTING_FOR_RFID:
                // The selected key is handed to the RFID bundle so the payment details screen
                // knows which key to set up.
                rfidBundle.setRfid(selectedRfid);

                title = getString(R.string.charging_start_cant_start);
                message = getString(R.string.charging_start_no_accounting);
                action = R.id.chargeOpRfidStartChargingFragment_to_rfidPaymentDetailsFragment;
                break;
            case NO_CREDIT_CARD_FOR_RFID:
                title = getString(R.string.charging_start_cant_start);
                message = getString(R.string.charging_start_no_bank_card);
                action = R.id.chargeOpRfidStartChargingFragment_to_debitCardListFragment;
                break;
            case EXPIRED_CREDIT_CARD:
                title = getString(R.string.charging_start_cant_start);
                message = getString(R.string.charging_start_debit_card_expired);
                action = R.id.chargeOpRfidStartChargingFragment_to_debitCardListFragment;
                break;
            case RFID_NOT_EXISTS:
                message = getString(R.string.charging_start_rfid_not_exists);
                break;
            default:
                message = getString(R.string.common_network_or_server_error);
        }

        if (action != -1) {
            // Copied to an effectively final local so the lambda can capture it.
            int finalAction = action;
            DialogBuilderHelper.showMessageWithCustomOk(
                    getActivity(),
                    title,
                    message,
                    getString(R.string.charging_start_add),
                    (dialog, which) -> navController().navigate(finalAction)
            );
        } else {
            DialogBuilderHelper.showMessage(getActivity(), message, "");
        }
    }

    @Override
    public void onChargeError(String message) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        DialogBuilderHelper.showMessage(getActivity(),
                getString(R.string.charging_start_charging_error), message);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Analytics.LogEvent("CHARGE_OP_START_error");
    }

    @Override
    public void onConcurrentSession() {
        // Confirming re-reads the spinner at that moment and force-starts with the matching key.
        // Text that is not a held key shows the invalid-key alert instead.
        DialogBuilderHelper.showActionTwoChoiceDialog(getActivity(),
                getString(R.string.charging_start_concurrent_sessions),
                getString(R.string.charging_start_will_stop_previous),
                getString(R.string.common_cancel),
                getString(R.string.common_ok),
                null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Check if the key is selected and send it to forceStartCharging
                        // Check if spinner is not empty and provide warning, then pull the selected key
                        if (spinnerKey != null &&
                                spinnerKey.getText() != null &&
                                !spinnerKey.getText().equals("") &&
                                rfidMap.get(spinnerKey.getText().toString()) != null) {
                            String selectedKey = spinnerKey.getText().toString();
                            EmobilitiRFID rfid = rfidMap.get(selectedKey);
                            presenter.forceStartCharging(currentLocationHolder.getLocation(), mPlug, rfid);
                        } else {
                            showAlertMessage(R.string.charging_start_invalid_rfid_title,
                                    R.string.charging_start_invalid_rfid_message);
                        }
                    }
                });
    }

    @Override
    public void onCouponResult(List<UserCoupon> coupons) {
        // A new list is built, so later changes to the caller's list do not reach this field; the
        // prepaid card is refreshed from the same coupons.
        this.coupons = new ArrayList<>(coupons);
        updatePrepaidCard(coupons);
        Log.d(TAG, "onCouponResult(List<UserCoupon> coupons) - " + coupons.size());
    }

    @Override
    public void showCouponUseSuccess(EmobilitiRFID rfid, UserCoupon userCoupon) {
        Log.d(TAG, "showInUseSuccess()");
        // Once the presenter accepts the coupon, charging starts with that coupon and key.
        presenter.startCharging(currentLocationHolder.getLocation(), mPlug, rfid, userCoupon);
    }

    @Override
    public void showCouponError(EmobilitiError error) {
        String message;
        switch (error.getReason()) {
            case COUPON_CAMPAIGN_ENDED:
                message = getString(R.string.coupons_campaign_ended);
                break;
            case COUPON_USED_BY_OTHER_USER:
                message = getString(R.string.coupons_already_used_by_others);
                break;
            case COUPON_ALREADY_VALIDATED:
                message = getString(R.string.coupons_already_used_by_you);
                break;
            case COUPON_CAMPAIGN_NOT_STARTED:
                message = getString(R.string.coupons_campaign_not_started);
                break;
            case COUPON_CAMPAIGN_CANCELLED:
                message = getString(R.string.coupons_campaign_cancelled);
                break;
            case COUPON_NOT_FOUND:
                message = getString(R.string.coupons_coupon_not_found);
                break;
            case COUPON_CAN_NOT_CHANGE_STATE:
                message = getString(R.string.coupons_invalid_coupon_state_change);
                break;
            case COUPON_MAX_USER_COUNT_REACHED:
                message = getString(R.string.coupons_coupon_max_usage_reached);
                break;
            default:
                message = getString(R.string.common_network_or_server_error);
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        DialogBuilderHelper.showMessage(getActivity(), message, "");
        Log.d(TAG, "showError() - " + error.getReason());
    }

    /**
     * Asks whether to use a coupon. Yes with exactly one coupon uses it directly; otherwise a
     * chooser lists coupons whose campaign type is not 3, labelled by value and name and keyed by
     * coupon id in list order. No starts charging without a coupon.
     */
    protected void localCouponSelectAndStartCharge(EmobilitiRFID rfid) {
        DialogBuilderHelper.showActionYesNoDialogTheme(getActivity(), getString(R.string.charging_start_use_coupon),
                getString(R.string.charging_start_use_coupon_question), (dialog, which) -> {

                    // When reached from startChargeWithCoupon, a single coupon is never prepaid,
                    // since one prepaid coupon would make the prepaid count equal the list size.
                    if (coupons.size() == 1) {
                        presenter.useCoupon(rfid, coupons.get(0));
                    } else {
                        LinkedHashMap<String, String> couponsStringMap = new LinkedHashMap<>();
                        Map<String, UserCoupon> couponsMap = new LinkedHashMap<>();
                        for (UserCoupon userCoupon : coupons) {
                            if (userCoupon.getCampaignType() != 3) {
                                couponsStringMap.put(userCoupon.getCouponId(), userCoupon.getValue() + " HUF - " + userCoupon.getName());
                                couponsMap.put(userCoupon.getCouponId(), userCoupon);
                            }
                        }

                        // Picking an entry looks its id up in couponsMap and asks the presenter to
                        // use that coupon; cancelling only closes the loading dialog.
                        DialogBuilderHelper.showChooserDialog(getActivity(), getString(R.string.charging_start_coupon_select_title), couponsStringMap, s -> {
                            UserCoupon selectedCoupon = couponsMap.get(s);
                            Log.d(TAG, "selectedCoupon: " + s);
                            Log.d(TAG, "selectedCoupon: " + (selectedCoupon != null ? selectedCoupon.getName() : "NO COUPON"));
                            presenter.useCoupon(rfid, selectedCoupon);
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }
                        });
                    }
                }, (dialog, which) -> presenter.startCharging(currentLocationHolder.getLocation(), mPlug, rfid));
    }

    protected void startChargeWithCoupon(EmobilitiRFID rfid, UserCoupon userCoupon) {
        // The confirmation message includes the coupon's value. Confirming shows loading and asks
        // the presenter to use the coupon, after which showCouponUseSuccess or showCouponError
        // follows.
        DialogBuilderHelper.showMessage(
                getActivity(),
                getString(R.string.charging_start_use_coupon),
                getString(R.string.charging_start_use_coupon_message, userCoupon.getValue()),
                (dialog, which) -> {
                    showLoadingDialog();
                    presenter.useCoupon(rfid, userCoupon);
                });
    }

    @Override
    public void showCanStartCharge(EmobilitiError error) {

        // No error means the user may charge, so the flow continues with the key stored on the
        // button press; an error reuses the reason-based dialogs.
        if (error == null)
            startChargeWithCoupon(selectedRfid);
        else
            onChargeError(error.getReason());

    }

    private void startChargeWithCoupon(EmobilitiRFID rfid) {
        // Charging starts without a coupon when no key is stored, no price entry or estimation
        // exists, the start fee is zero, or the estimation is free.
        if (selectedRfid == null || plugPrice == null || plugPrice.pricingEstimation == null
                || (plugPrice != null && plugPrice.pricingEstimation != null && plugPrice.pricingEstimation.getStartFee().doubleValue() == 0)
                || plugPrice != null && plugPrice.pricingEstimation != null && plugPrice.pricingEstimation.isFree()) {
            presenter.startCharging(currentLocationHolder.getLocation(), mPlug, rfid);
            return;

        } else {
            // Coupons are used only when at least one is not prepaid. Example: a prepaid coupon
            // plus a non-prepaid one in state 8 gives a count of 1 against a size of 2, so the
            // state-8 coupon is proposed on its own.
            if (coupons == null || coupons.size() == 0 || coupons.size() == getPrepaidCouponCount()) {
                presenter.startCharging(currentLocationHolder.getLocation(), mPlug, rfid);
                return;

            } else {

                UserCoupon oldestCoupon = null;
                // The first coupon with state id 8 in list order is chosen; without one, the user
                // is asked to pick.
                for (UserCoupon userCoupon : coupons) {
                    if (8 == userCoupon.getUserCouponStateId()) {
                        oldestCoupon = userCoupon;
                        break;
                    }
                }

                if (oldestCoupon != null) {
                    startChargeWithCoupon(rfid, oldestCoupon);

                } else {
                    localCouponSelectAndStartCharge(rfid);

                }
            }
        }
    }

    /**
     * Sums the current values of campaign-type-3 coupons, counting a null value as 0, and shows
     * the balance card and hint only when at least one such coupon exists. Example: values 1500,
     * null and 500 give 2000. The balance text is set even while the card is hidden.
     */
    protected void updatePrepaidCard(List<UserCoupon> couponList) {

        boolean hasPrepaidValue = couponList != null && couponList.size() > 0;
        List<UserCoupon> prepaidCoupons = new ArrayList<>();
        int totalValue = 0;

        if (hasPrepaidValue) {
            for (int i = 0; i < couponList.size(); i++) {
                UserCoupon userCoupon = couponList.get(i);
                if (userCoupon.getCampaignType() == 3) {

                    Integer currentValue = userCoupon.getCurrentValue();
                    totalValue += currentValue != null ? currentValue : 0;
                    prepaidCoupons.add(userCoupon);
                }
            }
        }

        prepaidBalanceCard.setVisibility(prepaidCoupons.size() > 0 ? View.VISIBLE : View.GONE);
        prepaidHintTextView.setVisibility(prepaidCoupons.size() > 0 ? View.VISIBLE : View.GONE);
        String currency = UIParserUtil.getFormattedInteger(totalValue);
        prepaidBalanceTextView.setText(String.format("%s %s", currency, ToltopontApplication.getAppContext().getResources().getString(R.string.coupons_currency_string)));
    }

    /**
     * Counts coupons with campaign type 3 in the held list; a null list counts as 0.
     */
    protected int getPrepaidCouponCount() {
        int count = 0;
        if (coupons != null) {
            for (UserCoupon userCoupon : coupons) {
                if (userCoupon.getCampaignType() == 3) {
                    count += 1;
                }
            }
        }
        return count;
    }


    @OnClick(R.id.btnStartCharging)
    public void onViewClicked() {
        //Check if spinner is not empty and provide warning, then pull the selected key
        if (spinnerKey.getText() != null && !spinnerKey.getText().equals("") && rfidMap.get(spinnerKey.getText().toString()) != null) {

            String selectedKey = spinnerKey.getText().toString();
            EmobilitiRFID rfid = rfidMap.get(selectedKey);

            // Stored before the eligibility check, since showCanStartCharge continues with this
            // field.
            selectedRfid = rfid;

            showLoadingDialog();
            presenter.checkIfUserCanCharge(rfid);

            Bundle params = new Bundle();
            // Analytics receives the key's hex value and the owner id. Any exception while reading
            // them is ignored, so the event is still logged with whatever was filled.
            try {
                params.putString("RFID", rfid != null ? rfid.getRfidhex() : "ERROR_InvalidRfid");
                params.putString("ID", userManager.getCurrentUser().getEmobilitiOwnerID());
            } catch (Exception ignored) { }
            Analytics.LogEvent("CHARGE_OP_START_initiated", params);
        } else {
            showAlertMessage(R.string.charging_start_invalid_rfid_title,
                    R.string.charging_start_invalid_rfid_message);
        }
    }

    @OnClick(R.id.back)
    public void onBackPressed() {
        navigateBack.execute();
    }

    @OnClick(R.id.greenPowerBadge)
    public void onGreenPowerBadgeClicked() {
        Bundle bundle = new Bundle();

        // If the configured URL is malformed, the error is only printed and the web view opens
        // with a bundle that has no URL.
        try {
            bundle.putSerializable("URL", new URL(Configuration.greenElectricityUrl));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        navController().navigate(R.id.action_chargeOpRfidStartChargingFragment_to_webViewFragment, bundle);
    }

    @OnClick(R.id.all_subscription)
    public void onNavigateAllSubscription() {
        Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
        intent.putExtra("subscription_type", SubscriptionType.ALL);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.mobiliti_subscription)
    public void onNavigateMobilitiSubscription() {
        Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
        intent.putExtra("subscription_type", SubscriptionType.MOBILITI);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.roaming_subscription)
    public void onNavigateRoamingSubscription() {
        Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
        intent.putExtra("subscription_type", SubscriptionType.IONITY);
        getActivity().startActivity(intent);
    }
}
