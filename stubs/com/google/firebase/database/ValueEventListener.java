package com.google.firebase.database;

/**
 * Stand-in for com.google.firebase.database.ValueEventListener (firebase-database).
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
