/*
 * Signs up a new Facebook user from the login screen. The test answers the Facebook login screen's
 * result with a token and request it builds itself, and the shadowed GraphRequest answers /me with
 * a prepared profile. Terms are accepted through the activity controller. The test then expects a
 * LOGGEDIN request back to the main screen and a Users entry with first name, last name, terms
 * version 3 and the owner id key.
 */
package com.lanmelin.toltopont.feature.login.form;

import static com.lanmelin.toltopont.feature.login.form.ProviderSignIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.login.terms.activity.AcceptTermsActivity;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

/**
 * A new Facebook user is shown the pre-sign-up terms and, once they are accepted, signed in with the
 * Facebook token, named after the profile and registered at the backend. The run acts as Facebook: it answers the
 * login screen's result as FacebookActivity does, and the Graph API's /me requests with the user's profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FacebookSignInTest.GraphApi.class)
public class FacebookSignInTest {

    /** Facebook's Graph API: /me answers with the profile of the signed-in Facebook user. */
    @Implements(GraphRequest.class)
    public static class GraphApi {
        /**
         * Static and shared with other test classes, so each test must set it before the login
         * click. A null value fails when a request runs.
         */
        static JSONObject me;

        /**
         * Robolectric injects the shadowed request here, which gives access to its callback.
         */
        @RealObject
        GraphRequest request;

        @Implementation
        protected GraphRequestAsyncTask executeAsync() {
            // The callback is posted to the main looper, so it runs on a later idle, not inside
            // executeAsync. The parsed JSON and its string form both come from the same object.
            new Handler(Looper.getMainLooper()).post(() -> request.getCallback().onCompleted(new GraphResponse(request, null, me.toString(), me)));
            // Callers receive null instead of a task, so nothing may use the returned value.
            return null;
        }
    }

    @Test
    public void newFacebookUserAcceptsTheTermsAndIsSignedInAndRegistered() throws Exception {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        main.findViewById(R.id.EMProfileFragment).performClick();
        // The controller is kept because acceptTerms needs it in addition to the terms activity.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, TestHost.requested(main, LoginActivity.class)).setup();
        LoginActivity login = controller.get();
        // The profile's id and e-mail match the token's user id and the provider account.
        GraphApi.me = new JSONObject().put("id", "2002").put("name", "Fanni Tóth").put("email", "fanni@example.com");
        // The provider account is keyed by the same token string that the AccessToken below
        // carries, so the sign-in can be matched to it.
        FirebaseAuth.setProviderAccount("facebook.com", "facebook-token-1", "fanni@example.com", "Fanni Tóth");

        login.findViewById(R.id.userLogin_Facebook).performClick();
        // The intent started for FacebookActivity is returned so the result can be tied back to
        // it.
        Intent loginScreen = startedForResult(login, FacebookActivity.class.getName());
        AccessToken token = new AccessToken("facebook-token-1", FacebookSdk.getApplicationId(), "2002",
                Arrays.asList("public_profile", "email"), Collections.emptyList(), Collections.emptyList(),
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // The request carries a permission set and ids that the token does not need to match.
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK,
                new HashSet<>(Arrays.asList("public_profile", "email", "user_friends")), DefaultAudience.FRIENDS,
                "rerequest", FacebookSdk.getApplicationId(), "auth-1");
        LoginClient.Result result = new LoginClient.Result(request, LoginClient.Result.Code.SUCCESS, token, null, null);
        // The result is delivered as though FacebookActivity had finished with RESULT_OK and a
        // successful login result.
        shadowOf(login).receiveResult(loginScreen, Activity.RESULT_OK, new Intent().putExtra(LoginFragment.RESULT_KEY, result));

        // The terms screen is started by the login activity before any sign-in, which makes these
        // pre-sign-up terms.
        AcceptTermsActivity terms = TestHost.started(login, AcceptTermsActivity.class);
        acceptTerms(controller, terms);

        assertTrue(TestHost.requested(login, EMMainActivity.class).getBooleanExtra("LOGGEDIN", false));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The test waits for the owner id key and only then reads the whole user entry.
        TestHost.idleUntil("owner id", () -> FirebaseDatabase.valueAt("Users/" + uid + "/" + Configuration.getEmobilitiOwnerId()) != null);
        Map<?, ?> user = (Map<?, ?>) FirebaseDatabase.valueAt("Users/" + uid);
        assertEquals("Fanni", user.get("FirstName"));
        assertEquals("Tóth", user.get("LastName"));
        // The version is compared as a long, the type the database hands back for whole numbers.
        assertEquals(3L, user.get("AcceptedTermsVersion"));
        assertNotNull(user.get(Configuration.getEmobilitiOwnerId()));
    }
}
