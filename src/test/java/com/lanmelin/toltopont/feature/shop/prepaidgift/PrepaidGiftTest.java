/*
 * Walks the prepaid gift purchase on screen: it picks the 10000 HUF gift, the first card and the
 * first billing address, and sends the gift to another e-mail address. A text without an at sign
 * is refused with an error while the dialog stays open; a proper address is accepted. The result
 * screen must show the recipient's address.
 */
package com.lanmelin.toltopont.feature.shop.prepaidgift;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStub;

/** A prepaid gift bought for someone else by e-mail; an address that is not an e-mail is refused. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidGiftTest {

    /**
     * Payments are switched back off after the test.
     */
    @After
    public void unpaid() {
        BackendStub.setPaymentsSucceed(false);
    }

    @Test
    public void giftIsBoughtForAValidEmailOnly() {
        EMMainActivity main = signedIn("lili@example.com", "Lili");
        // A saved card and billing address are needed for the choices below.
        addressAndCard();
        click(main, R.id.EMProfileFragment);
        click(main, R.id.webshop);
        click(main, R.id.shopHomePrepaidGiftButton);

        click(main, R.id.prepaidGiftAmount);
        // The gift list loads in the background, so its 10000 HUF row is awaited before its button
        // is used.
        TestHost.idleUntil("gifts", () -> shown(main, "10000 HUF (10000 HUF)") != null);
        ((View) shown(main, "10000 HUF (10000 HUF)").getParent()).findViewById(R.id.rowPrepaidGiftButton).performClick();
        // The next step is reached through a button id also used by the e-vignette flow.
        click(main, R.id.shopEvignetteTypeNext);
        click(main, R.id.prepaidGiftPurchaseCardContainer);
        tap(main, "Bankkártya 1");
        click(main, R.id.prepaidGiftPurchaseAccountingContainer);
        // Waits until the address bottom sheet is showing; its first row is then picked.
        TestHost.idleUntil("address sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView)).getChildAt(0).performClick();
        // Turning the switch on makes the gift go to someone else.
        click(main, R.id.prepaidGiftSwitch);
        click(main, R.id.prepaidGiftMail);
        // The latest dialog is the e-mail prompt opened by the previous click.
        AlertDialog mail = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText address = mail.findViewById(R.id.etEdit);
        address.setText("friend.example.com");
        mail.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A refused address keeps the dialog open and sets the field's error.
        assertTrue(mail.isShowing());
        assertEquals("Invalid value", String.valueOf(address.getError()));
        address.setText("friend@example.com");
        mail.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Payments are switched on just before paying.
        BackendStub.setPaymentsSucceed(true);
        click(main, R.id.prepaidGiftPayment);

        TestHost.idleUntil("result", () -> main.getNavController().getCurrentDestination().getId() == R.id.prepaidPurchaseSuccessFragment);
        // The success screen shows the recipient's address.
        assertNotNull(shown(main, "friend@example.com"));
    }
}
