/*
 * Covers a Facebook profile without an e-mail. The /me answer leaves out the e-mail and the token
 * grants only public_profile. The test expects the login screen to show its no-e-mail message, and
 * expects no progress dialog to stay on screen.
 */
package com.lanmelin.toltopont.feature.login.form;

import static com.lanmelin.toltopont.SignedInUser.dialogMessage;
import static com.lanmelin.toltopont.feature.login.form.ProviderSignIn.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/** A Facebook profile that gives no e-mail is told so, and the loading alert closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FacebookSignInTest.GraphApi.class)
public class FacebookSignInWithoutEmailTest {

    @Test
    public void facebookProfileWithoutEmailClosesTheLoadingAlert() throws Exception {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        main.findViewById(R.id.EMProfileFragment).performClick();
        LoginActivity login = TestHost.started(main, LoginActivity.class);
        // Setting the shared profile without an "email" key is what drives this case. No provider
        // account is set because sign-in never gets that far.
        FacebookSignInTest.GraphApi.me = new JSONObject().put("id", "2003").put("name", "Gergő Nagy");

        login.findViewById(R.id.userLogin_Facebook).performClick();
        Intent loginScreen = startedForResult(login, FacebookActivity.class.getName());
        // The token grants only public_profile, which matches the profile that lacks an e-mail.
        AccessToken token = new AccessToken("facebook-token-2", FacebookSdk.getApplicationId(), "2003",
                Arrays.asList("public_profile"), Collections.emptyList(), Collections.emptyList(),
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK,
                new HashSet<>(Arrays.asList("public_profile", "email", "user_friends")), DefaultAudience.FRIENDS,
                "rerequest", FacebookSdk.getApplicationId(), "auth-2");
        LoginClient.Result result = new LoginClient.Result(request, LoginClient.Result.Code.SUCCESS, token, null, null);
        // Success is delivered here, so the missing e-mail is only found when the /me answer
        // arrives.
        shadowOf(login).receiveResult(loginScreen, Activity.RESULT_OK, new Intent().putExtra(LoginFragment.RESULT_KEY, result));

        // dialogMessage is compared with the app's own string, so the check follows the resource
        // text.
        TestHost.idleUntil("no e-mail message", () -> login.getString(R.string.login_not_available_email).equals(dialogMessage()));
        // Every dialog shown so far is scanned, so any ProgressDialog still showing fails the
        // test.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }
}
