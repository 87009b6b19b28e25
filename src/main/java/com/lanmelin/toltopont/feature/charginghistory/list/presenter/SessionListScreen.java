/*
 * Callbacks through which `SessionListPresenter` delivers results to the view. `showData` comes
 * from `GenericScreen` and receives the session list. Most are called from `api` callbacks, while
 * `showRfidList` is also called directly when the RFID cache is not empty.
 */
package com.lanmelin.toltopont.feature.charginghistory.list.presenter;

import com.lanmelin.toltopont.feature.base.mvp.GenericScreen;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.payment.CardPaymentResponse;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.payment.Transaction;
import com.lanmelin.toltopont.network.model.session.CDRSession;
import com.lanmelin.toltopont.network.model.session.ChargingSession;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

import java.net.URL;
import java.util.List;

public interface SessionListScreen extends GenericScreen<List<ChargingSession>> {
    void showRfidList(List<EmobilitiRFID> rfidList);
    void showError(EmobilitiError error);
    /**
     * Receives null when there are no debts, otherwise the first debt of the fetched list.
     */
    void onDebtTransaction(Transaction transaction);
    void onSimplePayUrl(URL url);
    void showDebitCards(List<DebitCard> debitCards);
    void onAccountingSession(CDRSession cdrSession);
    void openSimplePayUrl(URL simplePayUrl);
    void showDebitCardPaymentSuccess(CardPaymentResponse cardPaymentResponse);
    /**
     * Takes no argument, so the view cannot show why the payment failed.
     */
    void showDebitCardPaymentError();
}
