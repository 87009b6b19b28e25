/*
 * Callbacks for the RFID details presenter. Each edit has a result callback taking the server's
 * boolean and an error callback taking an EmobilitiError. Enabling and disabling have separate
 * results but share rfidEnablingError, and the accounting cache load ends in cacheResult or
 * cacheError.
 */
package com.lanmelin.toltopont.feature.rfid.list.presenter;

import com.lanmelin.toltopont.feature.base.mvp.Screen;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.storage.cache.AccountingCacheForRfid;

public interface RfidPaymentDetailsScreen extends Screen {
    void nameSetResult(boolean b);
    void nameSetError(EmobilitiError error);
    void accInfSetResult(boolean b);
    void accInfSetError(EmobilitiError error);
    void carSetResult(boolean b);
    void carSetError(EmobilitiError error);
    void cardSetResult(boolean b);
    void cardSetError(EmobilitiError error);
    void rfidDeleteResult(boolean b);
    void rfidEnableResult(boolean b);
    void rfidDisableResult(boolean b);
    void rfidEnablingError(EmobilitiError error);
    void rfidDeleteError(EmobilitiError error);
    void cacheResult(AccountingCacheForRfid accountingCacheForRfid);
    void cacheError(EmobilitiError error);
}
