package com.lanmelin.toltopont.model.managers;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

/**
 * A watched Firebase node together with its registered listener.
 */
class WatchedUserNode {
    /** Node. */
    final DatabaseReference node;
    /** Registered listener. */
    final ValueEventListener listener;
    /** Last result of the node's existence. */
    boolean lastExisted;
    /** User identity. */
    final String userId;

    WatchedUserNode(DatabaseReference node, ValueEventListener listener, String userId) {
        this.node = node;
        this.listener = listener;
        this.userId = userId;
        // Starts false, so the node counts as absent until a result says otherwise.
        this.lastExisted = false;
    }
}
