/*
 * Pairs a list of RFID orders with the UI status that goes with it, both fixed at construction.
 * The list reference is stored and returned as given, without copying.
 */
package com.lanmelin.toltopont.network.model.rfid;

import com.lanmelin.toltopont.network.model.order.EmobilitiRfidOrder;

import java.util.List;

public class EmobilitiRfidOrderResponse {
  private final List<EmobilitiRfidOrder> orders;
  private final EmobilitiRfidOrderUIStatus uiStatus;

  public EmobilitiRfidOrderResponse(
      List<EmobilitiRfidOrder> orders, EmobilitiRfidOrderUIStatus uiStatus) {
    this.orders = orders;
    this.uiStatus = uiStatus;
  }

  public List<EmobilitiRfidOrder> getOrders() {
    return orders;
  }

  public EmobilitiRfidOrderUIStatus getUiStatus() {
    return uiStatus;
  }
}
