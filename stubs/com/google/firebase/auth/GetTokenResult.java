/*
 * Holds only the token string, without Firebase's claims or timestamps.
 */
package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.GetTokenResult (firebase-auth).
 */
public class GetTokenResult {
    private final String mToken;

    GetTokenResult(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
