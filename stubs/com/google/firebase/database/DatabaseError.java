package com.google.firebase.database;

/**
 * Stand-in for com.google.firebase.database.DatabaseError (firebase-database). The in-memory tree
 * has no access rules, so no read is ever cancelled with one.
 */
public class DatabaseError {
    private final int mCode;
    private final String mMessage;

    DatabaseError(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
