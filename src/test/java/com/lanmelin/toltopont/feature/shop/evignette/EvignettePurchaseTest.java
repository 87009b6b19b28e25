/*
 * Walks the e-vignette purchase flow from the profile. The user gets an address and a card, then a
 * car, and the payment stub is switched to succeed. Each step picks one value (plate, weekly type,
 * start date, card, billing address) before the purchase button is pressed. The test waits for the
 * success screen, checks its labels, and reads the backend's purchase history for the stored plate
 * and WEEK type. The after-method sets the payment stub back to failing.
 */
package com.lanmelin.toltopont.feature.shop.evignette;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStub;

/** Buying a weekly e-vignette for the user's car with the user's card and billing address. */
@RunWith(RobolectricTestRunner.class)
public class EvignettePurchaseTest {

    @After
    public void unpaid() {
        BackendStub.setPaymentsSucceed(false);
    }

    @Test
    public void weeklyVignetteIsBoughtAndShown() {
        EMMainActivity main = signedIn("gabor@example.com", "Gábor");
        addressAndCard();
        car();
        // Must be on before the purchase button is pressed; the after-method turns it off again.
        BackendStub.setPaymentsSucceed(true);
        click(main, R.id.EMProfileFragment);
        click(main, R.id.eVignette);
        // With no earlier purchase, the entry opens the purchase form, whereas the history test,
        // with a purchase, lands on the list.
        assertEquals(R.id.shopEvignetteFragment, main.getNavController().getCurrentDestination().getId());

        click(main, R.id.shopEvignetteLicensePlateButton);
        tap(main, "ABC123");
        click(main, R.id.shopEvignetteEvignetteTypeButton);
        // Waits for the type row; its select button is then found through the label's parent view,
        // since both sit in the same row.
        TestHost.idleUntil("types", () -> shown(main, "D1 - heti") != null);
        ((View) shown(main, "D1 - heti").getParent()).findViewById(R.id.rowEvignetteButton).performClick();
        click(main, R.id.shopEvignetteTypeNext);
        // Opens the date picker, whose preselected date is accepted with its positive button on
        // the next line.
        click(main, R.id.shopEvignetteValidityStartDateButton);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(main, R.id.shopEvignetteCreditCardSelectedButton);
        tap(main, "Bankkártya 1");
        click(main, R.id.shopEvignetteAccountSelectedButton);
        // Once the address bottom sheet shows, its first row is clicked as the billing address.
        TestHost.idleUntil("address sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView)).getChildAt(0).performClick();
        click(main, R.id.shopEvignettePurchaseButton);

        TestHost.idleUntil("receipt", () -> main.getNavController().getCurrentDestination().getId() == R.id.shopEvignettePurchaseSuccessFragment);
        assertNotNull(shown(main, "ABC123 (CAR)"));
        assertNotNull(shown(main, "CAR - D1 - heti"));
        String history = backend("GET", "reseller/api/v1/highway/purchase-history/" + ownerId(), null);
        // The history JSON is the assertion message, so a failure shows what the backend stored.
        assertTrue(history, history.contains("\"licensePlateNumber\":\"ABC123\"") && history.contains("\"nmfrType\":\"WEEK\""));
    }
}
