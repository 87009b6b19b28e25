/*
 * Opens a vignette bought earlier from the e-vignette history, which lands on the purchase success
 * screen as its receipt. The test waits until the invoice button's tint turns to the green colour,
 * then taps it. It checks that the web view screen loaded a URL ending in the invoice path.
 */
package com.lanmelin.toltopont.feature.shop.evignette;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.shop.evignette.EvignetteUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bought vignette opens from the history with its receipt, and its invoice opens from there. */
@RunWith(RobolectricTestRunner.class)
public class EvignetteReceiptTest {

    @Test
    public void receiptOpensTheInvoice() {
        EMMainActivity main = signedIn("ida@example.com", "Ida");
        boughtEarlier(ownerId());
        click(main, R.id.EMProfileFragment);
        click(main, R.id.eVignette);

        tap(main, "CAR - D1 - heti");
        assertEquals(R.id.shopEvignettePurchaseSuccessFragment, main.getNavController().getCurrentDestination().getId());
        View invoice = main.findViewById(R.id.download_invoice);
        // The invoice state arrives asynchronously, so the click waits for the tint that marks the
        // button ready.
        TestHost.idleUntil("invoice ready", () -> invoice.getBackgroundTintList().getDefaultColor() == main.getColor(R.color.mars_green));
        click(main, R.id.download_invoice);

        assertEquals(R.id.webViewFragment3, main.getNavController().getCurrentDestination().getId());
        // Robolectric's shadow records the last URL the WebView was asked to load.
        String url = shadowOf((WebView) main.findViewById(R.id.wv_web_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("accounting/api/v1/Invoices/GetInvoice/INV-vp-1"));
    }
}
