package com.lanmelin.toltopont.feature.shop.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStub;

import java.lang.reflect.Field;

/** P1: a fleet customer is told so instead of getting the shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopFleetGateTest {

    /** The main screen with a verified e-mail user signed in and registered at the backend. */
    static EMMainActivity signedIn(String email, String firstName) {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        Task<AuthResult> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("account", created::isComplete);
        String uid = created.getResult().getUser().getUid();
        FirebaseAuth.verifyEmail(email);
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/FirstName").setValue(firstName);
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1");
        UserManager users;
        try {
            Field field = EMMainActivity.class.getDeclaredField("userManager");
            field.setAccessible(true);
            users = (UserManager) field.get(main);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        TestHost.idleUntil("owner id", () -> users.getCurrentUser() != null && users.getCurrentUser().getEmobilitiOwnerID() != null);
        return main;
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void fleetCustomerIsKeptOutOfTheShop() {
        EMMainActivity main = signedIn("eva@example.com", "Éva");
        BackendStub.setFleet(FirebaseAuth.getInstance().getCurrentUser().getUid());
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.webshop) != null);
        long settled = System.currentTimeMillis() + 2000;
        TestHost.idleUntil("the fleet check", () -> System.currentTimeMillis() > settled);

        main.findViewById(R.id.webshop).performClick();

        TestHost.idleUntil("refusal", () -> dialogMessage() != null);
        assertEquals("The shop is not available for fleet customers.", dialogMessage());
        assertEquals(R.id.EMProfileFragment, main.getNavController().getCurrentDestination().getId());
    }
}
