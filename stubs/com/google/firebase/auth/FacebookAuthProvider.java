/*
 * Unlike Firebase, which checks the access token with Facebook, this stub's FirebaseAuth accepts
 * any token and keeps one account per token.
 */
package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.FacebookAuthProvider (firebase-auth).
 */
public class FacebookAuthProvider {
    private FacebookAuthProvider() {}

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", accessToken, null);
    }
}
