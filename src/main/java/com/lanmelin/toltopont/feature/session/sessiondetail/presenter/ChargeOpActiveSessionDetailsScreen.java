/*
 * Callbacks through which the active-session details presenter reports stream changes, stop
 * failures, CDR results, RFID names and errors to its view.
 */
package com.lanmelin.toltopont.feature.session.sessiondetail.presenter;

import com.lanmelin.toltopont.feature.base.mvp.Screen;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.network.model.session.ChargingSession;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

public interface ChargeOpActiveSessionDetailsScreen extends Screen {
    /**
     * Called when the tracked session's id no longer appears in the active-session list.
     */
    void onChargeStopped();

    void onChargeResumed(ActiveSession tracked);

    void onErrorOccurred(EmobilitiError e);

    void onChargingCouldNotBeStopped();

    void onCdrArrived(ChargingSession s);

    void onCdrError(EmobilitiError e);

    void onShowRFID(String name);

    void onChargeLevelUpdateError(EmobilitiError e);
}
