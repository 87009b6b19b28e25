package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth): an account held by the
 * FirebaseAuth stand-in. Its provider id is the one it signs in with ("password", "google.com",
 * "facebook.com" or "apple.com"), and that provider is its only provider data.
 */
public class FirebaseUser implements UserInfo {
    final String mUid;
    final String mProviderId;
    /** The provider's token for the account, null for e-mail accounts. */
    final String mToken;
    String mEmail;
    String mPassword;
    String mDisplayName;
    boolean mVerified;

    FirebaseUser(String uid, String providerId, String token) {
        mUid = uid;
        mProviderId = providerId;
        mToken = token;
    }

    public String getUid() {
        return mUid;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    /** The stand-in's accounts have no photo. */
    public Uri getPhotoUrl() {
        return null;
    }

    public boolean isEmailVerified() {
        return mVerified;
    }

    @Override
    public String getProviderId() {
        return mProviderId;
    }

    public List<? extends UserInfo> getProviderData() {
        return Collections.singletonList(this);
    }

    /** An unsigned JWT naming the uid; fails once the account is deleted. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return FirebaseAuth.later(() -> {
            if (!FirebaseAuth.getInstance().exists(this)) throw FirebaseAuth.userNotFound();
            Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
            String header = base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
            String payload = base64.encodeToString(("{\"user_id\":\"" + mUid + "\",\"sub\":\"" + mUid + "\",\"iat\":"
                    + System.currentTimeMillis() / 1000 + "}").getBytes(StandardCharsets.UTF_8));
            return new GetTokenResult(header + "." + payload + ".");
        });
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        return FirebaseAuth.later(() -> {
            if (FirebaseAuth.getInstance().account(credential) != this) {
                throw new FirebaseAuthException("ERROR_USER_MISMATCH", "The supplied credentials do not correspond to the previously signed in user.");
            }
            return null;
        });
    }

    public Task<Void> updatePassword(String password) {
        return FirebaseAuth.later(() -> {
            FirebaseAuth.checkPassword(password);
            mPassword = password;
            return null;
        });
    }

    /** Deletes the account and signs it out. */
    public Task<Void> delete() {
        return FirebaseAuth.later(() -> {
            FirebaseAuth.getInstance().delete(this);
            return null;
        });
    }

    public Task<Void> sendEmailVerification() {
        return FirebaseAuth.later(() -> {
            FirebaseAuth.getInstance().sendVerification(this);
            return null;
        });
    }
}
