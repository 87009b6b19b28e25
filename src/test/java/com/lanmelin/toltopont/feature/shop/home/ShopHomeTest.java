/*
 * Opens the shop home from the profile. The prepaid gift service is marked DISABLED in the
 * Firebase feature-flag tree before the profile opens. The test checks that tapping it brings a
 * refusal dialog while navigation stays on the shop home.
 */
package com.lanmelin.toltopont.feature.shop.home;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop opens from the profile; a service switched off in VarData/FeatureFlags is refused there. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {

    @Test
    public void shopOpensFromTheProfileAndKeepsTheFeatureGate() {
        EMMainActivity main = signedIn("dora@example.com", "Dóra");
        // Written right after sign-in, before the shop screen exists, so the flag is in place when
        // the shop reads it.
        FirebaseDatabase.getInstance().getReference("VarData/FeatureFlags/PrepaidGift/Status").setValue("DISABLED");
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.webshop) != null);

        main.findViewById(R.id.webshop).performClick();
        // Waits for the prepaid gift button itself rather than only the navigation, because the
        // test clicks it next.
        TestHost.idleUntil("shop", () -> main.findViewById(R.id.shopHomePrepaidGiftButton) != null);
        assertEquals(R.id.shopHomeFragment, main.getNavController().getCurrentDestination().getId());

        main.findViewById(R.id.shopHomePrepaidGiftButton).performClick();
        TestHost.idleUntil("refusal", () -> dialogMessage() != null);
        assertEquals("This service is not available at the moment.", dialogMessage());
        // The destination check shows that the refusal left the user on the shop home.
        assertEquals(R.id.shopHomeFragment, main.getNavController().getCurrentDestination().getId());
    }
}
