/*
 * Actions that a host of the RFID list provides; RfidKeysListFragment implements them and passes
 * itself to RfidKeysListAdapter.
 */
package com.lanmelin.toltopont.feature.rfid.list.fragment;

import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.order.EmobilitiRfidOrder;

import java.util.List;

public interface RfidModifyClickListener {
    void goToSetupPaymentInfos(EmobilitiRFID rfid);

    void payOldOrder(EmobilitiRfidOrder order);

    int getAndIncrementValidationErrorCount();

    void selectDefaultRfidFromList(List<EmobilitiRFID> data);
}
