/*
 * Sends per-RFID edits to the api and loads an accounting cache for the details screen. The edits
 * cover the name, accounting info, car, debit card, deletion, enabling and disabling. Each method
 * starts one call and registers its disposable with attachDisposable. It then passes the boolean
 * result or the EmobilitiError to a matching pair of screen callbacks. Nothing here orders the
 * calls or waits for one before another.
 */
package com.lanmelin.toltopont.feature.rfid.list.presenter;

import com.lanmelin.toltopont.feature.base.mvp.RxPresenter;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.car.UserCarRfidRequest;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.payment.DebitCard;

public class RfidPaymentDetailsPresenter extends RxPresenter<RfidPaymentDetailsScreen> {

    /**
     * The boolean from the api goes to nameSetResult unchanged, so a false result reaches the
     * screen as a result, not as an error.
     */
    public void saveName(String name, EmobilitiRFID rfid) {
        attachDisposable(
                api.editRfidName(
                        rfid,
                        name,
                        b -> screen.nameSetResult(b),
                        error -> screen.nameSetError(error)
                )
        );
    }

    public void assignAccountingInfo(
            EmobilitiRFID rfid,
            AccountingInfo accountingInfo
    ) {
        attachDisposable(
                api.assignAccountingInfoForRfid(
                        accountingInfo,
                        rfid,
                        b -> screen.accInfSetResult(b),
                        error -> screen.accInfSetError(error)
                )
        );
    }

    /**
     * Unlike the other edits, this takes a prepared car request and the RFID's name instead of the
     * RFID object.
     */
    public void assignCarInfo(
            UserCarRfidRequest carRfidRequest,
            String rfidName
    ) {
        attachDisposable(
                api.assignCarInfoForRfid(
                        carRfidRequest,
                        rfidName,
                        b -> screen.carSetResult(b),
                        error -> screen.carSetError(error)
                )
        );
    }

    public void assignDebitCard(
            EmobilitiRFID rfid,
            DebitCard debitCard
    ) {
        attachDisposable(
                api.assignDebitCardForRfid(
                    debitCard,
                    rfid,
                    b -> screen.cardSetResult(b),
                    error -> screen.cardSetError(error)
                )
        );
    }

    public void deleteRfid(EmobilitiRFID rfid) {
        attachDisposable(
                api.deleteRfid(
                        rfid,
                        b -> screen.rfidDeleteResult(b),
                        error -> screen.rfidDeleteError(error)
                )
        );
    }

    /**
     * Enabling and disabling share api.enableRfid with a true or false flag; they report success
     * separately, but both send errors to rfidEnablingError.
     */
    public void enableRfid(EmobilitiRFID rfid) {
        attachDisposable(
                api.enableRfid(
                        rfid,
                        true,
                        b -> screen.rfidEnableResult(b),
                        error -> screen.rfidEnablingError(error)
                )
        );
    }

    public void disableRfid(EmobilitiRFID rfid) {
        attachDisposable(
                api.enableRfid(
                        rfid,
                        false,
                        b -> screen.rfidDisableResult(b),
                        error -> screen.rfidEnablingError(error)
                )
        );
    }

    /**
     * On success the screen receives an AccountingCacheForRfid built for this RFID's details.
     */
    public void getAccountingCache(EmobilitiRFID rfid) {
        attachDisposable(
                api.buildCacheForRfidDetails(
                        rfid,
                        rfidAccountingCache -> screen.cacheResult(rfidAccountingCache),
                        error -> screen.cacheError(error)
                )
        );
    }
}
