package com.lanmelin.toltopont.feature.profile.detail;

import static org.junit.Assert.assertEquals;

import android.view.View;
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

import java.lang.reflect.Field;

/** U1: the profile tab of a signed-in user: greeting, user number, the missing billing address, the counts. */
@RunWith(RobolectricTestRunner.class)
public class ProfileHubTest {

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

    private static String text(EMMainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void profileTabShowsTheUserAndWhatIsMissing() {
        EMMainActivity main = signedIn("anna@example.com", "Anna");

        main.findViewById(R.id.EMProfileFragment).performClick();

        TestHost.idleUntil("user number", () -> main.findViewById(R.id.profileUseridText) != null
                && text(main, R.id.profileUseridText).length() > 0);
        assertEquals("U000001", text(main, R.id.profileUseridText));
        assertEquals("Hello, Anna!", text(main, R.id.welcomeLabel));
        assertEquals("My comments", text(main, R.id.comments));
        assertEquals("My ratings", text(main, R.id.materialButton));
        TestHost.idleUntil("missing address", () -> main.findViewById(R.id.errorAccounting).getVisibility() == View.VISIBLE);
    }
}
