/*
 * Gives the user a billing address and a saved bank card, then orders a card from the key list. It
 * fills the delivery form from the billing address plus a phone number and pays while payments
 * fail, which leaves the order waiting for payment. Payments are then made to succeed, and the
 * waiting order is paid from its list action, which leaves it processed. The after helper reaches
 * the form's unnamed inputs and save button through the label placed before each one.
 */
package com.lanmelin.toltopont.feature.rfid;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.rfid.RfidUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStub;

/** The user orders a card, gives its delivery address and pays with a saved bank card; the stand-in's bank declines, then the waiting order is paid. */
@RunWith(RobolectricTestRunner.class)
public class RfidOrderTest {

    /** The view that follows a field in the address form (its inputs and save button carry no id). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T after(Activity screen, int field) {
        // For example, if the label is child 3 of its form, child 4 is returned. The cast is
        // unchecked, so a wrong type fails only where the result is used.
        View label = screen.findViewById(field);
        ViewGroup form = (ViewGroup) label.getParent();
        return (T) form.getChildAt(form.indexOfChild(label) + 1);
    }

    @Test
    public void orderedCardIsDeclinedByTheBankAndTheWaitingOrderIsPaid() {
        EMMainActivity main = signedIn("olga@example.com");
        backend("POST", "accounting/api/v1/AccountingInfo/", "{\"userId\":\"" + ownerId()
                + "\",\"firstName\":\"Olga\",\"lastName\":\"Nagy\",\"postCode\":\"9021\",\"city\":\"Győr\",\"address\":\"Baross út 5.\"}");
        BackendStub.setPaymentsSucceed(true);
        String payPage = backend("POST", "payment/api/v1/card-registrations", "{\"userId\":\"" + ownerId() + "\"}");
        // Completes the bank card registration through the return endpoint while payments succeed,
        // so a saved card exists before the key list loads.
        backend("GET", "payment/api/v1/simplepay/backref?" + payPage.substring(payPage.indexOf("id=")), null);
        // Payments fail from here on, so the first payment attempt below is declined.
        BackendStub.setPaymentsSucceed(false);
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.rfidKey) != null);
        main.findViewById(R.id.rfidKey).performClick();
        TestHost.idleUntil("payment data", () -> main.findViewById(R.id.rvRfidKeys) != null
                && list(main).findViewById(R.id.rfidkey_card) != null && list(main).findViewById(R.id.rfidkey_card).getVisibility() == View.VISIBLE);

        main.findViewById(R.id.rfid_keys_list_orderBtn).performClick();
        confirm();
        TestHost.idleUntil("order screen", () -> main.findViewById(R.id.tvPrice) != null);
        // The order screen shows a price of 2000 and preselects the saved card.
        assertEquals("2000", ((TextView) main.findViewById(R.id.tvPrice)).getText().toString());
        TestHost.idleUntil("preselected bank card", () -> "Bankkártya 1".equals(((TextView) main.findViewById(R.id.tvDebitCard)).getText().toString()));

        main.findViewById(R.id.llDeliveryAddressContainer).performClick();
        TestHost.idleUntil("delivery form", () -> main.findViewById(R.id.phoneNumber) != null);
        // Answering yes copies the billing address into the form, which the last name field shows.
        confirm();
        TestHost.idleUntil("billing address copied", () -> "Nagy".equals(((EditText) after(main, R.id.lastName)).getText().toString()));
        EditText phone = after(main, R.id.phoneNumber);
        phone.setText("+36301234567");
        View save = after(main, R.id.paperInvoice);
        // The save button stays disabled until the form is complete, so the test waits for it to
        // be enabled after the phone number is typed.
        TestHost.idleUntil("save enabled", save::isEnabled);
        save.performClick();
        ok();
        // A rating request follows the saved address, and the test puts it off with its later
        // button.
        TestHost.idleUntil("rate me", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btnRateLater) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRateLater).performClick();
        TestHost.idleUntil("delivery address", () -> main.findViewById(R.id.tvDeliveryAddress) != null
                && ((TextView) main.findViewById(R.id.tvDeliveryAddress)).getText().toString().startsWith("Nagy Olga"));

        main.findViewById(R.id.btnOrderAndPay).performClick();
        confirm();
        TestHost.idleUntil("payment result", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription) != null);
        assertEquals(main.getString(R.string.rfid_payment_failure),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription)).getText().toString());
        // The declined payment leaves the order waiting to be paid at the backend.
        assertTrue(backend("GET", "orders/api/v1/orders?user.id=" + ownerId(), null).contains("\"state\":\"TO_BE_PAID\""));

        ok();
        TestHost.idleUntil("order awaits payment", () -> main.findViewById(R.id.rvRfidKeys) != null
                && list(main).findViewById(R.id.btnAction) != null && list(main).findViewById(R.id.btnAction).getVisibility() == View.VISIBLE);
        // Payments succeed from here on, so paying the waiting order from its list action goes
        // through.
        BackendStub.setPaymentsSucceed(true);
        list(main).findViewById(R.id.btnAction).performClick();
        TestHost.idleUntil("pay screen", () -> main.findViewById(R.id.tvDebitCard) != null
                && "Bankkártya 1".equals(((TextView) main.findViewById(R.id.tvDebitCard)).getText().toString()));
        main.findViewById(R.id.btnOrderAndPay).performClick();
        confirm();
        // The success message is matched on its text, because the earlier failure dialog also had
        // a description view.
        TestHost.idleUntil("paid", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription) != null
                && main.getString(R.string.rfid_order_successful).equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription)).getText().toString()));
        assertTrue(backend("GET", "orders/api/v1/orders?user.id=" + ownerId(), null).contains("\"state\":\"PROCESSED\""));
    }
}
