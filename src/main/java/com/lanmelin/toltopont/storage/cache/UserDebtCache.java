/*
 * Caches the user's debted transactions in the base list: init fetches them through EmobilitiApi,
 * pushes the result to subscribers and reports failures to CrashReport.
 */
package com.lanmelin.toltopont.storage.cache;

import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.payment.Transaction;

public class UserDebtCache extends Cache<Transaction>{


    public UserDebtCache(EmobilitiApi api) {
        super(api);
    }
    //Debts
    public void init(){
        this.disposables
                .add(this.api
                        .getDebtedTransactions()
                        .subscribe(this.cachedValueList::onNext, CrashReport::ReportException));
    }
}
