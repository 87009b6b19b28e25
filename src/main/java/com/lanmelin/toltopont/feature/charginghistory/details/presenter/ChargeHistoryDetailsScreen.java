/*
 * Declares the callbacks by which the charge history details presenter hands the view an invoice
 * link, a payment list or an error message.
 */
package com.lanmelin.toltopont.feature.charginghistory.details.presenter;

import com.lanmelin.toltopont.feature.base.mvp.Screen;
import com.lanmelin.toltopont.network.model.payment.SimplePayment;

import java.util.List;

public interface ChargeHistoryDetailsScreen extends Screen {

    void invoiceLinkArrived(String link);

    void invoiceLinkError(String s);

    void paymentsArrived(List<SimplePayment> payments);

    void paymentsNotExists(String message);

    void transactionNotExists(String message);
}
