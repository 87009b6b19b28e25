package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Stand-in for com.google.firebase.auth.FirebaseAuthException (firebase-auth): a refusal of the
 * sign-in service with its error code ("ERROR_WRONG_PASSWORD", ...).
 */
public class FirebaseAuthException extends FirebaseException {
    private final String mErrorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public String getErrorCode() {
        return mErrorCode;
    }
}
