package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for com.google.firebase.auth.AuthResult (firebase-auth): the signed-in user and, for a
 * provider sign-in, its credential. Parcelable (it travels in intents); a parcel keeps the uid and
 * the provider credential, and is read back against the FirebaseAuth stand-in's accounts.
 */
public class AuthResult implements Parcelable {
    private final FirebaseUser mUser;
    private final AuthCredential mCredential;

    AuthResult(FirebaseUser user, AuthCredential credential) {
        mUser = user;
        mCredential = credential;
    }

    public FirebaseUser getUser() {
        return mUser;
    }

    public AuthCredential getCredential() {
        return mCredential;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUser == null ? null : mUser.mUid);
        dest.writeString(mCredential == null ? null : mCredential.mProvider);
        dest.writeString(mCredential == null ? null : mCredential.mToken);
    }

    public static final Creator<AuthResult> CREATOR = new Creator<AuthResult>() {
        @Override
        public AuthResult createFromParcel(Parcel source) {
            String uid = source.readString(), provider = source.readString(), token = source.readString();
            return new AuthResult(FirebaseAuth.getInstance().accountByUid(uid), provider == null ? null : new AuthCredential(provider, token, null));
        }

        @Override
        public AuthResult[] newArray(int size) {
            return new AuthResult[size];
        }
    };
}
