/*
 * Tracks whether the app is connected to the Firebase Realtime Database and keeps the signed-in
 * Firebase account consistent with the server, as a lazily created singleton. The constructor
 * first runs checkAccount, which forces a token refresh and signs the user out if the refresh
 * fails while both the database and the network are up. It then runs startListen, which attaches a
 * listener on ".info/connected" and an auth state listener. The connection listener publishes
 * every state through connectionStateEvent, raises EventStateChanged only when the state changes,
 * and retries the account check until one attempt has finished. The auth listener watches the
 * user's node under "Users" and signs the user out once that node has existed and then disappears.
 */
package com.lanmelin.toltopont.model.managers;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.model.events.Event;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.network.model.session.ChargingSession;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class FirebaseConnectionObserver {
    public final static String TAG = "ConnectionObserver";
    /**
     * BehaviorSubject replays the latest connection state to each new subscriber and starts at
     * false until the first callback arrives.
     */
    public static final BehaviorSubject<Boolean> connectionStateEvent = BehaviorSubject.createDefault(false);
    public static BehaviorSubject<List<ChargingSession>> activeSessionSubject = BehaviorSubject.createDefault(new ArrayList<>());
    private final static String FCO_USERS = "Users";
    private static FirebaseConnectionObserver msInstance = null;
    private boolean mFIRConnectionLive = false;
    /**
     * Stays false until a token check finishes while connected. Until then, every connection
     * callback calls checkAccount again.
     */
    private boolean mCheckedAccountValidity = false;
    public final Event<Boolean> EventStateChanged = new Event<>();
    private WatchedUserNode mWatchedUserNode = null;
    private ValueEventListener connectedListener;
    private DatabaseReference connectedRef;
    private DatabaseReference activeSessionsRef;
    private ValueEventListener activeSessionsListener;
    private RegisteredObject logoutRegistration;
    private RegisteredObject loginRegistration;
    private Disposable initDisposable;


    private FirebaseConnectionObserver() {
        checkAccount();
        startListen();
    }

    /**
     * Same lazy creation as getInstance, but it returns nothing. Either call builds the instance
     * only once.
     */
    public static void initialize() {
        if (msInstance == null) {
            msInstance = new FirebaseConnectionObserver();
        }
    }

    public static FirebaseConnectionObserver getInstance() {
        if (msInstance == null) {
            msInstance = new FirebaseConnectionObserver();
        }
        return msInstance;
    }

    private void checkAccount() {
        FirebaseUser logdInUser = FirebaseAuth.getInstance().getCurrentUser();
        if (logdInUser != null) {
            if (NetworkReachabilityManager.isConnectedToNetwork()) {
                // Passing true forces a token refresh from the server, so a deleted or disabled
                // account makes the task fail instead of returning a cached token.
                logdInUser.getIdToken(true).addOnCompleteListener(firebasetask -> {
                    if (msInstance == null) {
                        return;
                    }
                    if (!firebasetask.isSuccessful()) {
                        // The token check is only conclusive while both connections are up
                        if (!mFIRConnectionLive || !NetworkReachabilityManager.isConnectedToNetwork()) {
                            return;
                        }
                        FirebaseAuth.getInstance().signOut();
                    }
                    mCheckedAccountValidity = true;
                });
            }
        }
    }

    private void initAuthStateListener() {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        mAuth.addAuthStateListener(firebaseAuth -> {
            if (msInstance == null) {
                return;
            }
            FirebaseUser user = firebaseAuth.getCurrentUser();
            if (user != null) {
                // When a different user signs in, the old user's node listener is removed first,
                // so only one user node is watched at a time.
                if (mWatchedUserNode != null) {
                    if (!mWatchedUserNode.userId.equals(user.getUid())) {
                        mWatchedUserNode.node.removeEventListener(mWatchedUserNode.listener);
                        mWatchedUserNode = null;
                    }
                }
                if (mWatchedUserNode == null) {
                    DatabaseReference watchedNode = FirebaseDatabase.getInstance().getReference().child(FCO_USERS).child(user.getUid());
                    ValueEventListener mListener = watchedNode.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot iNode) {
                            if (msInstance == null) {
                                return;
                            }
                            if (mWatchedUserNode != null) {
                                // A node that is missing at the first callback does not cause a
                                // sign-out. Sign-out happens only after this watch has seen the
                                // node exist, for example when the node was present and is then
                                // deleted on the server.
                                if (!iNode.exists() && mWatchedUserNode.lastExisted) {
                                    FirebaseAuth.getInstance().signOut();
                                    mWatchedUserNode.node.removeEventListener(mWatchedUserNode.listener);
                                    mWatchedUserNode = null;
                                } else if (iNode.exists()) {
                                    mWatchedUserNode.lastExisted = true;
                                }
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError iError) {
                        }
                    });

                    // The listener is attached before this field is set, so onDataChange checks
                    // for null; callbacks that arrive before assignment are ignored.
                    mWatchedUserNode = new WatchedUserNode(watchedNode, mListener, user.getUid());
                }
            } else {
                if (mWatchedUserNode != null) {
                    mWatchedUserNode.node.removeEventListener(mWatchedUserNode.listener);
                    mWatchedUserNode = null;
                }
            }
        });
    }

    private void initConnectionListener() {
        // ".info/connected" is the Firebase client's built-in location that reports true or false
        // for its own connection to the database.
        connectedRef = FirebaseDatabase.getInstance().getReference(".info/connected");
        connectedListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (!mCheckedAccountValidity) {
                    if (msInstance == null) {
                        return;
                    }
                    checkAccount();
                }
                // The previous state is kept so that the event fires only on transitions. For
                // example, false then true raises true, while true then true raises nothing.
                boolean oldConnectionState = mFIRConnectionLive;
                try {
                    boolean connected = (Boolean) snapshot.getValue();
                    connectionStateEvent.onNext(connected);
                    Log.d(TAG, "Connection state : " + connected);
                    if (connected) {
                        mFIRConnectionLive = true;
                    } else {
                        mFIRConnectionLive = false;
                        // Queued writes are dropped only when the database is disconnected and the
                        // device also reports no network.
                        if (!NetworkReachabilityManager.isConnectedToNetwork())
                            FirebaseDatabase.getInstance().purgeOutstandingWrites();
                    }
                } catch (ClassCastException E) {
                    connectionStateEvent.onNext(false);
                    Log.d(TAG, "Connection state : ClassCastException ex");
                    CrashReport.ReportException(E);
                    mFIRConnectionLive = false;
                    if (!NetworkReachabilityManager.isConnectedToNetwork())
                        FirebaseDatabase.getInstance().purgeOutstandingWrites();
                }
                if (oldConnectionState != mFIRConnectionLive) {
                    EventStateChanged.raise(mFIRConnectionLive);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.d(TAG, "Connection state : onCancelled listener");
            }
        };
        connectedRef.addValueEventListener(connectedListener);
    }

    public boolean isOnline() {
        return mFIRConnectionLive;
    }

    public void startListen() {
        // Removing the earlier listeners first keeps a second call from stacking a second
        // connection listener.
        stopListen();
        initConnectionListener();
        initAuthStateListener();
        // The subscription disposes itself on the first true value from initReadySubject.
        initDisposable = ApplicationManager.initReadySubject.subscribe(isReady -> {
            if (isReady) {
                if (initDisposable != null)
                    initDisposable.dispose();
            }
        });
    }

    /**
     * Each handle is checked for null because stopListen also runs from startListen before any
     * listener has been attached.
     */
    public void stopListen() {
        if (connectedRef != null) {
            if (connectedListener != null)
                connectedRef.removeEventListener(connectedListener);
        }
        if (activeSessionsRef != null) {
            if (activeSessionsListener != null)
                activeSessionsRef.removeEventListener(activeSessionsListener);
        }
        if (initDisposable != null) {
            initDisposable.dispose();
        }
        if (logoutRegistration != null) {
            logoutRegistration.dispose();
        }
        if (loginRegistration != null) {
            loginRegistration.dispose();
        }

    }
}
