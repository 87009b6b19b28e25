/*
 * Marks the signed-in user as a fleet customer in the backend stub and opens the profile. It taps
 * the shop entry and expects a refusal dialog, with navigation staying on the profile.
 */
package com.lanmelin.toltopont.feature.shop.home;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import com.google.firebase.auth.FirebaseAuth;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStub;

/** A fleet customer is told so instead of getting the shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopFleetGateTest {

    @Test
    public void fleetCustomerIsKeptOutOfTheShop() {
        EMMainActivity main = signedIn("eva@example.com", "Éva");
        // Flagged after sign-in because the stub is keyed by the Firebase user's uid.
        BackendStub.setFleet(FirebaseAuth.getInstance().getCurrentUser().getUid());
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.webshop) != null);
        // There is no condition to poll for here, so the test idles for about 2000 ms of
        // wall-clock time to let the app's fleet check finish before the tap.
        long settled = System.currentTimeMillis() + 2000;
        TestHost.idleUntil("the fleet check", () -> System.currentTimeMillis() > settled);

        main.findViewById(R.id.webshop).performClick();

        TestHost.idleUntil("refusal", () -> dialogMessage() != null);
        assertEquals("The shop is not available for fleet customers.", dialogMessage());
        assertEquals(R.id.EMProfileFragment, main.getNavController().getCurrentDestination().getId());
    }
}
