/*
 * Gathers payment data for a set of RFID cards and for the current user, and tells a delegate once
 * all of it has arrived. setRfids registers each card with an empty accounting/debit-card pair and
 * marks both parts as pending. It then starts per-card requests and loads the user's
 * accounting-info and debit-card lists from their caches, or from the API when a cache is empty.
 * Each callback fills in data, clears its pending mark and checks isReady. cacheResult fires when
 * nothing is pending, both user lists have arrived and no error was seen; only a failed user-list
 * request reports an error, at most once.
 */
package com.lanmelin.toltopont.storage.cache;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.model.helpers.MutablePair;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class AccountingCache {

    @Inject
    UserManager userManager;
    @Inject
    EmobilitiApi api;
    @Inject
    AccountingInfoCache accountingInfoCache;
    @Inject
    DebitCardCache debitCardCache;

    private final ArrayList<String> mNeedsAccountingInfo = new ArrayList<>();
    private final ArrayList<String> mNeedsDebitCardInfo = new ArrayList<>();
    /**
     * Keyed by the card's hex id. first holds the accounting info and second the debit card; each
     * stays null until its request finishes, and also when the request failed or returned nothing.
     */
    private final HashMap<String, MutablePair<AccountingInfo, DebitCard>> mCache_rfidId_acc_deb_pair = new HashMap<>();
    private boolean mErrored = false;

    private ArrayList<AccountingInfo> mAccInfoList = new ArrayList<>();
    private boolean mArrivedAccInfoList = false;

    private ArrayList<DebitCard> mDebitCardList = new ArrayList<>();
    private boolean mArrivedDebitCardList = false;

    private boolean doneFired = false;
    private AccountingCacheDelegate mDelegate;

    /**
     * Dependencies are injected here, so api and the caches can be used as soon as the constructor
     * returns.
     */
    public AccountingCache(AccountingCacheDelegate delegate) {
        mDelegate = delegate;
        ToltopontApplication.appComponent.inject(this);
    }

    public void setDelegate(AccountingCacheDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Returns null both for a card never passed to setRfids and for one whose data is missing.
     */
    public AccountingInfo getAccountingForRfid(EmobilitiRFID rfidC) {
        if(mCache_rfidId_acc_deb_pair.containsKey(rfidC.getRfidhex())) {
            return mCache_rfidId_acc_deb_pair.get(rfidC.getRfidhex()).first; }

        return null;
    }
    public DebitCard getDebitCardForRfid(EmobilitiRFID rfidC) {
        if(mCache_rfidId_acc_deb_pair.containsKey(rfidC.getRfidhex())) {
            return mCache_rfidId_acc_deb_pair.get(rfidC.getRfidhex()).second; }

        return null;
    }

    /**
     * Returns the live list. New data replaces the list instead of changing it, so a reference
     * held earlier does not see later updates.
     */
    public List<AccountingInfo> getAccountingInfos() {
        return mAccInfoList;
    }

    public List<DebitCard> getDebitCards() {
        return mDebitCardList;
    }

    public void setRfids(List<EmobilitiRFID> rfidList) {
        for(EmobilitiRFID rfid: rfidList) {
            mCache_rfidId_acc_deb_pair.put(rfid.getRfidhex(), new MutablePair<>(null, null));
            mNeedsAccountingInfo.add(rfid.getRfidhex());
            mNeedsDebitCardInfo.add(rfid.getRfidhex());
        }

        // Requests start only after every card is registered, so a callback that arrives at once
        // already finds its entry and its pending marks.
        for(EmobilitiRFID rfid: rfidList) {
            api.getDebitCardsOfRfid(rfid, (cards) -> {
                // Only the first card is kept; an empty list or a request error stores null, which
                // still counts as an answer.
                if(cards.size() > 0)
                    setDebitCardForRfid(rfid, cards.get(0));
                else setDebitCardForRfid(rfid, null);
            }, e -> setDebitCardForRfid(rfid, null));

            api.getAccountingInfoOfRfid(rfid, (accinfo) -> setAccInfoForRfid(rfid, accinfo),
                    e -> setAccInfoForRfid(rfid, null));
        }

        User u = userManager.getCurrentUser();
        // With no current user neither list is loaded, so isReady stays false and cacheResult is
        // never called.
        if(u != null) {
            List<AccountingInfo> cachedAI = accountingInfoCache.getBlockingCachedValueList();
            // An empty cached list counts as not loaded and is fetched from the API. A non-empty
            // one is handled at once and may complete readiness inside this call.
            if(cachedAI.isEmpty())
                api.getAccountingInfosOfUser(u, this::handleAccuntingInfos, this::errored);
            else
                handleAccuntingInfos(cachedAI);

            List<DebitCard> cachedDC = debitCardCache.getBlockingCachedValueList();
            if(cachedDC.isEmpty())
                api.getDebitCardsOfUser(u, this::handleDebitCards, this::errored);
            else
                handleDebitCards(cachedDC);
        }
    }

    /**
     * Replaces the user lists from the caches without changing the arrival flags or notifying the
     * delegate.
     */
    public void refreshPaymentDataCache() {
        User u = userManager.getCurrentUser();
        if(u != null) {
            mAccInfoList = new ArrayList<>(accountingInfoCache.getBlockingCachedValueList());
            mDebitCardList = new ArrayList<>(debitCardCache.getBlockingCachedValueList());
        }
    }

    private void handleDebitCards(List<DebitCard> debitCards) {
        mDebitCardList = new ArrayList<>(debitCards);
        mArrivedDebitCardList = true;
        if(isReady()) fireDone();
    }

    private void handleAccuntingInfos(List<AccountingInfo> accountingInfosOfUser) {
        mAccInfoList = new ArrayList<>(accountingInfosOfUser);
        mArrivedAccInfoList = true;
        if(isReady()) fireDone();
    }

    private void setAccInfoForRfid(EmobilitiRFID rfid, AccountingInfo accinfo) {
        // Ignores cards that setRfids did not register.
        if(mCache_rfidId_acc_deb_pair.containsKey(rfid.getRfidhex())){
            mCache_rfidId_acc_deb_pair.get(rfid.getRfidhex()).first = accinfo;
            // remove takes out one occurrence; a card passed twice has two requests and stays
            // pending until both have answered.
            mNeedsAccountingInfo.remove(rfid.getRfidhex());
            if(isReady()) fireDone();
        }
    }

    private void setDebitCardForRfid(EmobilitiRFID rfid, DebitCard dc) {
        if(mCache_rfidId_acc_deb_pair.containsKey(rfid.getRfidhex())) {
            mCache_rfidId_acc_deb_pair.get(rfid.getRfidhex()).second = dc;
            mNeedsDebitCardInfo.remove(rfid.getRfidhex());
            if(isReady()) fireDone();
        }
    }

    /**
     * Example: two cards have both answered and the accounting list is loaded, but the debit-card
     * list is still out, so this returns false; that last arrival makes it true.
     */
    private boolean isReady() {
        return
                mNeedsDebitCardInfo.isEmpty() &&
                mNeedsAccountingInfo.isEmpty() &&
                mArrivedAccInfoList && mArrivedDebitCardList && !mErrored;
    }

    /**
     * Only the first error reaches the delegate; after that isReady stays false, since mErrored is
     * never reset.
     */
    private void errored(EmobilitiError error) {
        if(mErrored) return;
        mErrored = true;

        // A null error is replaced, so the delegate always receives an object.
        if(error == null) error = new EmobilitiError("unknown");

        if(mDelegate != null)
            mDelegate.cacheErrorOccurred(error);
    }

    private void fireDone() {
        doneFired = true;
        if(mDelegate != null)
            mDelegate.cacheResult();
    }
}
