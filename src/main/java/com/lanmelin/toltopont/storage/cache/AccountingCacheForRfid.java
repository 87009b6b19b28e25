/*
 * Holds a snapshot of one card's payment data taken from an AccountingCache: copies of the user's
 * accounting-info and debit-card lists, plus the card's own accounting info and debit card. It can
 * be built from explicit values or from a cache. updateAccountingCache reads everything for the
 * same card again from a cache, so the snapshot changes only when that method is called. The card
 * itself is fixed at construction.
 */
package com.lanmelin.toltopont.storage.cache;

import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.payment.DebitCard;

import java.util.ArrayList;

public class AccountingCacheForRfid {

    private ArrayList<AccountingInfo> accountingInfosForUser;
    private ArrayList<DebitCard> debitCardsForUser;
    private AccountingInfo accinfoForRfid;
    private DebitCard debitCardForRfid;
    private final EmobilitiRFID rfid;

    /**
     * Stores the given lists by reference without copying them; note that the debit-card list is
     * the first parameter.
     */
    public AccountingCacheForRfid(ArrayList<DebitCard> debitCardsForUser,
                                  ArrayList<AccountingInfo> accountingInfosForUser,
                                  DebitCard debitCardForRfid,
                                  AccountingInfo accountingInfoForRfid,
                                  EmobilitiRFID rfid) {
        this.accountingInfosForUser = accountingInfosForUser;
        this.debitCardsForUser = debitCardsForUser;
        this.accinfoForRfid = accountingInfoForRfid;
        this.debitCardForRfid = debitCardForRfid;
        this.rfid = rfid;
    }

    /**
     * The lists are copied, so later replacements in the cache do not reach this object.
     */
    public AccountingCacheForRfid(AccountingCache accountingCacheFriend, User u, EmobilitiRFID rfidCache) {
        this.accountingInfosForUser = new ArrayList<>(accountingCacheFriend.getAccountingInfos());
        this.debitCardsForUser = new ArrayList<>(accountingCacheFriend.getDebitCards());
        this.accinfoForRfid = accountingCacheFriend.getAccountingForRfid(rfidCache);
        this.debitCardForRfid = accountingCacheFriend.getDebitCardForRfid(rfidCache);
        this.rfid = rfidCache;
    }

    public void updateAccountingCache(AccountingCache accountingCache) {
        this.accountingInfosForUser = new ArrayList<>(accountingCache.getAccountingInfos());
        this.debitCardsForUser = new ArrayList<>(accountingCache.getDebitCards());
        // Both fields become null if the card is not registered in the given cache.
        this.accinfoForRfid = accountingCache.getAccountingForRfid(this.rfid);
        this.debitCardForRfid = accountingCache.getDebitCardForRfid(this.rfid);
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this snapshot.
     */
    public ArrayList<AccountingInfo> getAccountingInfosForUser() {
        return accountingInfosForUser;
    }

    public ArrayList<DebitCard> getDebitCardsForUser() {
        return debitCardsForUser;
    }

    public AccountingInfo getAccinfoForRfid() {
        return accinfoForRfid;
    }

    public DebitCard getDebitCardForRfid() {
        return debitCardForRfid;
    }

    public EmobilitiRFID getRfid() { return rfid; }
}
