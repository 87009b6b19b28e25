/*
 * Presenter for the accounting list that sends card lists, RFID lookups and delete results to an
 * AccountingListScreen. Cards come from AccountingInfoCache when it holds entries and otherwise
 * from the api, whose callbacks go straight to the screen. Each api call's subscription is handed
 * to attachDisposable.
 */
package com.lanmelin.toltopont.feature.accounting.list.presenter;

import com.lanmelin.toltopont.feature.base.mvp.RxPresenter;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;

import java.util.List;

public class AccountingListPresenter extends RxPresenter<AccountingListScreen> {

    final AccountingInfoCache accountingInfoCache;

    public AccountingListPresenter(AccountingInfoCache accountingInfoCache) {this.accountingInfoCache = accountingInfoCache;}

    public void fetchAccountingInfosCards(User user) {
        // A non-empty cached list is sent as is. Only an empty one triggers a network fetch, and
        // the fetched list goes to the screen without being written to the cache here.
        List<AccountingInfo> accountingInfos = accountingInfoCache.getBlockingCachedValueList();
        if (accountingInfos.isEmpty()) {
            attachDisposable(api.getAccountingInfosOfUser(user,
                    ai -> screen.accountingInfoReceived(ai),
                    e -> screen.onError(e)));
        } else {
            screen.accountingInfoReceived(accountingInfos);
        }
    }

    public void getRfidForDebitCard(AccountingInfo accountingInfo) {
        // The error the api reports is dropped, and the screen receives a new error with reason
        // OTHER instead.
        attachDisposable(api.getRfidOfAccountingInfo(accountingInfo,
                rfids -> screen.showRfidForAccountingInfo(accountingInfo, rfids),
                error -> screen.rfidForAccountingInfoError(new EmobilitiError(EmobilitiErrorReason.OTHER))));
    }

    public void deleteAccountingInfo(AccountingInfo accountingInfo) {
        attachDisposable(api.deleteAccountingInfo(accountingInfo,
                result -> {
                    // The cache that fetchAccountingInfosCards reads is refreshed before the
                    // screen hears the result.
                    accountingInfoCache.refresh();
                    screen.accountingDeleteResult(result);
                },
                e -> screen.onError(e)));
    }

}
