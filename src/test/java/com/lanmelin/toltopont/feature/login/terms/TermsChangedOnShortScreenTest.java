/*
 * Checks that ticks made on rows that have since scrolled off a 60-pixel-high list still count
 * toward enabling the accept button. Setup registers a user who accepted terms version 2, so
 * logging in again goes through the main screen to the terms screen. The loop then scrolls to each
 * document row, measures and lays the list out again, and ticks the row now on screen.
 */
package com.lanmelin.toltopont.feature.login.terms;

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
 * On a screen too short for the whole list, the documents ticked while scrolling down all count, so the accept
 * button turns on once the last one is ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsChangedOnShortScreenTest {

    @Test
    public void documentsTickedWhileScrollingEnableTheAcceptButton() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        Task<AuthResult> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword("ida@example.com", "secret12");
        TestHost.idleUntil("account", created::isComplete);
        // The uid names the user's database node, used for the terms version and for the owner-id
        // wait.
        String uid = created.getResult().getUser().getUid();
        FirebaseAuth.verifyEmail("ida@example.com");
        // Version 2 is older than the current terms, so the login below brings up the terms
        // screen.
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/AcceptedTermsVersion").setValue(2);
        FirebaseAuth.getInstance().signInWithEmailAndPassword("ida@example.com", "secret12");
        // The owner id appears once the first login has registered the user, so this wait marks
        // the end of setup.
        TestHost.idleUntil("owner id", () -> FirebaseDatabase.valueAt("Users/" + uid + "/" + Configuration.getEmobilitiOwnerId()) != null);
        FirebaseAuth.getInstance().signOut();
        main.findViewById(R.id.EMProfileFragment).performClick();
        LoginActivity login = TestHost.started(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.userLogin_email)).setText("ida@example.com");
        ((EditText) login.findViewById(R.id.userLogin_password)).setText("secret12");
        login.findViewById(R.id.userLogin_login).performClick();
        // Login starts the main screen, and the main screen starts the terms screen.
        AcceptTermsActivity terms = TestHost.started(TestHost.started(login, EMMainActivity.class), AcceptTermsActivity.class);
        RecyclerView documents = terms.findViewById(R.id.accept_terms_list);

        // Each document is scrolled to and ticked; the ones ticked before have left the screen.
        int newsletter = documents.getAdapter().getItemCount() - 1;
        // Position 0 is the header and the last position is the newsletter row, so positions 1 to
        // newsletter - 1 are the documents; the newsletter is left unticked because the button
        // does not wait for it.
        for (int row = 1; row < newsletter; row++) {
            documents.scrollToPosition(row);
            // Exact specs of 1080 by 60 pixels keep the list shorter than its content; measuring
            // and laying out after each scroll creates the row at the new position.
            documents.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
            documents.layout(0, 0, 1080, 60);
            // The row is found by adapter position, since child indexes change as rows scroll off
            // and are recycled.
            documents.getLayoutManager().findViewByPosition(row).findViewById(R.id.accept_terms_checkbox).performClick();
        }
        assertTrue(terms.findViewById(R.id.accept_terms_button_accept).isEnabled());
    }
}
