/*
 * Prepares at the backend a partner card, a billing address, a registered bank card and a car,
 * then opens the card from the key list. It renames the card, assigns each of the three to it
 * through a chooser, then disables and deletes it, checking the backend after each step. The
 * choose helper opens a chooser's bottom sheet, taps the row whose text matches and confirms.
 * Confirm and ok answer the dialogs that each change brings up.
 */
package com.lanmelin.toltopont.feature.rfid;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.rfid.RfidUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStub;

/** On a card's details the user renames it, assigns it an address, a bank card and a car, disables it and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class RfidDetailsTest {

    /** Opens a chooser of the details screen, taps the label in its bottom sheet and confirms. */
    private static void choose(EMMainActivity main, int chooser, String label) {
        main.findViewById(chooser).performClick();
        TestHost.idleUntil("bottom sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView) != null);
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView);
        // Measuring the sheet and laying it out on a 1080 by 1920 area creates its rows. Without
        // this, getChildCount can be zero and nothing gets tapped.
        sheet.measure(0, 0);
        sheet.layout(0, 0, 1080, 1920);
        for (int i = 0; i < sheet.getChildCount(); i++) {
            View row = sheet.getChildAt(i);
            // Labels are matched on their whole text, including line breaks, as the two-line
            // address label shows.
            if (label.equals(((TextView) row.findViewById(R.id.content)).getText().toString())) {
                row.performClick();
            }
        }
        confirm();
    }

    @Test
    public void partnerCardIsRenamedAssignedDisabledAndDeleted() {
        EMMainActivity main = signedIn("rudi@example.com");
        backend("PUT", "token/api/v2/external-provider/activate",
                "{\"visibleExternalCode\":\"HU-PRT-1A2B3C4D\",\"userId\":\"" + ownerId() + "\"}");
        backend("POST", "accounting/api/v1/AccountingInfo/", "{\"userId\":\"" + ownerId()
                + "\",\"firstName\":\"Rudolf\",\"lastName\":\"Kiss\",\"postCode\":\"1111\",\"city\":\"Budapest\",\"address\":\"Fő utca 1.\"}");
        BackendStub.setPaymentsSucceed(true);
        // Card registration returns a payment page. Its query from "id=" onward is sent back to
        // the return endpoint while payments succeed, so the card is registered.
        String payPage = backend("POST", "payment/api/v1/card-registrations", "{\"userId\":\"" + ownerId() + "\"}");
        backend("GET", "payment/api/v1/simplepay/backref?" + payPage.substring(payPage.indexOf("id=")), null);
        BackendStub.setPaymentsSucceed(false);
        car();
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.rfidKey) != null);
        main.findViewById(R.id.rfidKey).performClick();
        TestHost.idleUntil("card row", () -> main.findViewById(R.id.rvRfidKeys) != null
                && list(main).findViewById(R.id.rfidkey_card) != null && list(main).findViewById(R.id.rfidkey_card).getVisibility() == View.VISIBLE);
        RecyclerView rows = list(main);
        View cardRow = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.rfidkey_name);
            // Rows are matched by the card's name, and the last matching row is kept.
            if (name != null && name.getText().toString().equals("Partnerkártya")) cardRow = rows.getChildAt(i);
        }
        cardRow.performClick();
        // The details are ready once the number field shows the card's number.
        TestHost.idleUntil("details", () -> main.findViewById(R.id.tvRfidNumber) != null
                && "4011223344".equals(((TextView) main.findViewById(R.id.tvRfidNumber)).getText().toString()));

        EditText name = main.findViewById(R.id.tvRfidName);
        name.requestFocus();
        name.setText("Munkahelyi kártya");
        // Taking focus away from the name field brings up the rename question answered next.
        name.clearFocus();
        confirm();
        TestHost.idleUntil("renamed", () -> keys().contains("Munkahelyi kártya"));
        ok();

        choose(main, R.id.address_spinner, "Kiss Rudolf\n1111 Budapest, Fő utca 1.");
        // Each assignment is awaited at the backend, using the card's id, before its result
        // message is closed.
        TestHost.idleUntil("address", () -> backend("GET", "accounting/api/v1/RFIDAccountingInfo/0A1B2C3D4E5F60", null).contains("Rudolf"));
        ok();
        choose(main, R.id.bank_card_spinner, "Bankkártya 1");
        TestHost.idleUntil("bank card", () -> backend("GET", "payment/api/v1/DebitCard/GetDebitCardsByRfid/0A1B2C3D4E5F60", null).contains("Bankkártya 1"));
        ok();
        choose(main, R.id.car_spinner, "ABC123");
        TestHost.idleUntil("car", () -> backend("GET", "car/api/v1/UserCar/" + ownerId() + "/myCars", null).contains("0A1B2C3D4E5F60"));
        ok();

        main.findViewById(R.id.switchEnabled).performClick();
        // The delete button appearing is the sign that the switch's change went through.
        TestHost.idleUntil("disabled", () -> main.findViewById(R.id.btnDeleteRfid).getVisibility() == View.VISIBLE);
        assertTrue(keys().contains("\"enabled\":false"));
        assertEquals(main.getString(R.string.rfid_deactivated), ((TextView) main.findViewById(R.id.tvActivationTitle)).getText().toString());

        main.findViewById(R.id.btnDeleteRfid).performClick();
        confirm();
        // The key counts as deleted once its new name no longer appears among the backend's
        // undeleted keys.
        TestHost.idleUntil("deleted", () -> !keys().contains("Munkahelyi kártya"));
        TestHost.idleUntil("back on the list", () -> main.findViewById(R.id.rvRfidKeys) != null);
    }
}
