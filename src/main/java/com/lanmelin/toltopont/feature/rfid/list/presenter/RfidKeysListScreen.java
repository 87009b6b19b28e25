/*
 * Screen contract for the RFID key list. The generic screen shows the list of RFIDs, and these
 * extra callbacks show the filtered open orders, their UI status, the next order's price info and
 * the default RFID, which may be null.
 */
package com.lanmelin.toltopont.feature.rfid.list.presenter;

import com.lanmelin.toltopont.feature.base.mvp.GenericScreen;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.order.EmobilitiRfidOrder;
import com.lanmelin.toltopont.network.model.order.UserOrdersInfoDto;
import com.lanmelin.toltopont.network.model.rfid.EmobilitiRfidOrderUIStatus;

import java.util.List;

public interface RfidKeysListScreen extends GenericScreen<List<EmobilitiRFID>> {
    void showRfidOrders (List<EmobilitiRfidOrder> result);
    void showOrderUiStatus (EmobilitiRfidOrderUIStatus status);
    void showNextOrderPrice (UserOrdersInfoDto data);
    void showSelectedDefaultRfid (EmobilitiRFID rfid);
}
