package com.lanmelin.toltopont.feature.profile.comment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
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

/** U2: the user's comments, as the backend lists them under the user, open from the profile. */
@RunWith(RobolectricTestRunner.class)
public class MyCommentsTest {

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

    /** The first view under root that shows the text, or null. */
    private static TextView shown(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void myCommentsListsTheCommentedLocation() {
        EMMainActivity main = signedIn("bea@example.com", "Bea");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/Comments/c1/_locationId").setValue("TTP-L0001");
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/Comments/c1/_msgPreview").setValue("Both chargers work");
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/Comments/c1/_timeStamp").setValue(1765000000L);
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("count", () -> main.findViewById(R.id.comments) != null
                && "My comments (1)".contentEquals(((TextView) main.findViewById(R.id.comments)).getText()));

        main.findViewById(R.id.comments).performClick();

        View root = main.getWindow().getDecorView();
        TestHost.idleUntil("comment", () -> shown(root, "Both chargers work") != null);
        assertEquals(R.id.commentPreviewsFragment, main.getNavController().getCurrentDestination().getId());
        TestHost.idleUntil("location", () -> shown(root, "Budapest, Kossuth tér") != null);
    }
}
