/*
 * Signs a user in, opens the feedback screen from settings, sends a message and waits for the
 * thank-you text before reading the Feedbacks node from the test database. It then signs out, taps
 * OK, and sends again with an address typed into the e-mail box. The test waits until some stored
 * entry carries that address.
 */
package com.lanmelin.toltopont.feature.settings.feedback;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Feedback typed in the settings is stored under Feedbacks with the user's e-mail, and the user is thanked;
 * signed out, with the address typed into the screen's box.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackIsStoredAndThanked() {
        EMMainActivity main = signedIn("dora@example.com");
        // The uid is read before the sign-out further down, because the stored entry is checked
        // against it.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        main.findViewById(R.id.EMSettingsFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.sendFeedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) main.findViewById(R.id.reportFeedbackMessagetextview)).setText("The map is great.");
        tap(main, "send");

        TestHost.idleUntil("thanks", () -> shown(main, "Thank you for your feedback!") != null);
        Map<?, ?> feedbacks = (Map<?, ?>) FirebaseDatabase.valueAt("Feedbacks");
        // Exactly one entry must exist after the first send. Its key is not checked, so the test
        // takes whichever value the map yields first.
        assertEquals(1, feedbacks.size());
        Map<?, ?> feedback = (Map<?, ?>) feedbacks.values().iterator().next();
        assertEquals("dora@example.com", feedback.get("E-Mail"));
        assertEquals(uid, feedback.get("UID"));
        // Only the start of the message is compared. The stored text goes on after a newline with
        // content this test leaves unchecked.
        assertTrue(((String) feedback.get("Message")).startsWith("The map is great.\n"));

        FirebaseAuth.getInstance().signOut();
        TestHost.idleUntil("signed out", () -> users().getCurrentUser() == null);
        tap(main, "OK");
        main.findViewById(R.id.sendFeedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) main.findViewById(R.id.reportFeedbackEmailtextview)).setText("guest@example.com");
        ((EditText) main.findViewById(R.id.reportFeedbackMessagetextview)).setText("Please add more chargers.");
        tap(main, "send");
        // This check scans every entry, because the node now holds two and the test does not rely
        // on their order.
        TestHost.idleUntil("signed-out feedback", () -> ((Map<?, ?>) FirebaseDatabase.valueAt("Feedbacks")).values().stream()
                .anyMatch(stored -> "guest@example.com".equals(((Map<?, ?>) stored).get("E-Mail"))));
    }
}
