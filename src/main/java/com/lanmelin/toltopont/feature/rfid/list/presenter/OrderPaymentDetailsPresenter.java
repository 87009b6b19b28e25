/*
 * Presenter for ordering and paying for an RFID, or paying an existing order, on an
 * OrderPaymentDetailsScreen. Each method starts one request through the inherited api and
 * registers the returned disposable with attachDisposable. The outcome is then reported through
 * the screen's callbacks. orderAndPay checks the phone number locally before sending and turns
 * server message codes into specific string resources. payOldOrder reports any failure as a
 * generic error.
 */
package com.lanmelin.toltopont.feature.rfid.list.presenter;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.mvp.RxPresenter;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.order.EmobilitiRfidOrder;
import com.lanmelin.toltopont.network.model.payment.DebitCard;

public class OrderPaymentDetailsPresenter extends RxPresenter<OrderPaymentDetailsScreen> {

    final UserManager userManager;

    public OrderPaymentDetailsPresenter(UserManager userManager) {
        this.userManager = userManager;
    }

    /**
     * Loads the user's payment data cache; success goes to showUserData and any failure to the
     * generic showError.
     */
    public void getAccountingCache() {

       attachDisposable(
                api.buildPaymentDataCacheForUser(
                        cache -> screen.showUserData(cache),
                        error -> screen.showError()
                )
        );
    }

    public void orderAndPay(
            EmobilitiRfidOrder.DeliveryAddress deliveryAddress,
            AccountingInfo accountingInfo,
            DebitCard debitCard
    ) {
        // The current user is wrapped as the order's delivery user before the phone check, so this
        // happens even when no request follows.
        User user = userManager.getCurrentUser();
        EmobilitiRfidOrder.DeliveryUser deliveryUser = new EmobilitiRfidOrder.DeliveryUser(user);
        // A null or empty phone number stops here with showMissingPhoneNumber and sends nothing; a
        // whitespace-only number passes and is left to server validation.
        if (deliveryAddress.getPhoneNumber() == null || deliveryAddress.getPhoneNumber().isEmpty()) {
            screen.showMissingPhoneNumber();
        } else {
            attachDisposable(
                    api.orderAndPayRfidForUser(
                        deliveryUser,
                        deliveryAddress,
                        accountingInfo,
                        debitCard,
                        b -> {
                            // True means the order and payment succeeded; false means the request
                            // completed but did not succeed, which shows the order-and-payment
                            // error.
                            if (b) {
                                screen.showOrderAndPaymentSuccess();
                            } else {
                                screen.showOrderAndPaymentError();
                            }
                        },
                        error -> {
                            // With no message code the generic error is shown. Otherwise the code
                            // is matched exactly, case-sensitively, to a message: for example
                            // "orders.validation.deliverAddress.cityRequired" shows
                            // rfid_invalid_city, and any unlisted code falls to the
                            // network-or-server error.
                            if (error.getMessageCode() == null) {
                                screen.showError();
                            } else {
                                switch (error.getMessageCode()) {
                                    case "orders.orderUpdate.inFinalState":    screen.showError(R.string.rfid_order_updated_or_cancelled); break;
                                    case "orders.paymentService.missingAccountingInfo":    screen.showError(R.string.rfid_error_missing_accounting); break;
                                    case "orders.paymentService.missingDebitCard":    screen.showError(R.string.rfid_error_missing_debit_card); break;
                                    case "orders.paymentService.missingInformation":    screen.showError(R.string.rfid_error_missing_information); break;
                                    case "orders.validation.deliverAddress.phoneNumberFormat":    screen.showError(R.string.rfid_invalid_phone_number); break;
                                    case "validation.deliveryAddress.phoneNumberEmpty":    screen.showError(R.string.rfid_phone_number_is_required); break;
                                    case "orders.validation.deliverAddress.postalCodeRequired":    screen.showError(R.string.rfid_invalid_post_code); break;
                                    case "orders.validation.deliverAddress.cityRequired":    screen.showError(R.string.rfid_invalid_city); break;
                                    case "orders.validation.deliverAddress.addressRequired":    screen.showError(R.string.rfid_invalid_address); break;

                                    default: screen.showError(R.string.common_network_or_server_error);
                                }
                            }
                        }
                    )
            );
        }
    }

    /**
     * Pays an existing order with the chosen accounting info and card. It passes the User itself
     * rather than a DeliveryUser and does no phone check; success uses showPaymentSuccess,
     * distinct from a new order's success.
     */
    public void payOldOrder(EmobilitiRfidOrder order, AccountingInfo accountingInfo, DebitCard debitCard) {
        User user = userManager.getCurrentUser();

        attachDisposable(
                api.payOldOrderForUser(
                        user,
                        order,
                        accountingInfo,
                        debitCard,
                        b -> {
                            if (b) {
                                screen.showPaymentSuccess();
                            } else {
                                screen.showOrderAndPaymentError();
                            }
                        },
                        error -> {
                            // Every failure shows the generic error; message codes are not
                            // inspected here.
                            screen.showError();
                        }
                )
        );
    }


}
