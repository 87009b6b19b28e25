package com.google.firebase.database;

import java.util.List;

/**
 * Stand-in for com.google.firebase.database.Query (firebase-database): listeners on one path of
 * the in-memory tree held by FirebaseDatabase.
 */
public class Query {
    final FirebaseDatabase mDatabase;
    final List<String> mPath;

    Query(FirebaseDatabase database, List<String> path) {
        mDatabase = database;
        mPath = path;
    }

    /** Fires now with the current data and again after every change at, above or below the path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        mDatabase.addListener(mPath, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        mDatabase.addListener(mPath, listener, true);
    }

    /** Removes the listener from this path, whichever reference or query of the path added it. */
    public void removeEventListener(ValueEventListener listener) {
        mDatabase.removeListener(mPath, listener);
    }

    /** The tree always keeps children in key order. */
    public Query orderByKey() {
        return new Query(mDatabase, mPath);
    }
}
