/*
 * Pairs an RFID order with a RfidModifyClickListener reference. Both start null and are set
 * separately, with no check that they belong together.
 */
package com.lanmelin.toltopont.feature.util.navigation.bundle;

import com.lanmelin.toltopont.feature.rfid.list.fragment.RfidModifyClickListener;
import com.lanmelin.toltopont.network.model.order.EmobilitiRfidOrder;

public class OrderBundle {
    private EmobilitiRfidOrder order;
    /**
     * Holding the listener keeps the object that implements it reachable for as long as this
     * bundle is reachable.
     */
    private RfidModifyClickListener listener;

    public void setOrder(EmobilitiRfidOrder order) {
        this.order = order;
    }

    public EmobilitiRfidOrder getOrder() {
        return order;
    }

    public RfidModifyClickListener getListener() {
        return listener;
    }

    public void setListener(RfidModifyClickListener listener) {
        this.listener = listener;
    }
}
