/*
 * Caches the user's debit cards in the base list and keeps the expiring cards apart, in their own
 * subject seeded with an empty list. init starts both fetches and reports failures to CrashReport.
 */
package com.lanmelin.toltopont.storage.cache;

import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.payment.DebitCard;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.List;

public class DebitCardCache extends Cache<DebitCard> {
    //Expired bankcards
    public boolean isBankCardInfoBannerClosed = false;
    public boolean isBankCardExpiresBannerClosed = false;
    private final Subject<List<DebitCard>> cachedBankCardExpires = BehaviorSubject.createDefault(Collections.emptyList());



    public DebitCardCache(EmobilitiApi api) {
        super(api);
    }

    public void init() {
        this.disposables.add(this.api.getDebitCards().subscribe(this.cachedValueList::onNext,
                CrashReport::ReportException));


        this.disposables.add(this.api.getExpiringDebitCards().subscribe(this.cachedBankCardExpires::onNext,
                CrashReport::ReportException));
    }

    public Subject<List<DebitCard>> getCachedBankCardExpires() {
        return cachedBankCardExpires;
    }

    /**
     * Pushing an empty list hides expiring cards from subscribers until init or refresh fetches
     * them again.
     */
    public void clearBankCardExpiresList(){
        this.cachedBankCardExpires.onNext(Collections.emptyList());
    }
}
