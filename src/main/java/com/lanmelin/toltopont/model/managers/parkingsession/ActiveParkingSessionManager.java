/*
 * Keeps a static BehaviorSubject filled with the logged-in user's active parking sessions, read
 * live from the Firebase Realtime Database. The constructor registers for the user manager's login
 * and logout events: login attaches a value listener, and logout emits an empty list, then
 * detaches it. Each data change rebuilds the whole list from the node's children and emits it.
 * resumeListener and pauseListener attach and detach the listener around the screen lifecycle.
 * finish detaches the listener and disposes the event registrations.
 */
package com.lanmelin.toltopont.model.managers.parkingsession;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Manager for the current user's active on-site parking sessions
 */
public class ActiveParkingSessionManager {

    public static final String TAG = "ActiveParkingSessionManager";

    private static final String FDB_USER_ACTIVE_PARKING_SESSIONS = "ActiveParkingSessions";

    /**
     * Static, so every manager instance shares it. It starts with an empty list, so a new
     * subscriber gets a value at once.
     */
    public static final BehaviorSubject<List<ActiveParkingSession>> subjectActiveParkingSessionChanged = BehaviorSubject.createDefault(new ArrayList<>());

    private final UserManager userManager;

    /**
     * Holds the login and logout registrations so that finish can dispose them.
     */
    private final ArrayList<RegisteredObject> mSubs = new ArrayList<RegisteredObject>();

    public ActiveParkingSessionManager(final UserManager userManager) {
        this.userManager = userManager;

        // A null event argument is ignored, so only a login that carries data attaches the
        // listener.
        mSubs.add(userManager.EventUserLoggedIn.register(args -> {
            if (args != null) {
                registerActiveParkingSessionListener();
            }
        }));

        mSubs.add(userManager.EventUserLoggedOut.register(args -> {
            if (args != null) {
                // The empty list is emitted before detaching, so subscribers drop the previous
                // user's sessions at once.
                subjectActiveParkingSessionChanged.onNext(new ArrayList<>());

                pauseListener();
            }
        }));
    }

    public void resumeListener() {
        // Does nothing when no user is logged in or a listener is already attached.
        registerActiveParkingSessionListener();
    }

    public void pauseListener() {
        unregisterActiveParkingSessionListener();
    }

    /**
     * After this, login events no longer reach this instance, though resumeListener can still
     * attach a listener.
     */
    public void finish() {
        pauseListener();

        for (RegisteredObject sub : mSubs) {
            sub.dispose();
        }
        mSubs.clear();
    }

    /**
     * Set on each registration; unregisterActiveParkingSessionListener removes mListener from this
     * same reference.
     */
    private DatabaseReference activeParkingSessionReference;

    private ValueEventListener mListener;

    /**
     * Only one listener is kept at a time; a second call while one is attached does nothing.
     */
    private void registerActiveParkingSessionListener() {
        User currentUser = userManager.getCurrentUser();
        if (currentUser == null) {
            Log.d(TAG, "registerActiveParkingSessionListener - USER WAS NULL, not logged in");
            return;
        }
        if (mListener != null) {
            return;
        }

        mListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The list is rebuilt from scratch on every change, so a removed session
                // disappears and an empty node gives an empty list.
                List<ActiveParkingSession> sessions = new ArrayList<>();
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    sessions.add(data.getValue(ActiveParkingSession.class));
                }
                subjectActiveParkingSessionChanged.onNext(sessions);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.d(TAG, "registerActiveParkingSessionListener().onCancelled()");
                // The database has removed this listener, so allow a later registration.
                if (mListener == this) {
                    mListener = null;
                }
                // Subscribers get an empty list, so a cancelled read shows no sessions rather than
                // stale ones.
                subjectActiveParkingSessionChanged.onNext(new ArrayList<>());
            }
        };

        // Path is Users/<pUID>/ActiveParkingSessions for the logged-in user.
        activeParkingSessionReference = FirebaseDatabase.getInstance().getReference().child("Users").child(currentUser.pUID).child(FDB_USER_ACTIVE_PARKING_SESSIONS);
        activeParkingSessionReference.addValueEventListener(mListener);
    }

    private void unregisterActiveParkingSessionListener() {
        if (activeParkingSessionReference != null && mListener != null) {
            activeParkingSessionReference.removeEventListener(mListener);
            // Clearing mListener lets registerActiveParkingSessionListener attach again later.
            mListener = null;
        }
    }
}
