/*
 * Represents one subscription plan card. The constructor stores the plan's features, prices,
 * colors and flags, formats the price, injects the SubscriptionCache and then calls init. init
 * subscribes to four cache streams and turns what they emit into observable state the layout binds
 * to: whether this plan is active, whether it is the next plan, and whether the card is only for
 * observing. Non-roaming cards follow the current plan and roaming cards follow the current
 * roaming plan, each matched by comparing this item's id with the emitted plan's uuid. The
 * subscriptions go into the inherited disposables, and stream errors go to CrashReport.
 */
package com.lanmelin.toltopont.feature.subscriptions.home.viewmodel;

import androidx.annotation.ColorInt;
import androidx.databinding.ObservableBoolean;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.InitializableViewModel;
import com.lanmelin.toltopont.feature.subscriptions.decoration.CardColor;
import com.lanmelin.toltopont.model.command.NavigateToPaymentWithIdCommand;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.subscription.FirebaseUserSubscriptionDetails;
import com.lanmelin.toltopont.model.managers.subscription.FirebaseUserSubscriptionPlan;
import com.lanmelin.toltopont.network.model.subscription.SubscriptionPlan;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class SubscriptionItemViewModel extends InitializableViewModel {
    private String id;
    private String subscriptionName;
    private String subscriptionDescription;
    private boolean dc50kw;
    private boolean dc22kw;
    private boolean ac22kw;
    private boolean greenElectricity;
    private boolean assistance;

    private String dc50kwPrice;
    private String dc22kwPrice;
    private String ac22kwPrice;

    private String roamingPriceHungary;
    private String roamingPriceEurope;
    private String roamingStartFee;

    private String currency;
    private String price;
    private String learnMoreLink;
    private boolean isFleetUser;

    private int backgroundColor;
    private int textColor;
    private CardColor cardColor;

    private boolean roaming;
    private boolean isDefaultPlan;
    private boolean isDarkGrey;

    private boolean isDarkMode;
    /**
     * Not final because setIsActive can swap in another ObservableBoolean; after a swap, setActive
     * and the streams in init write to the new instance.
     */
    private ObservableBoolean isActive = new ObservableBoolean();
    private final ObservableBoolean nextPlan = new ObservableBoolean();
    /**
     * Plain boolean set only by the roaming stream in init, so a change here sends no
     * notification.
     */
    private boolean hasActiveRoamingSubscription = false;
    /**
     * True when the matching user plan is free or the user is a fleet user; see the third stream
     * in init.
     */
    private ObservableBoolean onlyObserving = new ObservableBoolean(false);

    private NavigateToPaymentWithIdCommand navigateToPaymentCommand;


    /**
     * Filled by the app component inside the constructor, before init reads it.
     */
    @Inject
    SubscriptionCache cache;

    public SubscriptionItemViewModel(String id, String subscriptionName,
                                     String subscriptionDescription, boolean dc50kw,
                                     boolean dc22kw, boolean ac22kw,
                                     boolean greenElectricity,boolean assistance,
                                     String dc50kwPrice, String dc22kwPrice,
                                     String ac22kwPrice, String roamingPriceHungary, String roamingPriceEurope,
                                     String roamingStartFee, String currency, int price, String learnMoreLink,
                                     @ColorInt int backgroundColor, @ColorInt int textColor, CardColor cardColor,
                                     boolean roaming, boolean isDefaultPlan, boolean isDarkGrey,
                                     NavigateToPaymentWithIdCommand navigateToPaymentCommand, boolean isFleetUser, boolean isDarkMode) {
        this.id = id;
        this.subscriptionName = subscriptionName;
        this.subscriptionDescription = subscriptionDescription;
        this.dc50kw = dc50kw;
        this.dc22kw = dc22kw;
        this.ac22kw = ac22kw;
        this.greenElectricity = greenElectricity;
        this.assistance = assistance;
        this.dc50kwPrice = dc50kwPrice;
        this.dc22kwPrice = dc22kwPrice;
        this.ac22kwPrice = ac22kwPrice;
        this.roamingPriceHungary = roamingPriceHungary;
        this.roamingPriceEurope = roamingPriceEurope;
        this.roamingStartFee = roamingStartFee;
        this.currency = currency;
        // Groups thousands, swaps comma separators for spaces and appends a trailing space; in a
        // locale that groups with commas, 12500 becomes "12 500 ".
        DecimalFormat formatter = new DecimalFormat("###,###");
        this.price = formatter.format(price).replace(","," ").concat(" ");
        this.learnMoreLink = learnMoreLink;
        this.isFleetUser = isFleetUser;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cardColor = cardColor;
        this.roaming = roaming;
        this.isDefaultPlan = isDefaultPlan;
        this.isDarkGrey = isDarkGrey;
        this.navigateToPaymentCommand = navigateToPaymentCommand;
        this.isDarkMode = isDarkMode;

        // Must come before init, which dereferences cache.
        ToltopontApplication.appComponent.inject(this);

        // Starts the cache subscriptions at once, so each item listens from the moment it is
        // constructed.
        init();
    }

    public NavigateToPaymentWithIdCommand getNavigateToPaymentCommand(){ return navigateToPaymentCommand; }

    public ObservableBoolean isOnlyObserving() {
        return onlyObserving;
    }

    public void setActive(boolean active) {
        this.isActive.set(active);
    }

    public void setIsActive(ObservableBoolean isActive) {
        this.isActive = isActive;
    }

    public String getId() {
        return id;
    }

    public ObservableBoolean getNextPlan() {
        return nextPlan;
    }

    public boolean isDarkGrey() {
        return isDarkGrey;
    }

    public CardColor getCardColor() {
        return cardColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public ObservableBoolean getIsActive() {
        return isActive;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public String getSubscriptionDescription() {
        return subscriptionDescription;
    }

    public boolean isDc50kw() {
        return dc50kw;
    }

    public boolean isDc22kw() {
        return dc22kw;
    }

    public boolean isAc22kw() {
        return ac22kw;
    }

    public boolean isGreenElectricity() {
        return greenElectricity;
    }

    public String getDc50kwPrice() {
        return dc50kwPrice;
    }

    public String getDc22kwPrice() {
        return dc22kwPrice;
    }

    public String getAc22kwPrice() {
        return ac22kwPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPrice() {
        return price;
    }

    public String getLearnMoreLink() {
        return learnMoreLink;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isDarkMode() {
        return isDarkMode;
    }

    public boolean isRoaming() {
        return roaming;
    }

    public boolean isDefaultPlan() {
        return isDefaultPlan;
    }

    public boolean isHasActiveRoamingSubscription() {
        return hasActiveRoamingSubscription;
    }

    public String getRoamingPriceHungary() {
        return roamingPriceHungary;
    }

    public String getRoamingPriceEurope() {
        return roamingPriceEurope;
    }

    public String getRoamingStartFee() {
        return roamingStartFee;
    }

    @Override
    public void init() {
        // A default plan starts active; a later current-plan emission can still set a non-roaming
        // card back to false.
        if (this.isDefaultPlan) {
            isActive.set(true);
        }

        disposables.add(cache.getCurrentPlan()
                .subscribe(
                subscriptionPlan -> {
                    // An UNSET emission leaves the state as it was rather than clearing it.
                    if (subscriptionPlan == SubscriptionPlan.UNSET) {
                        return;
                    }

                    // Only non-roaming cards track the current plan; roaming cards ignore this
                    // stream.
                    if (!isRoaming()) {
                        isActive.set(id.equals(subscriptionPlan.getUuid()));
                    }
                }, CrashReport::ReportException));

        disposables.add(cache.getCurrentRoamingPlan().subscribe(
                subscriptionPlan->{
                    if (subscriptionPlan == SubscriptionPlan.UNSET) {
                        return;
                    }
                    if (isRoaming()) {
                        // Becomes true on any roaming plan that is not UNSET, even when that plan
                        // belongs to another card, and is never reset to false here.
                        hasActiveRoamingSubscription = true;
                        isActive.set(id.equals(subscriptionPlan.getUuid()));
                    }
                }, CrashReport::ReportException));

        // Maps the cached user plans to this card's details, then to its free flag, and sets
        // onlyObserving when the plan is free or the user is a fleet user; a fleet user therefore
        // gets true whatever the plan.
        disposables.add(
                cache.getCachedSubStatuses()
                        .map(userPlans -> {
                            // The first user plan whose details carry this card's id wins; if none
                            // matches, a new FirebaseUserSubscriptionDetails is passed on and its
                            // isFree value is used.
                            for (FirebaseUserSubscriptionPlan userPlan : userPlans) {
                                if (userPlan.getDetails().getSubscriptionPlanId().equals(id)) {
                                    return userPlan.getDetails();
                                }
                            }
                            return new FirebaseUserSubscriptionDetails();
                        })
                        .map(FirebaseUserSubscriptionDetails::isFree)
                        .map(planIsFree -> planIsFree || isFleetUser)
                        .subscribe(onlyObserving::set, CrashReport::ReportException)
        );

        disposables.add(
                cache.getNextPlan()
                        .subscribe(subscriptionPlan -> {
                            if (subscriptionPlan == SubscriptionPlan.UNSET) {
                                return;
                            }

                            // True only for the card whose id equals the next plan's uuid; every
                            // other card is set false on each emission.
                            nextPlan.set(id.equals(subscriptionPlan.getUuid()));}, CrashReport::ReportException)
        );
    }
}
