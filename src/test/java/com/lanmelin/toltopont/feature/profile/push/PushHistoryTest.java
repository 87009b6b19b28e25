package com.lanmelin.toltopont.feature.profile.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** T7: the notifications of the profile list the pushes the backend sent the user, in the app's language. */
@RunWith(RobolectricTestRunner.class)
public class PushHistoryTest {

    @Test
    public void theWelcomePushIsListed() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        signIn("gabor@example.com");
        main.findViewById(R.id.EMProfileFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.notifications).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = main.findViewById(R.id.rv);
        TestHost.idleUntil("pushes", () -> list.getChildCount() > 0);
        assertEquals(1, list.getChildCount());
        assertEquals("Welcome!", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("You are registered; you can charge with your virtual key.",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvBody)).getText().toString());
    }

    /** A verified e-mail user who accepted the terms signs in; the app registers them at the backend. */
    private static void signIn(String email) {
        Task<AuthResult> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("account", created::isComplete);
        String uid = created.getResult().getUser().getUid();
        FirebaseAuth.verifyEmail(email);
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/AcceptedTermsVersion").setValue(3);
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("owner id", () -> FirebaseDatabase.valueAt("Users/" + uid + "/" + Configuration.getEmobilitiOwnerId()) != null);
    }
}
