/*
 * List row wrapping one EmobilitiRfidOrder, so an order can be held wherever a RfidKeysListItem is
 * expected.
 */
package com.lanmelin.toltopont.feature.rfid.list.viewmodel;

import com.lanmelin.toltopont.network.model.order.EmobilitiRfidOrder;

public class RfidKeysListItemOrder implements RfidKeysListItem {

    final EmobilitiRfidOrder emobilitiRfidOrder;

    //region - - Constructor - - - - - - - - - - -

    public RfidKeysListItemOrder(EmobilitiRfidOrder emobilitiRfidOrder) {
        // Kept as given and returned unchanged by getOrder; a null order stays null.
        this.emobilitiRfidOrder = emobilitiRfidOrder;
    }
    //endregion

    //region - - Getters and setters - - - - - - - - - - -
    public EmobilitiRfidOrder getOrder() {
        return emobilitiRfidOrder;
    }
    //endregion
}
