package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth): a provider id with its
 * token (the e-mail address and password for "password").
 */
public class AuthCredential {
    final String mProvider;
    final String mToken;
    final String mPassword;

    AuthCredential(String provider, String token, String password) {
        mProvider = provider;
        mToken = token;
        mPassword = password;
    }
}
