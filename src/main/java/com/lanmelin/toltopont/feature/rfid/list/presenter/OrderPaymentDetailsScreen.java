/*
 * Callbacks the order-and-payment presenter uses to show loaded payment data, a missing phone
 * number, success for new or existing orders, and errors.
 */
package com.lanmelin.toltopont.feature.rfid.list.presenter;

import com.lanmelin.toltopont.feature.base.mvp.Screen;
import com.lanmelin.toltopont.network.model.payment.UserPaymentDataCache;

public interface OrderPaymentDetailsScreen extends Screen {
    void showUserData (UserPaymentDataCache data);
    void showMissingPhoneNumber ();
    void showOrderAndPaymentSuccess ();
    void showOrderAndPaymentError ();
    void showPaymentSuccess ();
    void showError();
    void showError(int resId);
}
