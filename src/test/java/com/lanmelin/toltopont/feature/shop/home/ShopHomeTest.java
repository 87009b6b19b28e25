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

import java.lang.reflect.Field;

/** P1: the shop opens from the profile; a service switched off in VarData/FeatureFlags is refused there. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {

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
    public void shopOpensFromTheProfileAndKeepsTheFeatureGate() {
        EMMainActivity main = signedIn("dora@example.com", "Dóra");
        FirebaseDatabase.getInstance().getReference("VarData/FeatureFlags/PrepaidGift/Status").setValue("DISABLED");
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.webshop) != null);

        main.findViewById(R.id.webshop).performClick();
        TestHost.idleUntil("shop", () -> main.findViewById(R.id.shopHomePrepaidGiftButton) != null);
        assertEquals(R.id.shopHomeFragment, main.getNavController().getCurrentDestination().getId());

        main.findViewById(R.id.shopHomePrepaidGiftButton).performClick();
        TestHost.idleUntil("refusal", () -> dialogMessage() != null);
        assertEquals("This service is not available at the moment.", dialogMessage());
        assertEquals(R.id.shopHomeFragment, main.getNavController().getCurrentDestination().getId());
    }
}
