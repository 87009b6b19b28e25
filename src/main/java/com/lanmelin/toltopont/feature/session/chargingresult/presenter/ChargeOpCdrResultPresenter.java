/*
 * Resolves an RFID tag's display name from its hex id and sends it to the screen.
 */
package com.lanmelin.toltopont.feature.session.chargingresult.presenter;

import com.lanmelin.toltopont.feature.base.mvp.RxPresenter;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;

public class ChargeOpCdrResultPresenter extends RxPresenter<ChargeOpCdrResultScreen> {

    /**
     * Only a non-null lookup result reaches onShowRFID, so a miss updates nothing; the returned
     * handle goes to attachDisposable.
     */
    public void getRfidName(String rfidHex){

        attachDisposable(api.tryGetRfidFromCacheByRfidHex(rfidHex, (EmobilitiRFID emobilitiRFID) -> {
            if (emobilitiRFID != null) screen.onShowRFID(emobilitiRFID.getName());
        }));


    }
}
