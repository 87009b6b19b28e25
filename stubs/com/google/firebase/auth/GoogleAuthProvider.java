package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.GoogleAuthProvider (firebase-auth).
 */
public class GoogleAuthProvider {
    private GoogleAuthProvider() {}

    /**
     * Keeps only one token, the ID token when given, else the access token; Firebase's credential
     * holds both.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken != null ? idToken : accessToken, null);
    }
}
