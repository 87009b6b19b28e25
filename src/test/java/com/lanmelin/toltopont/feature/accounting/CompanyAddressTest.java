/*
 * Checks the company billing-address form. It opens with a tax-number field, marks a bare run of
 * digits as invalid and accepts a dash-grouped number. It then saves the company address and
 * checks the list row's name and invoice kind. The invoice kind is read from the switch just
 * before saving, so the test holds for whichever state the switch starts in.
 */
package com.lanmelin.toltopont.feature.accounting;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.accounting.AddressForm.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.accounting.list.activity.EMAccountingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An address rule: a company address needs a tax number of the Hungarian form; a wrong one is marked, a right one is saved with the invoice kind its switch reads. */
@RunWith(RobolectricTestRunner.class)
public class CompanyAddressTest {

    @Test
    public void taxNumberIsCheckedOnACompanyAddress() {
        // Form kind 1 is the one with a tax-number field, which is what the wait below looks for.
        EMAccountingActivity accounting = newAddress(signedIn("ceg@example.com"), 1);
        TestHost.idleUntil("company form", () -> accounting.findViewById(R.id.tax_input) != null);

        EditText tax = accounting.findViewById(R.id.tax_input);
        // As with the post code, the check runs when focus leaves the field, so focus is taken and
        // then cleared around the typing.
        tax.requestFocus();
        // Seven digits with no dashes lack the grouped form and must get the invalid-tax-number
        // error.
        tax.setText("1234567");
        tax.clearFocus();
        assertEquals(accounting.getString(R.string.accounting_invalid_tax_number), tax.getError().toString());
        tax.setText("12345678-1-42");
        ((EditText) after(accounting, R.id.companyName)).setText("Villám Kft.");
        ((EditText) accounting.findViewById(R.id.zip_code_input)).setText("1051");
        ((EditText) accounting.findViewById(R.id.city_input)).setText("Budapest");
        ((EditText) accounting.findViewById(R.id.address_input)).setText("Nádor utca 7.");
        Switch invoice = accounting.findViewById(R.id.paperInvoice);
        // If the switch is on, its label is the expected row text; if it is off, null is expected.
        String chosenInvoice = invoice.isChecked() ? invoice.getText().toString() : null;
        View save = after(accounting, R.id.paperInvoice);
        TestHost.idleUntil("save enabled", save::isEnabled);
        save.performClick();

        ok("saved");
        TestHost.idleUntil("listed", () -> accounting.findViewById(R.id.rvAddress) != null
                && laidOut(accounting.findViewById(R.id.rvAddress)).getChildCount() == 1);
        View row = ((RecyclerView) accounting.findViewById(R.id.rvAddress)).getChildAt(0);
        assertEquals("Villám Kft.", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        // The row's mailbox-type text must match the switch label captured before saving.
        assertEquals(chosenInvoice, ((TextView) row.findViewById(R.id.tvMailBoxType)).getText().toString());
    }
}
