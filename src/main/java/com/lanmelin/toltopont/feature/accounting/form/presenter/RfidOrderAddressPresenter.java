/*
 * Places an RFID card order for the signed-in user, delivered to the address entered in the form.
 * addressReady wraps the form's AccountingInfo and the current user into delivery objects and
 * sends them through the API. It then passes the outcome to the screen: the result flag on
 * success, or an error turned into a localized message.
 */
package com.lanmelin.toltopont.feature.accounting.form.presenter;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.order.EmobilitiRfidOrder;

public class RfidOrderAddressPresenter extends AddressFormPresenter {
    final UserManager userManager;

    public RfidOrderAddressPresenter(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public void addressReady(AccountingInfo address) {
        // Reads the current user at submit time, so the order goes to whoever is signed in when
        // the form is sent.
        final User user = userManager.getCurrentUser();
        final EmobilitiRfidOrder.DeliveryAddress deliveryAddress = new EmobilitiRfidOrder.DeliveryAddress(address);
        final EmobilitiRfidOrder.DeliveryUser deliveryUser = new EmobilitiRfidOrder.DeliveryUser(user);

        // The request is registered through attachDisposable; the success callback forwards the
        // server's result flag unchanged to showData.
        attachDisposable(api.orderRfidForUser(deliveryUser, deliveryAddress, result -> screen.showData(result), error -> {
            // Errors with a message code are mapped to fixed string resources; errors without one
            // are passed whole to the screen so it can show the server error itself.
            if (error.getMessageCode() != null) {
                switch (error.getMessageCode()) {
                    // Deliver address phone number of the current user is empty.
                    case "validation.deliveryAddress.phoneNumberEmpty":
                        screen.showError(R.string.rfid_phone_number_is_required);
                        break;

                    // Deliver address phone number format is invalid.
                    case "orders.validation.deliverAddress.phoneNumberFormat":
                        screen.showError(R.string.rfid_invalid_phone_number);
                        break;

                    // Address cannot be empty.
                    case "orders.validation.deliverAddress.addressRequired":
                        screen.showError(R.string.rfid_invalid_address);
                        break;
                    // City cannot be empty.
                    case "orders.validation.deliverAddress.cityRequired":
                        screen.showError(R.string.rfid_invalid_city);
                        break;
                    // Postal code cannot be empty.
                    case "orders.validation.deliverAddress.postalCodeRequired":
                        screen.showError(R.string.rfid_invalid_post_code);
                        break;

                    // Missing debit card
                    case "orders.paymentService.missingDebitCard":
                        screen.showError(R.string.rfid_error_missing_debit_card);
                        break;
                    // Missing billing information
                    case "orders.paymentService.missingAccountingInfo":
                        screen.showError(R.string.rfid_error_missing_accounting);
                        break;
                    // Missing information
                    case "orders.paymentService.missingInformation":
                        screen.showError(R.string.rfid_error_missing_information);
                        break;
                    // Order was updated or cancelled
                    case "orders.orderUpdate.inFinalState":
                        screen.showError(R.string.rfid_order_updated_or_cancelled);
                        break;
                    // Any code not listed here, such as an unknown server validation key, falls
                    // back to the generic network or server error text.
                    default:
                        screen.showError(R.string.common_network_or_server_error);
                }
            } else {
                screen.showError(error);
            }
        }));
    }

    @Override
    public void navigateBack(EMBaseActivity activity) {
        // Hands control to the activity's own back handling, the same path a back press takes.
        activity.onBackPressed();
    }
}
