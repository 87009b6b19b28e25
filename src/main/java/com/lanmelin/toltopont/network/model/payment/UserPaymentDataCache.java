/*
 * Holds the user's accounting infos and debit cards together; the final fields fix only the list
 * references, which are stored as passed without copying.
 */
package com.lanmelin.toltopont.network.model.payment;

import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;

import java.util.List;

public class UserPaymentDataCache {
    public final List<AccountingInfo> cacheAccountingInfos;
    public final List<DebitCard> cacheDebitCards;

    public UserPaymentDataCache(List<AccountingInfo> cacheAccountingInfos, List<DebitCard> cacheDebitCards) {
        this.cacheAccountingInfos = cacheAccountingInfos;
        this.cacheDebitCards = cacheDebitCards;
    }
}
