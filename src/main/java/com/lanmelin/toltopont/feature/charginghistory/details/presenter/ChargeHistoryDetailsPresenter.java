/*
 * Requests a charging session's invoice link, and its payments by way of its transaction, through
 * the api, and reports each result or error message to the screen. Every subscription goes through
 * attachDisposable.
 */
package com.lanmelin.toltopont.feature.charginghistory.details.presenter;

import com.lanmelin.toltopont.feature.base.mvp.RxPresenter;
import com.lanmelin.toltopont.network.model.session.ChargingSession;

public class ChargeHistoryDetailsPresenter extends RxPresenter<ChargeHistoryDetailsScreen> {

    public void getInvoice(ChargingSession session) {
        // A null session is reported as an invoice error without calling the api.
        if (session == null) screen.invoiceLinkError("Session is null");
        else {
        attachDisposable(api.getInvoiceLinkForSession(session,
                s -> screen.invoiceLinkArrived(s),
                e -> screen.invoiceLinkError(e.getMessage())));
        }
    }

    public void getPayments(ChargingSession session) {
        if (session == null) screen.transactionNotExists("Session is null");
        else {
            attachDisposable(api.getTransactionForSession(session,
                    transaction -> {
                        // The payment lookup starts only after the transaction arrives, so a
                        // failed transaction lookup reaches transactionNotExists and
                        // paymentsNotExists is never called.
                        attachDisposable(api.getPaymentsForTransacion(transaction,
                                list -> screen.paymentsArrived(list),
                                ex -> screen.paymentsNotExists(ex.getMessage())));
                    },
                    e -> screen.transactionNotExists(e.getMessage())));
        }
    }
}
