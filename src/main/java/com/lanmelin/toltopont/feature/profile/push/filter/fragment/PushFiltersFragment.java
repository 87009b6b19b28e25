/*
 * A settings screen for notifications. It covers four push-filter switches stored through
 * PushMessageManager, an e-mail summary switch and a notification language sent through
 * PushFiltersPresenter, and two switches that store SettingsHelper flags and start
 * SessionPreviewService or ParkingSessionPreviewService. onCreateView restores the locally stored
 * switch states and attaches the presenter. onResume asks the presenter for the user's preferences
 * once the current user has an e-mail address, and the PushFiltersScreen callbacks fill the e-mail
 * switch and the language label. Every tap goes to onClick; turning a filter or the e-mail summary
 * off first shows a confirmation dialog, and that dialog's button does the write. The pending
 * retry is cleared in onPause, and the presenter and bound views are released in onDestroyView.
 */
package com.lanmelin.toltopont.feature.profile.push.filter.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.profile.push.filter.presenter.PushFiltersPresenter;
import com.lanmelin.toltopont.feature.profile.push.filter.presenter.PushFiltersScreen;
import com.lanmelin.toltopont.feature.session.sessiondetail.service.SessionPreviewService;
import com.lanmelin.toltopont.feature.shop.onsiteparking.service.ParkingSessionPreviewService;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.pushmessage.NotificationFilter;
import com.lanmelin.toltopont.model.managers.pushmessage.PushMessageManager;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.network.model.userpreference.EmailPreference;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class PushFiltersFragment extends EMBaseFragment implements PushFiltersScreen {

    /**
     * Reflects the e-mail preference whose template code is "accounting.chargingSummary.free".
     * showData sets it, and onClick writes it back through the presenter.
     */
    @BindView(R.id.swEmail)
    Switch swEmail;
    /**
     * These four filter switches mirror PushMessageManager filter states. renderFilterStates sets
     * them when the view is created, and each tap writes its own NotificationFilter key.
     */
    @BindView(R.id.swPushChargeStartFree)
    Switch swPushChargeStartFree;
    @BindView(R.id.swPushChargeStartPaid)
    Switch swPushChargeStartPaid;
    @BindView(R.id.swPushChargeStopFree)
    Switch swPushChargeStopFree;
    @BindView(R.id.swPushChargeStopPaid)
    Switch swPushChargeStopPaid;
    /**
     * Reflects SettingsHelper's charging-notification flag; turning it on can start
     * SessionPreviewService.
     */
    @BindView(R.id.swPushChargeNoti)
    Switch swPushChargeNoti;
    /**
     * Reflects SettingsHelper's parking-notification flag; turning it on can start
     * ParkingSessionPreviewService.
     */
    @BindView(R.id.swPushParkingNoti)
    Switch swPushParkingNoti;
    /**
     * Filled by the injection in onAttach, which runs before onCreateView reads the filter states.
     */
    @Inject
    PushMessageManager pushMessageManager;
    @Inject
    UserManager userManager;
    /**
     * showNotiLanguage makes this visible once a language label has been set.
     */
    @BindView(R.id.switchContainer)
    LinearLayout switchContainer;
    @BindView(R.id.tvNotificationLanguageValue)
    TextView tvNotificationLanguageValue;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * views and their listeners.
     */
    Unbinder unbinder;
    /**
     * Disposed in onDestroyView if it is set and still active.
     */
    private Disposable filterChangedSubscription;
    /**
     * Created in onCreateView and detached in onDestroyView, so each view lifetime gets its own
     * presenter.
     */
    private PushFiltersPresenter presenter;
    /**
     * Uses the main looper so the delayed user check in onResume runs on the UI thread, where it
     * can show dialogs and call the presenter.
     */
    private final Handler retryHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before onCreateView, because pushMessageManager and userManager are read there.
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_push_filters, container, false);
        // Binding must happen before any switch is touched; until then the @BindView fields are
        // null.
        unbinder = ButterKnife.bind(this, view);

        // These states are local only: the four filter switches come from PushMessageManager, not
        // from the presenter.
        renderFilterStates(pushMessageManager.getFilterStates());

        // setChecked does not count as a click. Restoring these flags therefore starts no service
        // and sends no broadcast from onClick.
        swPushChargeNoti.setChecked(SettingsHelper.isChargingNotificationEnabled());
        swPushParkingNoti.setChecked(SettingsHelper.isParkingNotificationEnabled());

        // Attached after binding, so the screen callbacks find the views already in place.
        presenter = new PushFiltersPresenter(userManager);
        presenter.attachScreen(this);
        Analytics.LogEvent("PushFilter_sceenShown");

        return view;
    }

    @Override
    public void onResume() {
        hideMenu();

        // The user's e-mail may not be loaded yet, so retry once after a short delay
        User user = userManager.getCurrentUser();
        // All three links must be present; a null at any level counts as not loaded yet.
        if (user == null || user.pEmail == null || user.pEmail.emailAddress == null) {
            // After 1500 ms the same check runs once more. If it still fails, showError opens a
            // dialog whose button leaves the screen; otherwise the preferences are fetched.
            retryHandler.postDelayed(() -> {
                User userSecondCall = userManager.getCurrentUser();
                if (userSecondCall == null || userSecondCall.pEmail == null || userSecondCall.pEmail.emailAddress == null) {
                    this.showError(new EmobilitiError(EmobilitiErrorReason.CHARGEOP_UNKNOWNERROR));
                } else {
                    presenter.fetchUserPreferences();
                }
            }, 1500);
        } else {
            // If an address is already loaded, the fetch starts at once with no delay.
            presenter.fetchUserPreferences();
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        // onResume posts the delayed retry again when the screen comes back.
        retryHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Skips a subscription that is null or already disposed.
        if (filterChangedSubscription != null && !filterChangedSubscription.isDisposed()) {
            filterChangedSubscription.dispose();
        }
        // The presenter is detached before unbind nulls the bound views.
        presenter.detachScreen();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showData(List<EmailPreference> emailPreferences) {
        // Only the entry with template code "accounting.chargingSummary.free" changes swEmail. If
        // no entry matches or the list is empty, the switch keeps its state; with duplicates the
        // last match wins. The loading dialog is hidden in every case.
        for (EmailPreference pref : emailPreferences) {
            if ("accounting.chargingSummary.free".equals(pref.getTemplateCode())) {
                swEmail.setChecked(pref.isAllowed());
            }
        }
        hideLoadingDialog();
    }

    @Override
    public void showNotiLanguage(String language) {
        int languageString;
        // Maps the language code to a label. "hu" shows the Hungarian string; "en" and any other
        // code show the English one, so "de" also gives notifications_eng.
        switch (language) {
            case "hu":
                languageString = R.string.notifications_hun;
                break;
            case "en":
            default:
                languageString = R.string.notifications_eng;
                break;
        }
        tvNotificationLanguageValue.setText(getResources().getString(languageString));
        switchContainer.setVisibility(View.VISIBLE);
        hideLoadingDialog();
    }

    @Override
    public void showNotiLanguageError() {
        // Only hides the loading dialog and leaves the label and container as they were.
        hideLoadingDialog();
    }

    @Override
    public void showError(EmobilitiError error) {
        // Skipped while the fragment has no activity, because the dialog needs one.
        if (getActivity() != null) {
            hideLoadingDialog();
            // An empty message falls back to the generic text: "" gives
            // common_network_or_server_error, while any non-empty message is shown as it is.
            String message = error.getMessage().length() > 0 ? error.getMessage() : getString(R.string.common_network_or_server_error);

            // Pressing the dialog button goes back and leaves this screen.
            DialogBuilderHelper.showMessage(getActivity(), getString(R.string.common_error), message,
                    (dialog, which) -> requireActivity().onBackPressed());
        }
    }

    /**
     * One handler serves every bound clickable view. A Switch toggles itself before its click
     * listener runs, so isChecked already holds the new state in each case below.
     */
    @OnClick({R.id.navbar_button_cancel, R.id.swPushChargeStartFree, R.id.swPushChargeStartPaid,
            R.id.swPushChargeStopFree, R.id.swPushChargeStopPaid, R.id.swPushChargeNoti, R.id.swEmail, R.id.swPushParkingNoti, R.id.tvNotificationLanguageValue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navbar_button_cancel:
                requireActivity().onBackPressed();
                break;
            // Turning this filter off asks for confirmation first, and the dialog's button
            // listener writes the state. Turning it on writes true at once.
            case R.id.swPushChargeStartFree:
                if (!swPushChargeStartFree.isChecked()) {
                    // The listener reads isChecked when the button fires, not at the tap, so it
                    // writes the switch state at that moment.
                    DialogBuilderHelper.showMessage(getActivity(),
                            getString(R.string.notifications_popup_title),
                            getString(R.string.notifications_free_start_charging_disable),
                            (dialog, which) -> pushMessageManager.setNotiFilterState(
                                    NotificationFilter.FILTER_CHARGING_START_SUCCESS_FREE,
                                    swPushChargeStartFree.isChecked()));
                } else {
                    pushMessageManager.setNotiFilterState(
                            NotificationFilter.FILTER_CHARGING_START_SUCCESS_FREE,
                            swPushChargeStartFree.isChecked());
                }

                break;
            // The same confirm-before-disable flow, for the paid charging-start filter.
            case R.id.swPushChargeStartPaid:
                if (!swPushChargeStartPaid.isChecked()) {
                    DialogBuilderHelper.showMessage(getActivity(),
                            getString(R.string.notifications_popup_title),
                            getString(R.string.notifications_paid_start_charging_disable),
                            (dialog, which) -> pushMessageManager.setNotiFilterState(
                                    NotificationFilter.FILTER_CHARGING_START_SUCCESS_PAID,
                                    swPushChargeStartPaid.isChecked()));
                } else {
                    pushMessageManager.setNotiFilterState(
                            NotificationFilter.FILTER_CHARGING_START_SUCCESS_PAID,
                            swPushChargeStartPaid.isChecked());
                }
                break;
            // The same flow, for the free charging-stop filter.
            case R.id.swPushChargeStopFree:
                if (!swPushChargeStopFree.isChecked()) {
                    DialogBuilderHelper.showMessage(getActivity(),
                            getString(R.string.notifications_popup_title),
                            getString(R.string.notifications_free_stop_charging_disable),
                            (dialog, which) -> pushMessageManager.setNotiFilterState(
                                    NotificationFilter.FILTER_CHARGING_STOP_SUCCESS_FREE,
                                    swPushChargeStopFree.isChecked()));
                } else {
                    pushMessageManager.setNotiFilterState(
                            NotificationFilter.FILTER_CHARGING_STOP_SUCCESS_FREE,
                            swPushChargeStopFree.isChecked());
                }
                break;
            // The same flow, for the paid charging-stop filter.
            case R.id.swPushChargeStopPaid:
                if (!swPushChargeStopPaid.isChecked()) {
                    DialogBuilderHelper.showMessage(getActivity(),
                            getString(R.string.notifications_popup_title),
                            getString(R.string.notifications_paid_stop_charging_disable),
                            (dialog, which) -> pushMessageManager.setNotiFilterState(
                                    NotificationFilter.FILTER_CHARGING_STOP_SUCCESS_PAID,
                                    swPushChargeStopPaid.isChecked()));
                } else {
                    pushMessageManager.setNotiFilterState(
                            NotificationFilter.FILTER_CHARGING_STOP_SUCCESS_PAID,
                            swPushChargeStopPaid.isChecked());
                }
                break;
            // The e-mail summary uses the same confirm-before-disable flow. It is written through
            // the presenter, under the same template code that showData reads.
            case R.id.swEmail:
                if (!swEmail.isChecked()){
                    DialogBuilderHelper.showMessage(getActivity(),
                            getString(R.string.notifications_popup_title),
                            getString(R.string.notifications_summary_disable),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    presenter.putEmailPreferences("accounting.chargingSummary.free", swEmail.isChecked());
                                }
                            });
                } else {
                    presenter.putEmailPreferences("accounting.chargingSummary.free", swEmail.isChecked());
                }
                break;
            case R.id.swPushChargeNoti:
                // Enabling acts only when the stored flag is off: it stores true, then starts
                // SessionPreviewService from the application context.
                if (swPushChargeNoti.isChecked()) {
                    if (!SettingsHelper.isChargingNotificationEnabled()) {
                        SettingsHelper.setChargingNotification(swPushChargeNoti.isChecked());
                        ToltopontApplication application = (ToltopontApplication) getActivity().getApplication();
                        Intent serviceIntent = new Intent(application, SessionPreviewService.class);
                        // ContextCompat uses startForegroundService where the platform has it. On
                        // those levels the started service must call startForeground promptly.
                        ContextCompat.startForegroundService(application, serviceIntent);
                    }
                } else {
                    // Disabling needs no confirmation. The flag is stored as false at once, an
                    // info dialog is shown, and a "BR_NOTI_DISABLE" broadcast carries
                    // settingsChargingNotification as false.
                    if (getActivity() != null) {
                        SettingsHelper.setChargingNotification(swPushChargeNoti.isChecked());
                        DialogBuilderHelper.showMessage(getActivity(),
                                getString(R.string.notifications_popup_title),
                                getString(R.string.notifications_charging_notifications_suspended));
                        Intent notificationDisabledIntent = new Intent();
                        notificationDisabledIntent.setAction("BR_NOTI_DISABLE");
                        notificationDisabledIntent.putExtra("settingsChargingNotification",
                                swPushChargeNoti.isChecked());
                        getActivity().sendBroadcast(notificationDisabledIntent);
                    }
                }
                break;
            // Mirrors the charging case with ParkingSessionPreviewService. Both cases send the
            // same action and differ only in the extra key, here settingsParkingNotification.
            case R.id.swPushParkingNoti:
                if (swPushParkingNoti.isChecked()) {
                    if (!SettingsHelper.isParkingNotificationEnabled()) {
                        SettingsHelper.setParkingNotification(swPushParkingNoti.isChecked());
                        ToltopontApplication application = (ToltopontApplication) getActivity().getApplication();
                        Intent serviceIntent = new Intent(application, ParkingSessionPreviewService.class);
                        ContextCompat.startForegroundService(application, serviceIntent);
                    }
                } else {
                    if (getActivity() != null) {
                        SettingsHelper.setParkingNotification(swPushParkingNoti.isChecked());
                        DialogBuilderHelper.showMessage(getActivity(),
                                getString(R.string.notifications_popup_title),
                                getString(R.string.notifications_parking_notifications_suspended));
                        Intent notificationDisabledIntent = new Intent();
                        notificationDisabledIntent.setAction("BR_NOTI_DISABLE");
                        notificationDisabledIntent.putExtra("settingsParkingNotification",
                                swPushParkingNoti.isChecked());
                        getActivity().sendBroadcast(notificationDisabledIntent);
                    }
                }
                break;
            case R.id.tvNotificationLanguageValue:
                // LinkedHashMap keeps insertion order, so the options go out as Hungarian first,
                // then English. Their keys are the codes that showNotiLanguage maps.
                LinkedHashMap<String, String> options = new LinkedHashMap<>();
                options.put("hu", getString(R.string.notifications_hun));
                options.put("en", getString(R.string.notifications_eng));

                DialogBuilderHelper.showChooserDialog(requireActivity(),
                        getString(R.string.notifications_notifications_language), options, value -> {
                            // The loading dialog goes up before the request. In this class it is
                            // hidden by showNotiLanguage, showNotiLanguageError and showError.
                            showLoadingDialog();
                            switch (value) {
                                case "hu":
                                    presenter.putLanguagePreferences("hu");
                                    break;
                                case "en":
                                    presenter.putLanguagePreferences("en");
                                    break;
                            }
                        });
                break;
        }
    }

    /**
     * Sets each filter switch from the map. Keys other than the four handled filters are ignored,
     * and a filter missing from the map leaves its switch unchanged.
     */
    private void renderFilterStates(HashMap<NotificationFilter, Boolean> filters) {
        for (NotificationFilter key : filters.keySet()) {
            boolean isCheckd = filters.get(key);
            switch (key) {
                case FILTER_CHARGING_START_SUCCESS_FREE:
                    Log.d("FILTER", "FILTER_CHARGING_START_SUCCESS_FREE " + isCheckd);
                    swPushChargeStartFree.setChecked(isCheckd);
                    break;
                case FILTER_CHARGING_START_SUCCESS_PAID:
                    Log.d("FILTER", "FILTER_CHARGING_START_SUCCESS_PAID " + isCheckd);
                    swPushChargeStartPaid.setChecked(isCheckd);
                    break;
                case FILTER_CHARGING_STOP_SUCCESS_FREE:
                    Log.d("FILTER", "FILTER_CHARGING_STOP_SUCCESS_FREE " + isCheckd);
                    swPushChargeStopFree.setChecked(isCheckd);
                    break;
                case FILTER_CHARGING_STOP_SUCCESS_PAID:
                    Log.d("FILTER", "FILTER_CHARGING_STOP_SUCCESS_PAID " + isCheckd);
                    swPushChargeStopPaid.setChecked(isCheckd);
                    break;
            }
        }
    }
}
