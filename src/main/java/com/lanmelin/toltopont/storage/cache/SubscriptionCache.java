/*
 * Holds the user's subscription state as RxJava subjects that screens subscribe to or read
 * blockingly. init fetches the plan catalogue and then reacts to every list pushed into
 * cachedSubStatuses. For each list it resolves the current, roaming and next plans and the ids,
 * then fetches debit cards and accounting info and matches them by the ids in those statuses.
 * setNextPlan and setNewSubscription apply server responses directly, and clearCurrentPlanDatas
 * resets plan state to SubscriptionPlan.UNSET and empty ids.
 */
package com.lanmelin.toltopont.storage.cache;

import android.text.TextUtils;

import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.subscription.FirebaseUserSubscriptionPlan;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.subscription.ModifiedUserSubscription;
import com.lanmelin.toltopont.network.model.subscription.NewSubscriptionResponse;
import com.lanmelin.toltopont.network.model.subscription.SubscriptionPlan;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import ix.Ix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SubscriptionCache {
    //Cache
    final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the inner subscription made for the latest debit card list, so that the next list can
     * remove and dispose it first and only one matcher stays live.
     */
    private Disposable cardMatchDisposable;
    private final Subject<List<SubscriptionPlan>> cachedPlans = BehaviorSubject.createDefault(Collections.emptyList());
    private final Subject<List<FirebaseUserSubscriptionPlan>> cachedSubStatuses = BehaviorSubject.createDefault(Collections.emptyList());
    /**
     * This subject has no default, and neither do the other plan, card, accounting and renew
     * subjects. init seeds only the three plan subjects with SubscriptionPlan.UNSET, and the rest
     * stay empty until a match or a setter pushes a value.
     */
    private final Subject<SubscriptionPlan> nextPlan = BehaviorSubject.create();
    private final Subject<SubscriptionPlan> currentPlan = BehaviorSubject.create();
    private final Subject<SubscriptionPlan> currentRoamingPlan = BehaviorSubject.create();
    private final Subject<DebitCard> selectedCard = BehaviorSubject.create();
    private final Subject<DebitCard> selectedRoamingCard = BehaviorSubject.create();
    private final Subject<AccountingInfo> selectedAccountingInfo = BehaviorSubject.create();
    private final Subject<AccountingInfo> selectedRoamingAccountingInfo = BehaviorSubject.create();
    private final Subject<Boolean> selectedRenewState = BehaviorSubject.create();
    private final Subject<String> subscriptionId = BehaviorSubject.createDefault("");
    private final Subject<String> roamingSubscriptionId = BehaviorSubject.createDefault("");

    private final EmobilitiApi api;

    public boolean isSubscriptionInfoBannerClosed = false;

    public boolean isSubscriptionExpiresBannerClosed = false;

    public SubscriptionCache(EmobilitiApi api) {
        this.api = api;
    }

    /**
     * Each call subscribes a new chain and adds it to disposables, and earlier chains stay live
     * until clear.
     */
    public void init() {
        // Seeding UNSET first gives subscribers and blocking reads of the plan subjects a value
        // before the network answers.
        this.nextPlan.onNext(SubscriptionPlan.UNSET);
        this.currentPlan.onNext(SubscriptionPlan.UNSET);
        this.currentRoamingPlan.onNext(SubscriptionPlan.UNSET);

        // Each stage runs once per emission of the stage before it: the catalogue fetch, then
        // every status list, then one card fetch per status list, then one accounting fetch per
        // card list. An error anywhere ends the chain and is reported to CrashReport.
        this.disposables.add(this.api.getSubscriptionPlans()
                .doOnNext(this.cachedPlans::onNext)
                .flatMap(subscriptionPlans -> this.cachedSubStatuses)
                .doOnNext(firebaseUserSubscriptionPlans -> {
                    // An empty list leaves plan state untouched, but the card and accounting
                    // fetches downstream still run and make their own empty checks.
                    if (firebaseUserSubscriptionPlans.isEmpty()) {
                        return;
                    }

                    // Statuses that are null or lack details are skipped; this takes the first
                    // roaming one, and the next lookup takes the first non-roaming one, each null
                    // when none qualifies.
                    FirebaseUserSubscriptionPlan roamingSub = Ix.from(firebaseUserSubscriptionPlans)
                            .filter(subPlan -> subPlan != null && subPlan.getDetails() != null && subPlan.getDetails().isRoaming())
                            .first(null);

                    FirebaseUserSubscriptionPlan subPlan = Ix.from(firebaseUserSubscriptionPlans)
                            .filter(subPlan1 -> subPlan1 != null && subPlan1.getDetails() != null && !subPlan1.getDetails().isRoaming())
                            .first(null);

                    if (subPlan != null) {
                        this.subscriptionId.onNext(subPlan.getDetails().getUuid());
                        // Renew state follows only the non-roaming subscription; with no such
                        // status it keeps its last value.
                        this.selectedRenewState.onNext(subPlan.getDetails().isAutoRenew());
                    }

                    if(roamingSub != null) {
                        this.roamingSubscriptionId.onNext(roamingSub.getDetails().getUuid());
                    }

                    // The doOnNext above has already filled cachedPlans, so this returns the
                    // freshly fetched catalogue without waiting.
                    List<SubscriptionPlan> plans = this.cachedPlans.first(new ArrayList<>()).blockingGet();
                    // Example: plans p1, p2, p3 with a non-roaming status for p1 and a roaming
                    // status for p2 give currentPlan p1 and currentRoamingPlan p2. A missing
                    // status or an id absent from the catalogue gives SubscriptionPlan.UNSET.
                    this.currentPlan.onNext(
                            Ix.from(plans)
                                    .filter(plan -> subPlan != null && plan.getUuid().equals(subPlan.getDetails().getSubscriptionPlanId()))
                                    .first(SubscriptionPlan.UNSET));

                    this.currentRoamingPlan.onNext(
                            Ix.from(plans)
                                    .filter(plan -> roamingSub != null && plan.getUuid().equals(roamingSub.getDetails().getSubscriptionPlanId()))
                                    .first(SubscriptionPlan.UNSET));

                    // nextPlan changes only when the non-roaming status names a next plan. An
                    // empty id keeps the previous value, and an id missing from the catalogue
                    // gives UNSET.
                    if (subPlan != null && !TextUtils.isEmpty(subPlan.getDetails().getNextPlanId())) {
                        this.nextPlan.onNext(
                                Ix.from(plans)
                                        .filter(plan -> subPlan != null && plan.getUuid().equals(subPlan.getDetails().getNextPlanId()))
                                        .first(SubscriptionPlan.UNSET));
                    }
                })
                .flatMap(subscriptionPlans -> this.api.getDebitCards())
                .doOnNext(debitcards -> {
                    // When the latest status list is empty, no new card matcher is installed and
                    // any earlier one stays live.
                    if(this.getCachedSubStatuses().blockingFirst().isEmpty()) {
                        return;
                    }

                    // CompositeDisposable.remove also disposes, so the matcher for the previous
                    // card list stops before a new one starts.
                    if (this.cardMatchDisposable != null) {
                        this.disposables.remove(this.cardMatchDisposable);
                    }
                    // Because the subject replays its latest list, the matcher runs at once with
                    // this card list and again on each status change, until the next card list
                    // replaces it.
                    this.cardMatchDisposable =
                        this.getCachedSubStatuses()
                                .filter(Objects::nonNull)
                                .subscribe(firebaseUserSubscriptionPlans -> {

                                    String roamingDebitCard = "";
                                    String debitCard = "";

                                    // A null or empty card id leaves that card subject unchanged,
                                    // and an id missing from the fetched cards yields
                                    // DebitCard.UNSET.
                                    if(getUserRoamingSubscriptionPlan() != null) {
                                        roamingDebitCard = getUserRoamingSubscriptionPlan().getDetails().getDebitCardId();
                                    }

                                    if(getUserSubscriptionPlan() != null) {
                                        debitCard = getUserSubscriptionPlan().getDetails().getDebitCardId();
                                    }

                                    if(roamingDebitCard != null && !roamingDebitCard.isEmpty()) {
                                        String roamingCardId = roamingDebitCard;
                                        DebitCard roamingCard = Ix.from(debitcards)
                                                .filter(dc -> dc.getDebitCardId().equals(roamingCardId))
                                                .first(DebitCard.UNSET);

                                        this.selectedRoamingCard.onNext(roamingCard);
                                    }

                                    if(debitCard != null && !debitCard.isEmpty()) {
                                        String cardId = debitCard;
                                        DebitCard userCard = Ix.from(debitcards)
                                                .filter(dc -> dc.getDebitCardId().equals(cardId))
                                                .first(DebitCard.UNSET);

                                        this.selectedCard.onNext(userCard);
                                    }
                        }, CrashReport::ReportException);
                    this.disposables.add(this.cardMatchDisposable);
                })
                .flatMap(debitCards -> this.api.getAccountingInfo())
                .subscribe(accountingInfos -> {
                    if(this.getCachedSubStatuses().blockingFirst().isEmpty()) {
                        return;
                    }

                    String accountingId = "";
                    String roamingAccountingId = "";
                    if(getUserSubscriptionPlan() != null){
                        accountingId = getUserSubscriptionPlan().getDetails().getAccountingInfoId();
                    }

                    if(getUserRoamingSubscriptionPlan() != null){
                        roamingAccountingId = getUserRoamingSubscriptionPlan().getDetails().getAccountingInfoId();
                    }

                    // This mirrors the card step: a non-empty id picks the matching entry or
                    // AccountingInfo.UNSET, and a null or empty id leaves the subject unchanged.
                    if(accountingId != null && !accountingId.isEmpty()) {
                        String ai = accountingId;
                        AccountingInfo userAccounting = Ix.from(accountingInfos)
                                .filter(ac -> ac.getAccountingInfoId().equals(ai))
                                .first(AccountingInfo.UNSET);

                        this.selectedAccountingInfo.onNext(userAccounting);
                    }

                    if(roamingAccountingId != null && !roamingAccountingId.isEmpty()) {
                        String rai = roamingAccountingId;
                        AccountingInfo roamingAccounting = Ix.from(accountingInfos)
                                .filter(ac -> ac.getAccountingInfoId().equals(rai))
                                .first(AccountingInfo.UNSET);

                        this.selectedRoamingAccountingInfo.onNext(roamingAccounting);
                    }
                }, CrashReport::ReportException));
    }

    /**
     * Reads the latest status list and returns the first entry whose details exist and are not
     * roaming, or null when none qualifies.
     */
    public FirebaseUserSubscriptionPlan getUserSubscriptionPlan(){
        List<FirebaseUserSubscriptionPlan> userPlans = this.getCachedSubStatuses().blockingFirst();

        return Ix.from(userPlans)
                .filter(userPlan ->  userPlan.getDetails() != null &&
                        !userPlan.getDetails().isRoaming())
                .first(null);
    }

    public FirebaseUserSubscriptionPlan getUserRoamingSubscriptionPlan(){
        List<FirebaseUserSubscriptionPlan> userPlans = this.getCachedSubStatuses().blockingFirst();

        return Ix.from(userPlans)
                .filter(userPlan ->  userPlan.getDetails() != null &&
                        userPlan.getDetails().isRoaming())
                .first(null);
    }

    /**
     * Disposes every chain and fetch started by init and the setters but keeps all subject values.
     * The container stays usable, so init can run again.
     */
    public void clear(){
        this.disposables.clear();
    }

    /**
     * Resets plans and ids and empties the status list, which an active init chain then skips.
     * Selected card, accounting info and renew state keep their last values.
     */
    public void clearCurrentPlanDatas(){
        this.currentPlan.onNext(SubscriptionPlan.UNSET);
        this.currentRoamingPlan.onNext(SubscriptionPlan.UNSET);
        this.nextPlan.onNext(SubscriptionPlan.UNSET);
        this.subscriptionId.onNext("");
        this.roamingSubscriptionId.onNext("");
        this.cachedSubStatuses.onNext(Collections.emptyList());
    }

    public Observable<List<SubscriptionPlan>> getCachedPlans() {
        return this.cachedPlans;
    }

    public Observable<List<FirebaseUserSubscriptionPlan>> getCachedSubStatuses() {
        return this.cachedSubStatuses;
    }

    /**
     * This is the main input of init's chain. Once the plans have loaded, each list pushed here
     * recomputes plan state and starts fresh card and accounting fetches.
     */
    public void setCachedSubStatuses(List<FirebaseUserSubscriptionPlan> list) {
        this.cachedSubStatuses.onNext(list);
    }

    public Observable<SubscriptionPlan> getNextPlan() {
        return nextPlan;
    }

    /**
     * Looks up nextPlan synchronously in the cached catalogue, matches card and accounting entries
     * from fresh fetches, and sets renew state at once, so renew state changes before either fetch
     * finishes.
     */
    public void setNextPlan(ModifiedUserSubscription response) {
        // Every catalogue plan whose UUID equals the next plan id is pushed in turn, so when
        // nothing matches nextPlan keeps its value.
        Ix.from(this.cachedPlans.blockingFirst())
                .filter(plan -> plan.getUuid().equals(response.getNextPlanId()))
                .subscribe(plan -> this.nextPlan.onNext(plan), CrashReport::ReportException);

        this.disposables.add(this.api
                .getDebitCards()
                .subscribe(debitCards -> {
                    DebitCard debitCard = Ix.from(debitCards)
                            .filter(dc -> dc.getDebitCardId().equals(response.getDebitCardId()))
                            .first();

                    this.selectedCard.onNext(debitCard);
                }, CrashReport::ReportException));

        this.disposables.add(this.api
                .getAccountingInfo()
                .subscribe(accountingInfos -> {
                    AccountingInfo accountingInfo = Ix.from(accountingInfos)
                            .filter(ai -> ai.getAccountingInfoId().equals(response.getAccountingInfoId()))
                            .first();
                    this.selectedAccountingInfo.onNext(accountingInfo);
                }, CrashReport::ReportException));

        this.selectedRenewState.onNext(response.isAutoRenew());
    }

    public Subject<SubscriptionPlan> getCurrentPlan() {
        return currentPlan;
    }

    public Subject<SubscriptionPlan> getCurrentRoamingPlan() {
        return currentRoamingPlan;
    }

    public Subject<DebitCard> getSelectedCard() {
        return selectedCard;
    }

    public Subject<AccountingInfo> getSelectedAccountingInfo() {
        return selectedAccountingInfo;
    }

    public Subject<Boolean> getSelectedRenewState() {
        return selectedRenewState;
    }

    /**
     * Finds the plan synchronously in the cached catalogue and routes it by the response's roaming
     * flag, then sets card, accounting and renew state as setNextPlan does.
     */
    public void setNewSubscription(NewSubscriptionResponse response) {
        SubscriptionPlan plan = Ix.from(this.cachedPlans.blockingFirst())
                .filter(p-> p.getUuid().equals(response.getSubscriptionPlanId()))
                .first();

        // Roaming responses update only the roaming plan and id, and the others keep their values.
        if(response.isRoaming()){
            this.currentRoamingPlan.onNext(plan);
            this.roamingSubscriptionId.onNext(response.getUuid());
        } else {
            this.currentPlan.onNext(plan);
            this.subscriptionId.onNext(response.getUuid());
        }


        // The card and accounting matches go to the non-roaming subjects even for roaming
        // responses.
        this.disposables.add(this.api
                .getDebitCards()
                .subscribe(debitCards -> this.selectedCard.onNext(
                        Ix.from(debitCards)
                                .filter(dc -> dc.getDebitCardId().equals(response.getDebitCardId()))
                                .first())
                        , CrashReport::ReportException));

        this.disposables.add(this.api
                .getAccountingInfo()
                .subscribe(accountingInfos -> this.selectedAccountingInfo.onNext(
                        Ix.from(accountingInfos)
                                .filter(ac -> ac.getAccountingInfoId().equals(response.getAccountingInfoId()))
                                .first())
                        , CrashReport::ReportException));

        this.selectedRenewState.onNext(response.isAutoRenew());
    }

    public Subject<String> getSubscriptionId() {
        return subscriptionId;
    }

    public Subject<String> getRoamingSubscriptionId() { return this.roamingSubscriptionId; }
    /**
     * Returns the UUID of the latest current plan. After init's seeding or clearCurrentPlanDatas
     * this is SubscriptionPlan.UNSET's UUID until a match is pushed.
     */
    public String getSubscriptionPlanId() {
        return this.currentPlan.blockingFirst(SubscriptionPlan.UNSET).getUuid();
    }

    public String getRoamingSubscriptionPlanId() {
        return this.currentRoamingPlan.blockingFirst(SubscriptionPlan.UNSET).getUuid();
    }
}
