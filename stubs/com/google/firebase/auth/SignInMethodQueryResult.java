package com.google.firebase.auth;

import java.util.List;

/**
 * Stand-in for com.google.firebase.auth.SignInMethodQueryResult (firebase-auth).
 */
public class SignInMethodQueryResult {
    private final List<String> mSignInMethods;

    SignInMethodQueryResult(List<String> signInMethods) {
        mSignInMethods = signInMethods;
    }

    public List<String> getSignInMethods() {
        return mSignInMethods;
    }
}
