/*
 * Callbacks through which ChargeOpRfidStartChargingPresenter reports RFID and coupon lookups,
 * start progress, started sessions and errors to the view.
 */
package com.lanmelin.toltopont.feature.session.chargingstart.presenter;

import com.lanmelin.toltopont.feature.base.mvp.Screen;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.network.model.coupon.UserCoupon;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;

import java.util.List;
import java.util.Map;

public interface ChargeOpRfidStartChargingScreen extends Screen {
    void onServerCommStarted();

    /**
     * Keys are RFID names, or the hex id when an RFID has no name.
     */
    void onIdentityResponse(Map<String, EmobilitiRFID> cachedRfids);

    void onCouldNotFetchRfidList();

    void onNoRfidFound();

    void onChargeError(String errorMessage);

    /**
     * Receives the reasons the presenter leaves to the screen, such as missing accounting, a
     * missing or expired bank card, or an unknown RFID.
     */
    void onChargeError(EmobilitiErrorReason errorReason);

    void onConcurrentSession();

    void onChargeStarted(ActiveSession activeSession);

    void onCouponResult(List<UserCoupon> userCoupons);

    void showCouponError(EmobilitiError emobilitiError);

    void showCouponUseSuccess(EmobilitiRFID emobilitiRfid, UserCoupon selectedCoupon);

    /**
     * A null error means the RFID has both account info and a debit card.
     */
    void showCanStartCharge(EmobilitiError error);
}
