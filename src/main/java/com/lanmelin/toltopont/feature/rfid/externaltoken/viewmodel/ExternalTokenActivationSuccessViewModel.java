/*
 * Builds the display state for the screen shown after an external token is activated, all inside
 * the constructor, from the activation response held by the bundle. Two flags tell the layout
 * whether a regular subscription and a roaming subscription are present. Two card view models
 * receive the plan name and formatted period text. The prepaid balance string joins the coupon
 * value with a currency label. Nothing changes after construction; the getters hand the same
 * observables and card models to the binding.
 */
package com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveRoamingSubscriptionCardViewModel;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveSubscriptionCardViewModel;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ExternalProviderActivateTokenBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.model.externalprovider.ExternalProviderActivateResponse;

public class ExternalTokenActivationSuccessViewModel extends BaseViewModel {

    private ObservableBoolean isDarkMode = new ObservableBoolean();

    private ActiveSubscriptionCardViewModel activeSubscriptionCardViewModel;
    private ActiveRoamingSubscriptionCardViewModel activeRoamingSubscriptionCardViewModel;

    private final ObservableBoolean hasActiveSubscriptionPlan = new ObservableBoolean(false);
    private final ObservableBoolean hasActiveRoamingSubscriptionPlan = new ObservableBoolean(false);
    private final ObservableField<ExternalProviderActivateResponse> externalProviderActivateToken = new ObservableField<>();
    private final ObservableField<String> prepaidBalance = new ObservableField<>();


    /**
     * Precondition: the bundle must already hold an activation response, because
     * getActivateToken() is dereferenced without a null check. The card callbacks are empty
     * lambdas, so tapping either card does nothing on this screen.
     */
    public ExternalTokenActivationSuccessViewModel(Command onRefresh, boolean darkMode, ExternalProviderActivateTokenBundle externalProviderActivateTokenBundle) {
        super(onRefresh);
        isDarkMode.set(darkMode);

        externalProviderActivateToken.set(externalProviderActivateTokenBundle.getActivateToken());
        // Each flag uses the same null test as the matching period helper, so a card whose flag is
        // false always gets empty period text.
        hasActiveRoamingSubscriptionPlan.set(externalProviderActivateTokenBundle.getActivateToken().getRoamingSubscription() != null ? true : false);

        hasActiveSubscriptionPlan.set(externalProviderActivateTokenBundle.getActivateToken().getSubscription() != null ? true : false);

        // With no subscription, the plan name and the period are both empty strings, and the card
        // model is still created even though the flag hides it.
        activeSubscriptionCardViewModel = new ActiveSubscriptionCardViewModel(
                darkMode,
                () -> {
                },
                externalProviderActivateTokenBundle.getActivateToken().getSubscription() != null ? externalProviderActivateTokenBundle.getActivateToken().getSubscription().getSubscriptionPlanName() : "",
                getSubscriptionPeriodDate(externalProviderActivateTokenBundle)
        );

        // The period text comes from the roaming subscription. It is empty when that
        // subscription is missing.
        activeRoamingSubscriptionCardViewModel = new ActiveRoamingSubscriptionCardViewModel(
                darkMode,
                () -> {
                },
                getRoamingSubscriptionPeriodDate(externalProviderActivateTokenBundle)
        );

        // With a coupon, its current value is truncated by intValue(), e.g. 1500.7 becomes 1500,
        // then formatted by the utility and joined to the currency label with one space. With no
        // coupon, the number part is "0".
        prepaidBalance.set(String.format("%s %s", externalProviderActivateTokenBundle.getActivateToken().getCoupon() != null ?
                        UIParserUtil.getFormattedInteger(externalProviderActivateTokenBundle.getActivateToken().getCoupon().getCurrentValue().intValue()) : "0",
                ToltopontApplication.getAppContext().getResources().getString(R.string.coupons_currency_string)));

    }

    public ActiveSubscriptionCardViewModel getActiveSubscriptionCardViewModel() {
        return activeSubscriptionCardViewModel;
    }

    public ActiveRoamingSubscriptionCardViewModel getActiveRoamingSubscriptionCardViewModel() {
        return activeRoamingSubscriptionCardViewModel;
    }

    public ObservableBoolean getIsDarkMode() {
        return isDarkMode;
    }

    public ObservableBoolean getHasActiveSubscriptionPlan() {
        return hasActiveSubscriptionPlan;
    }

    public ObservableBoolean getHasActiveRoamingSubscriptionPlan() {
        return hasActiveRoamingSubscriptionPlan;
    }

    public ObservableField<String> getPrepaidBalance() {
        return prepaidBalance;
    }

    /**
     * Returns "start - end" for the regular subscription, or an empty string when there is none.
     * Each endpoint is parsed as a UTC date string, reduced to epoch milliseconds, then formatted
     * back into display text.
     */
    private String getSubscriptionPeriodDate(ExternalProviderActivateTokenBundle externalProviderActivateTokenBundle) {
        if (externalProviderActivateTokenBundle.getActivateToken().getSubscription() == null) {
            return "";
        }
        long dateCurrentPeriodStart = UIParserUtil.parseUtcDate(externalProviderActivateTokenBundle.getActivateToken().getSubscription().getCurrentPeriodStart()).getTime();
        long dateCurrentPeriodEnd = UIParserUtil.parseUtcDate(externalProviderActivateTokenBundle.getActivateToken().getSubscription().getCurrentPeriodEnd()).getTime();

        String dateStart = UIParserUtil.parseDateFromEpochMillisecs(dateCurrentPeriodStart);
        String dateEnd = UIParserUtil.parseDateFromEpochMillisecs(dateCurrentPeriodEnd);

        return dateStart + " - " + dateEnd;
    }

    /**
     * Same conversion as getSubscriptionPeriodDate but applied to the roaming subscription,
     * producing the text the roaming card shows.
     */
    private String getRoamingSubscriptionPeriodDate(ExternalProviderActivateTokenBundle externalProviderActivateTokenBundle) {
        if (externalProviderActivateTokenBundle.getActivateToken().getRoamingSubscription() == null) {
            return "";
        }
        long dateCurrentPeriodStart = UIParserUtil.parseUtcDate(externalProviderActivateTokenBundle.getActivateToken().getRoamingSubscription().getCurrentPeriodStart()).getTime();
        long dateCurrentPeriodEnd = UIParserUtil.parseUtcDate(externalProviderActivateTokenBundle.getActivateToken().getRoamingSubscription().getCurrentPeriodEnd()).getTime();

        return UIParserUtil.parseDateFromEpochMillisecs(dateCurrentPeriodStart) + " - " + UIParserUtil.parseDateFromEpochMillisecs(dateCurrentPeriodEnd);
    }
}
