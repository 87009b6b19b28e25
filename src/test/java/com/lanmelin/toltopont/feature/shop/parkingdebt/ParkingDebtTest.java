/*
 * Starts a parking with payments on, then turns payments off and clicks the start button again,
 * which brings up the unpaid-charge dialog and stores a debt the app reads back. From the previous
 * purchases list the test opens that debt, waits for the saved cards, and pays with the first card
 * while payments succeed. It finally checks on the backend that the owner's first transaction is
 * PAID.
 */
package com.lanmelin.toltopont.feature.shop.parkingdebt;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.shop.onsiteparking.ParkingUser.parkingStarted;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.storage.cache.UserParkingDebtCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStub;

import java.lang.reflect.Field;
import java.util.Map;

/** A parking whose payment failed at its stop leaves a debt, which the user pays with the saved card. */
@RunWith(RobolectricTestRunner.class)
public class ParkingDebtTest {

    /**
     * Payments are switched back off so that the next test does not inherit the succeeding
     * setting.
     */
    @After
    public void unpaid() {
        BackendStub.setPaymentsSucceed(false);
    }

    /** The field of the screen on top, as the app holds it. */
    private static Object screenField(EMMainActivity main, String name) {
        // The fragment on top is the primary navigation fragment of the nav host's child manager.
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        try {
            // getDeclaredField looks only at the fragment's own class, so a field declared in a
            // superclass is not found.
            Field field = screen.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(screen);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test with the reflection error as its cause.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void parkingDebtIsPaidWithTheSavedCard() throws Exception {
        EMMainActivity main = parkingStarted("piroska@example.com");
        // Grabs the debt cache from the active session screen while that screen is still on top.
        UserParkingDebtCache debts = (UserParkingDebtCache) screenField(main, "userParkingDebtCache");
        // With payments failing again, the next click leaves an unpaid charge.
        BackendStub.setPaymentsSucceed(false);
        // The button under this id is clicked a second time on the active session screen.
        click(main, R.id.onsiteParkingStartParkingButton);
        TestHost.idleUntil("debt", () -> "You have an unpaid charge. Please pay it before starting a new one.".equals(dialogMessage()));
        // The debt screen shows the debts the app has read back when it opens.
        TestHost.idleUntil("debt read back", () -> !debts.getCachedParkingDebts().blockingFirst().isEmpty());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Leaves the active session screen before heading back to the shop.
        main.getOnBackPressedDispatcher().onBackPressed();
        click(main, R.id.webshop);
        click(main, R.id.shopHomePreviousPurchasedButton);
        // Switches the list to parkings and opens the district zone's purchase row.
        tap(main, "Parking");
        tap(main, "Budapest V. kerület");

        // Opening that row lands on the debt payment screen.
        assertEquals(R.id.parkingDebtFragment, main.getNavController().getCurrentDestination().getId());
        // It pays through the web page until the saved cards are there.
        TestHost.idleUntil("saved cards", () -> !((Map<?, ?>) screenField(main, "mDebitCardMap")).isEmpty());
        click(main, R.id.offsiteParkingOkButton);
        tap(main, "Bankkártya 1");
        // Payments are switched on just before the card payment is confirmed.
        BackendStub.setPaymentsSucceed(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestHost.idleUntil("paid", () -> shown(main, "Successful payment") != null);
        // The first transaction the backend lists for the owner must have the PAID status.
        assertEquals("PAID", JsonParser.parseString(backend("GET", "payment/api/v1/reseller-transactions?userId=" + ownerId(), null))
                .getAsJsonArray().get(0).getAsJsonObject().get("paymentStatus").getAsString());
    }
}
