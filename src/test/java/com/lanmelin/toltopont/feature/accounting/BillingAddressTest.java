/*
 * Drives the personal billing-address form end to end under Robolectric. A signed-in user opens a
 * new-address screen and the post-code check is triggered. The filled form is saved, the address
 * appears as the only row of the list, and deleting it through a confirmation dialog hides the
 * list. The second test skips the activity. It binds one list row straight from an AccountingInfo
 * to see that a group code fills the tax-number field.
 */
package com.lanmelin.toltopont.feature.accounting;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.accounting.AddressForm.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.accounting.list.activity.EMAccountingActivity;
import com.lanmelin.toltopont.feature.accounting.list.adapter.AccountingListAdapter;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A billing address is added through the form and its checks, shown in the list, then deleted. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BillingAddressTest {

    @Test
    public void addressIsCheckedAddedListedAndDeleted() {
        EMAccountingActivity accounting = newAddress(signedIn("bea@example.com"), 0);
        // The form appears asynchronously, so the test idles until the post-code field exists
        // before touching any view.
        TestHost.idleUntil("form", () -> accounting.findViewById(R.id.zip_code_input) != null);

        // The view returned for the invoice switch is used as the save button; no required field
        // is filled yet, so it must start disabled.
        View save = after(accounting, R.id.paperInvoice);
        assertFalse(save.isEnabled());
        EditText zipCode = accounting.findViewById(R.id.zip_code_input);
        // The post-code check runs as the field loses focus, so the test focuses it, types three
        // digits and clears focus to trigger the error.
        zipCode.requestFocus();
        zipCode.setText("111");
        zipCode.clearFocus();
        assertEquals(accounting.getString(R.string.accounting_invalid_post_code), zipCode.getError().toString());
        // A four-digit code replaces the rejected one; with both names, the city and an address
        // line that contains a house number, every required field is filled.
        zipCode.setText("1111");
        ((EditText) after(accounting, R.id.lastName)).setText("Kovács");
        ((EditText) after(accounting, R.id.firstName)).setText("Beáta");
        ((EditText) accounting.findViewById(R.id.city_input)).setText("Budapest");
        ((EditText) accounting.findViewById(R.id.address_input)).setText("Fő utca 1.");
        // Save is enabled by the form's watchers rather than at once, so the test waits for it
        // instead of asserting.
        TestHost.idleUntil("save enabled", save::isEnabled);
        save.performClick();

        ok("saved");
        // Both parts are needed: after saving, the list view appears, and only then can its
        // laid-out child count reach one.
        TestHost.idleUntil("listed", () -> accounting.findViewById(R.id.rvAddress) != null
                && laidOut(accounting.findViewById(R.id.rvAddress)).getChildCount() == 1);
        View row = ((RecyclerView) accounting.findViewById(R.id.rvAddress)).getChildAt(0);
        // The name shown joins last and first name with a space: "Kovács" and "Beáta" give "Kovács
        // Beáta".
        assertEquals("Kovács Beáta", ((TextView) row.findViewById(R.id.tvName)).getText().toString());

        // The dialog shown so far is kept so the wait below can tell when the delete confirmation
        // has replaced it.
        Dialog saved = ShadowDialog.getLatestDialog();
        row.findViewById(R.id.ivDelete).performClick();
        TestHost.idleUntil("confirmation", () -> ShadowDialog.getLatestDialog() != saved);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ok("deleted");
        // An empty list is shown by hiding the RecyclerView, so GONE, not a zero child count,
        // marks the finished delete.
        TestHost.idleUntil("empty list", () -> accounting.findViewById(R.id.rvAddress).getVisibility() == View.GONE);
    }

    /** A second app start in this JVM is not possible, so this one binds the list's row alone (it runs after the test above by name). */
    @Test
    public void groupCodeIsListedWithoutATaxNumber() {
        // Only names and a group code are set, with no tax number, so the tax-number field can
        // only be showing the group code.
        AccountingInfo info = new AccountingInfo();
        info.setLastName("Nagy");
        info.setFirstName("Csaba");
        info.setGroupCode("17781234-5-44");
        // Wrapping the application in the app's theme gives the inflated row layout the theme
        // attributes it would get inside an activity.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.EmDesign_Light));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // The constructor argument is null; this test only binds a row and never clicks it.
        AccountingListAdapter adapter = new AccountingListAdapter(null);
        adapter.setList(List.of(info));
        list.setAdapter(adapter);
        View row = laidOut(list).getChildAt(0);
        assertEquals("17781234-5-44", ((TextView) row.findViewById(R.id.tvTaxNumber)).getText().toString());
    }
}
