package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.EmailAuthProvider (firebase-auth).
 */
public class EmailAuthProvider {
    private EmailAuthProvider() {}

    public static AuthCredential getCredential(String email, String password) {
        return new AuthCredential("password", email, password);
    }
}
