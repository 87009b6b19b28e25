/*
 * Callbacks the charge result presenter uses to report an error message or a resolved RFID name.
 */
package com.lanmelin.toltopont.feature.session.chargingresult.presenter;

import com.lanmelin.toltopont.feature.base.mvp.Screen;

public interface ChargeOpCdrResultScreen extends Screen {
    void onChargeError(String message);
    void onShowRFID(String rfidName);
}
