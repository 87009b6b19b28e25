package com.lanmelin.toltopont.feature.login.form;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.login.terms.activity.AcceptTermsActivity;

import org.robolectric.android.controller.ActivityController;

/** The provider sign-in tests' steps: the screens the login asks for, and the terms accepted on the way. */
final class ProviderSignIn {

    private ProviderSignIn() {}

    /** The next screen of that class that the app asked a result of; other starts are passed over. */
    static Intent startedForResult(Activity from, String className) {
        Intent[] intent = new Intent[1];
        TestHost.idleUntil(className, () -> shadowOf(from).peekNextStartedActivityForResult() != null
                && (intent[0] = shadowOf(from).getNextStartedActivityForResult().intent).getComponent() != null
                && className.equals(intent[0].getComponent().getClassName()));
        return intent[0];
    }

    /** Ticks every document's box on the terms screen and accepts them. */
    static void acceptAll(AcceptTermsActivity terms) {
        RecyclerView documents = terms.findViewById(R.id.accept_terms_list);
        documents.measure(0, 0);
        documents.layout(0, 0, 1080, 1920);
        for (int i = 0; i < documents.getChildCount(); i++) {
            View box = documents.getChildAt(i).findViewById(R.id.accept_terms_checkbox);
            if (box != null) box.performClick();
        }
        terms.findViewById(R.id.accept_terms_button_accept).performClick();
    }

    /** Accepts the terms on their screen, the login stopped behind it meanwhile, and brings the login back with the answer. */
    static void acceptTerms(ActivityController<LoginActivity> login, AcceptTermsActivity terms) {
        login.pause().stop();
        acceptAll(terms);
        login.restart().newIntent(TestHost.requested(terms, LoginActivity.class)).resume();
    }
}
