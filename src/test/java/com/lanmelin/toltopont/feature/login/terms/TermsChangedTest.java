/*
 * Checks the changed-terms flow after login: a user stored with terms version 2 logs in, and the
 * main screen then starts the terms screen. The test asserts the accept button is disabled before
 * each document tick and enabled after the last, then ticks the newsletter and accepts. Once the
 * screen finishes, it reads version 3 and Newsletter true back from the user's node. Setup follows
 * the same create, confirm, store-version and sign-out steps as the other login tests.
 */
package com.lanmelin.toltopont.feature.login.terms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.login.form.LoginActivity;
import com.lanmelin.toltopont.feature.login.terms.activity.AcceptTermsActivity;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A user who accepted an older version of the terms is asked, after login, to accept the current ones; the
 * accept button waits for every document, and accepting stores the version and the ticked newsletter and closes the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsChangedTest {

    @Test
    public void changedTermsAreAskedForAfterLoginAndStoredOnAccept() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        // A registered user who accepted version 2 of the terms; the current one is 3.
        Task<AuthResult> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword("teo@example.com", "secret12");
        TestHost.idleUntil("account", created::isComplete);
        String uid = created.getResult().getUser().getUid();
        FirebaseAuth.verifyEmail("teo@example.com");
        // The older version is written after creation, so the login below reads 2 from the user's
        // node.
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/AcceptedTermsVersion").setValue(2);
        FirebaseAuth.getInstance().signInWithEmailAndPassword("teo@example.com", "secret12");
        // Waiting for the owner id means the first login's registration is done before the test
        // signs out.
        TestHost.idleUntil("owner id", () -> FirebaseDatabase.valueAt("Users/" + uid + "/" + Configuration.getEmobilitiOwnerId()) != null);
        FirebaseAuth.getInstance().signOut();

        main.findViewById(R.id.EMProfileFragment).performClick();
        LoginActivity login = TestHost.started(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.userLogin_email)).setText("teo@example.com");
        ((EditText) login.findViewById(R.id.userLogin_password)).setText("secret12");
        login.findViewById(R.id.userLogin_login).performClick();
        // A successful login starts the main screen, which in turn starts the terms screen.
        EMMainActivity loggedIn = TestHost.started(login, EMMainActivity.class);

        AcceptTermsActivity terms = TestHost.started(loggedIn, AcceptTermsActivity.class);
        View accept = terms.findViewById(R.id.accept_terms_button_accept);
        RecyclerView documents = terms.findViewById(R.id.accept_terms_list);
        // measure(0, 0) and a layout of 1080 by 1920 create the child rows, so getChildAt can
        // reach them; this relies on the whole list fitting, unlike TermsChangedOnShortScreenTest.
        documents.measure(0, 0);
        documents.layout(0, 0, 1080, 1920);
        // The header, the documents, then the newsletter row: the button waits for every document.
        int newsletter = documents.getChildCount() - 1;
        // The button is checked as disabled before each tick; with two documents, for example,
        // children 1 and 2 are ticked and child 3 is the newsletter.
        for (int row = 1; row < newsletter; row++) {
            assertFalse(accept.isEnabled());
            documents.getChildAt(row).findViewById(R.id.accept_terms_checkbox).performClick();
        }
        // The button is enabled as soon as the last document is ticked, before the newsletter, so
        // the newsletter is optional.
        assertTrue(accept.isEnabled());
        documents.getChildAt(newsletter).findViewById(R.id.accept_terms_checkbox).performClick();

        accept.performClick();
        // The stored values are read only once the terms screen is finishing.
        TestHost.idleUntil("terms closed", terms::isFinishing);
        // Database numbers read back as Long, hence 3L.
        assertEquals(3L, FirebaseDatabase.valueAt("Users/" + uid + "/AcceptedTermsVersion"));
        assertEquals(true, FirebaseDatabase.valueAt("Users/" + uid + "/Newsletter"));
    }
}
