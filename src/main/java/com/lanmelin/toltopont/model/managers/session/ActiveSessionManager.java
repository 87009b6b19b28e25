/*
 * Mirrors the current user's active charging sessions from the Users/<pUID>/ActiveSessions node
 * into an in-memory map and publishes each new list through a shared BehaviorSubject. A login
 * event attaches the database listener, and a logout event clears the map, publishes an empty list
 * and detaches it. resumeListener and pauseListener do the same attach and detach on demand, and
 * finish detaches and drops the event subscriptions. A non-null mListener marks the listener as
 * attached, which keeps repeated registrations from stacking.
 */
package com.lanmelin.toltopont.model.managers.session;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;


/**
 * Manager for the current user's active charging sessions
 */

public class ActiveSessionManager {

    public static final String TAG = "ActiveSessionManager";

    private static final String FDB_USER_ACTIVE_SESSIONS = "ActiveSessions";

    /**
     * Static, so every manager publishes to the same stream; it starts with an empty list and
     * replays the latest list to each new subscriber.
     */
    public static final BehaviorSubject<List<ActiveSession>> subjectActiveSessionChanged = BehaviorSubject.createDefault(new ArrayList<>());

    private final UserManager userManager;

    private final ArrayList<RegisteredObject> mSubs = new ArrayList<RegisteredObject>();

    /**
     * Keyed by getLocalSessionId. Each update replaces the whole map rather than editing it, and
     * subscribers receive a separate ArrayList of its values.
     */
    private LinkedHashMap<String, ActiveSession> activeSessionCache = new LinkedHashMap<>();

    public ActiveSessionManager(final UserManager userManager) {
        this.userManager = userManager;

        mSubs.add(userManager.EventUserLoggedIn.register(args -> {
            Log.d(TAG, "ActiveSessionManager EventUserLoggedIn");

            // Registration happens only when the event carries non-null arguments; the same check
            // guards the logout handler.
            if (args != null) {
                Log.d(TAG, "UserLoggedIn");
                registerActiveSessionListener();
            }
        }));

        mSubs.add(userManager.EventUserLoggedOut.register(args -> {
            Log.d(TAG, "ActiveSessionManager EventUserLoggedIn");

            if (args != null) {
                Log.d(TAG, "EventUserLoggedOut");

                // Clearing here means getActiveSessionCacheByIds returns nothing after logout even
                // though no new snapshot arrives.
                activeSessionCache = new LinkedHashMap<>();
                subjectActiveSessionChanged.onNext(new ArrayList<>());

                pauseListener();
            }
        }));
    }

    /**
     * Re-keys the cache by server session id, keeping cache order; two sessions with the same id,
     * or both null, collapse to the last one.
     */
    public LinkedHashMap<String, ActiveSession> getActiveSessionCacheByIds() {

        LinkedHashMap<String, ActiveSession> result = new LinkedHashMap<>();

        for (ActiveSession activeSession : activeSessionCache.values()) {
            result.put(activeSession.getSessionId(), activeSession);
        }

        return result;
    }

    public void resumeListener() {
        registerActiveSessionListener();
    }

    public void pauseListener() {
        unregisterActiveSessionListener();
    }

    public void finish() {
        pauseListener();

        if (mSubs != null) {
            mSubs.clear();
        }
    }

    private DatabaseReference activeSessionReference;

    private ValueEventListener mListener;

    private void registerActiveSessionListener() {
        User currentUser = userManager.getCurrentUser();
        if (currentUser != null) {
            Log.d(TAG, "registerActiveSessionListener()");

            // Returns early if already attached, so login and resumeListener together do not add a
            // second listener.
            if (mListener != null) {
                Log.d(TAG, "registerActiveSessionListenerALREADY REGISTERED");
                return;
            }

            mListener = new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    Log.d(TAG, "EVENT CHANGED " + dataSnapshot.getChildrenCount());

                    // Each snapshot holds the whole node, so rebuilding the map drops sessions
                    // that were removed on the server.
                    activeSessionCache = new LinkedHashMap<String, ActiveSession>();

                    for (DataSnapshot data : dataSnapshot.getChildren()) {
                        Log.d(TAG, "EVENT CHILDREN parse");
                        ActiveSession activeSession = data.getValue(ActiveSession.class);
                        Log.d(TAG, "EVENT CHILDREN: " + activeSession.toString());

                        Log.d(TAG, "EVENT SESSION: id: " + activeSession.sessionId);

                        // A duplicate local key overwrites the earlier session but keeps its
                        // original position in the LinkedHashMap.
                        activeSessionCache.put(activeSession.getLocalSessionId(), activeSession);
                    }

                    subjectActiveSessionChanged.onNext(new ArrayList<ActiveSession>(activeSessionCache.values()));
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Log.d(TAG, "registerActiveSessionListener().onCancelled()");
                    // The database has removed this listener, so allow a later registration.
                    if (mListener == this) {
                        mListener = null;
                    }
                    activeSessionCache = new LinkedHashMap<String, ActiveSession>();
                    subjectActiveSessionChanged.onNext(new ArrayList<ActiveSession>());
                }
            };

            activeSessionReference = FirebaseDatabase.getInstance().getReference().child("Users").child(currentUser.pUID).child(FDB_USER_ACTIVE_SESSIONS);
            // Firebase calls onDataChange once with the current data and again after every change.
            activeSessionReference.addValueEventListener(mListener);
        } else {
            Log.d(TAG, "registerActiveSessionListener - USER WAS NULL, not logged in");
        }
    }

    private void unregisterActiveSessionListener() {
        Log.d(TAG, "unregisterActiveSessionListener()");
        BaseLogger.logState("!!! unregisterActiveSessionListener !!!");

        // Both must be set. Only mListener is cleared, and the next registration replaces the
        // reference.
        if (activeSessionReference != null && mListener != null) {
            Log.d(TAG, "unregisterActiveSessionListener() removeEventListener");
            activeSessionReference.removeEventListener(mListener);
            mListener = null;
        } else {
            Log.d(TAG, "unregisterActiveSessionListener() - ALREADY UNREGISTERED");
        }
    }
}
