/*
 * Saves the payment fragment's @State fields into a Bundle and reads them back, keying each value
 * by its field name under the HELPER prefix. save writes the superclass state first and then this
 * class's fields, while restore assigns this class's fields first and then lets the superclass
 * restore its own. Object fields travel as Serializable values, price and CURRENT_TYPE as ints,
 * and currency as a String.
 */
package com.lanmelin.toltopont.feature.rfid.list.fragment;

import android.os.Bundle;

import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.order.EmobilitiRfidOrder;
import com.lanmelin.toltopont.network.model.payment.DebitCard;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class OrderPaymentDetailsFragment$$Icepick<T extends OrderPaymentDetailsFragment> extends Injector.Object<T> {
  /**
   * Bundler table handed to the helper; nothing is added to it in this class, so every field uses
   * the helper's plain put and get methods.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.lanmelin.toltopont.feature.rfid.list.fragment.OrderPaymentDetailsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so the target keeps its field initializers (empty
    // maps, SCREEN_STATE_NEW, the default currency) and the superclass restore is skipped too.
    if (state == null) return;
    target.accountingInfoMap = (HashMap) HELPER.getSerializable(state, "accountingInfoMap");
    target.debitCardMap = (HashMap) HELPER.getSerializable(state, "debitCardMap");
    target.selectedDebitCard = (DebitCard) HELPER.getSerializable(state, "selectedDebitCard");
    target.selectedInvoiceAddress = (AccountingInfo) HELPER.getSerializable(state, "selectedInvoiceAddress");
    target.price = HELPER.getInt(state, "price");
    target.rfidOrder = (EmobilitiRfidOrder) HELPER.getSerializable(state, "rfidOrder");
    target.CURRENT_TYPE = HELPER.getInt(state, "CURRENT_TYPE");
    target.currency = HELPER.getString(state, "currency");
    target.deliveryAddress = (EmobilitiRfidOrder.DeliveryAddress) HELPER.getSerializable(state, "deliveryAddress");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putSerializable(state, "accountingInfoMap", target.accountingInfoMap);
    HELPER.putSerializable(state, "debitCardMap", target.debitCardMap);
    HELPER.putSerializable(state, "selectedDebitCard", target.selectedDebitCard);
    HELPER.putSerializable(state, "selectedInvoiceAddress", target.selectedInvoiceAddress);
    HELPER.putInt(state, "price", target.price);
    HELPER.putSerializable(state, "rfidOrder", target.rfidOrder);
    HELPER.putInt(state, "CURRENT_TYPE", target.CURRENT_TYPE);
    HELPER.putString(state, "currency", target.currency);
    HELPER.putSerializable(state, "deliveryAddress", target.deliveryAddress);
  }
}
