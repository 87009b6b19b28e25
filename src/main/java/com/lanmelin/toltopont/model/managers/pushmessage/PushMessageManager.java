/*
 * Keeps the signed-in user's notification state in the Firebase Realtime Database in step with the
 * app, and picks the FCM broadcast topic that matches the UI language. The constructor hooks the
 * UserManager login event. Each login with a non-null user attaches three value listeners under
 * Users/<pUID>/Notification: one on the new-notification counter, one on the filter map and one on
 * the isNewNotification flag. The counter and flag listeners write their reset values back (0 and
 * false), so each nonzero or true value is handled once and then cleared. The filter listener
 * rebuilds filterState and publishes it on subjectFiltersChanged; callers change filters through
 * setNotiFilterState and see the result come back through that listener.
 */
package com.lanmelin.toltopont.model.managers.pushmessage;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.ApplicationManager;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PushMessageManager
{
    public final static String TAG = "PushMessageManager";

    /* Firebase PATHs */
    private static final String FDB_USER_NOTIFICATION_FILTER = "Notification/Filters";
    /**
     * These paths are relative to Users/<pUID>, and child() treats each slash as a step down, so
     * one call reaches a node two or three levels deep.
     */
    private static final String FDB_USER_NOTIFICATION_COUNTER = "Notification/Counter/newCounter";
    private static final String FDB_USER_NOTIFICATION_ISNEWNOTI = "Notification/Counter/isNewNotification";

    /* Global push topics */
    final List<String> topics = Arrays.asList("ADMIN_PUSH",
            "ADMIN_PUSH_QA",
            "GLOBAL_PUSH_EN_QA",
            "GLOBAL_PUSH_HU_QA",
            "GLOBAL_PUSH_EN_DEV",
            "GLOBAL_PUSH_HU_DEV",
            "GLOBAL_PUSH_EN",
            "GLOBAL_PUSH_HU");
    /**
     * Only the two PROD language topics are subscribed by the shown methods; the full list in
     * topics is what unsubscribeFromAllTopic clears.
     */
    private static final String TOPIC_GLOBAL_PUSH_ADMIN_PROD = "ADMIN_PUSH";
    private static final String TOPIC_GLOBAL_PUSH_ADMIN_QA = "ADMIN_PUSH_QA";
    private static final String TOPIC_GLOBAL_PUSH_EN_QA = "GLOBAL_PUSH_EN_QA";
    private static final String TOPIC_GLOBAL_PUSH_HU_QA = "GLOBAL_PUSH_HU_QA";
    private static final String TOPIC_GLOBAL_PUSH_EN_DEV = "GLOBAL_PUSH_EN_DEV";
    private static final String TOPIC_GLOBAL_PUSH_HU_DEV = "GLOBAL_PUSH_HU_DEV";
    private static final String TOPIC_GLOBAL_PUSH_EN_PROD = "GLOBAL_PUSH_EN";
    private static final String TOPIC_GLOBAL_PUSH_HU_PROD = "GLOBAL_PUSH_HU";

    /* Events */
    private final ArrayList<RegisteredObject> mSubs = new ArrayList<>();
    /**
     * Also serves as the "registered" flag for the history listener: non-null means attached, and
     * registerHistoryListener then returns early.
     */
    private ValueEventListener mListener;
    /**
     * Reference and listener are kept as a pair so the next registration can detach the old
     * listener from the node it was added to, which may belong to a previously logged-in user.
     */
    private DatabaseReference counterReference;
    private ValueEventListener mCounterListener;
    private DatabaseReference filterReference;
    private ValueEventListener mFilterListener;
    /**
     * Emits the rebuilt filter map on every Filters change; a PublishSubject replays nothing, so a
     * late subscriber should read getFilterStates for the current value.
     */
    public final PublishSubject<HashMap<NotificationFilter,Boolean>> subjectFiltersChanged = PublishSubject.create();

    /* Others */
    DatabaseReference historyReference;
    /**
     * Empty until the first filter snapshot arrives; each update replaces this map instead of
     * changing it in place.
     */
    private HashMap<NotificationFilter,Boolean> filterState = new HashMap<>();
    final UserManager userManager;

    public PushMessageManager(UserManager userManager)
    {
        this.userManager = userManager;

        // On a later login the counter and filter listeners are moved to the new user's nodes, but
        // the history listener stays on the first user's node unless unregisterHistoryListener ran
        // in between, because of the mListener guard.
        mSubs.add(userManager.EventUserLoggedIn.register(user ->{

            Log.d(TAG, "PushMessageManager EventUserLoggedIn");

            if (user != null)
            {
                Log.d(TAG, "UserLoggeedIn");
                registerNewNotificationListener();
                registerFilterStateChangeListener();
                registerHistoryListener();
            }
        }));

        // "hu" selects the Hungarian topic; any other value, including null, falls back to
        // English.
        if ("hu".equals(SettingsHelper.getCurrentLanguage())) {
            setHuGlobalPushLanguage();
        } else {
            setEnGlobalPushLanguage();
        }
    }

    /**
     * Unsubscribe requests are sent for every name in topics without waiting for their tasks, so
     * this code does not order them before the subscribe that follows.
     */
    private void unsubscribeFromAllTopic() {
        for (String topic:topics) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
    }

    /**
     * The outcome is only logged; a failed subscribe is not retried here.
     */
    private void subscribeTopic(final String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task)
            {
                if (!task.isSuccessful()) {
                    Log.d(TAG, "subscribeTo - " + topic + " - Topic FAILED");

                } else {
                    Log.d(TAG, "subscribeTo - " + topic + " - Topic SUCCESS");
                }
            }
        });
    }

    /**
     * Clears every known topic before subscribing, so a switch of language does not leave the
     * other language's topic subscribed alongside the new one.
     */
    public void setEnGlobalPushLanguage() {
        unsubscribeFromAllTopic();
        subscribeTopic(TOPIC_GLOBAL_PUSH_EN_PROD);
    }

    public void setHuGlobalPushLanguage() {
        unsubscribeFromAllTopic();
        subscribeTopic(TOPIC_GLOBAL_PUSH_HU_PROD);
    }

    /* NOTIFICATION BLOCK */

    public void setHistorySeen()
    {
        // Writes false to isNewNotification for the current user and does nothing when no user is
        // signed in; the history listener calls this to clear the flag it just handled.
        User user = userManager.getCurrentUser();

        if (user != null)
        {
            Log.d(TAG, "PushMessageManager CustomFirebaseMessagingService.setNotificationSeenInFirebase()");
            DatabaseReference databaseReference = FirebaseDatabase
                    .getInstance()
                    .getReference();

            DatabaseReference uFirebaseRef = databaseReference
                    .child("Users")
                    .child(user.pUID)
                    .child(FDB_USER_NOTIFICATION_ISNEWNOTI);

            uFirebaseRef.setValue(false).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {

                    if (!task.isSuccessful()) {
                        Log.d(TAG, "setHistorySeen.OnFailure()");
                    } else {
                        Log.d(TAG, "setHistorySeen.OnSuccess()");
                    }

                }
            });
        }
    }

    public void setNotificationSeenInFirebase()
    {
        // Resets newCounter to 0; the counter listener calls this, and its own write fires that
        // listener once more with 0, which ends the cycle.
        User user = userManager.getCurrentUser();

        if (user != null)
        {
            Log.d("ISNEW", "PushMessageManager CustomFirebaseMessagingService.setNotificationSeenInFirebase()");
            DatabaseReference databaseReference = FirebaseDatabase
                    .getInstance()
                    .getReference();

            DatabaseReference uFirebaseRef = databaseReference
                    .child("Users")
                    .child(user.pUID)
                    .child(FDB_USER_NOTIFICATION_COUNTER);

            uFirebaseRef.setValue(0).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {

                    if (!task.isSuccessful()) {
                        Log.d(TAG, "setNotificationSeenInFirebase.OnFailure()");
                    } else {
                        Log.d(TAG, "setNotificationSeenInFirebase.OnSuccess()");
                    }
                }
            });
        }
    }

    public void registerHistoryListener()
    {
        User user = userManager.getCurrentUser();

        if (user != null) {

            Log.d("ISNEW", "registerHistoryListener()");
            // Stops a second listener from being stacked on top of the first;
            // unregisterHistoryListener must run before this method can attach again.
            if (mListener != null) {
                Log.d(TAG, "registerHistoryListenerALREADY REGISTERED");
                return;
            }
            mListener = new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    // Non-Boolean values, including null when the node does not exist, are logged
                    // and ignored, and setDontCareNotifications is not called for them.
                    if (dataSnapshot.getValue() instanceof Boolean) {

                        Boolean value = (Boolean)dataSnapshot.getValue();

                        Log.d(TAG, "registerHistoryListener = " + value);

                        // Trace: true arrives, the arrived flag is saved if the app cares, and
                        // setHistorySeen writes false. The listener then fires again with false,
                        // and only setDontCareNotifications runs. The care state is therefore
                        // cleared after any Boolean delivery, including the value sent right after
                        // attaching.
                        if (value) {

                            Log.d(TAG, "registerHistoryListener, isNew: " + value);
                            if (ApplicationManager.isCareAboutNotifications()) {

                                Log.d(TAG, "registerHistoryListener, isCare = true");
                                SharedPreferenceStore.saveNotiArrivedFlag(true);
                            } else {

                                Log.d(TAG, "registerHistoryListener, isCare = false");
                            }
                            setHistorySeen();
                        }

                        ApplicationManager.setDontCareNotifications();
                    } else {

                        Log.d(TAG, "registerHistoryListener = INVALID");
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {

                    Log.d(TAG, "getNotificationCounter().onCancelled()");
                }
            };

            // Kept so unregisterHistoryListener can remove the listener from the same node it was
            // added to.
            historyReference = FirebaseDatabase.getInstance().getReference()
                    .child("Users")
                    .child(user.pUID)
                    .child(FDB_USER_NOTIFICATION_ISNEWNOTI);

            historyReference.addValueEventListener(mListener);
        } else {
            Log.d(TAG, "registerHistoryListener - USER WAS NULL");
        }
    }

    public void unregisterHistoryListener() {
        Log.d(TAG, "unregisterHistoryListener()");
        // Nulling mListener re-enables registerHistoryListener; historyReference is left as is and
        // overwritten by the next registration.
        if (historyReference != null && mListener != null) {

                Log.d(TAG, "unregisterHistoryListener() removeEventListener");
                historyReference.removeEventListener(mListener);
                mListener = null;
        }
    }

    public void registerNewNotificationListener()
    {
        User user = userManager.getCurrentUser();

        if (user != null)
        {
            Log.d(TAG, "CustomFirebaseMessagingService.registerNewNotificationListener()");
            DatabaseReference databaseReference = FirebaseDatabase
                    .getInstance()
                    .getReference();

            // Same counter path that setNotificationSeenInFirebase resets.
            DatabaseReference uCounterRef = databaseReference
                    .child("Users")
                    .child(user.pUID)
                    .child(FDB_USER_NOTIFICATION_COUNTER);

            // The previous counter listener is removed first, so only one stays attached.
            if (counterReference != null && mCounterListener != null) {
                counterReference.removeEventListener(mCounterListener);
            }
            counterReference = uCounterRef;
            uCounterRef.addValueEventListener(mCounterListener = new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    // Firebase delivers whole numbers as Long, so a value of any other type, or a
                    // missing node, is ignored.
                    if (dataSnapshot.getValue() instanceof Long) {
                        Long value = (Long)dataSnapshot.getValue();

                        Log.d(TAG, "newCounter = " + value);

                        // Any nonzero count triggers a reset to 0. For example, 3 arrives, 0 is
                        // written, the listener fires with 0, and nothing more happens.
                        if (value != 0) {
                            setNotificationSeenInFirebase();
                        }
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {

                    Log.d(TAG, "getNotificationCounter().onCancelled()");

                }
            });
        }
    }

    public void setNotiFilterState(NotificationFilter filterType, boolean filterState)
    {
        User user = userManager.getCurrentUser();

        if (user != null)
        {
            DatabaseReference databaseReference = FirebaseDatabase
                    .getInstance()
                    .getReference();

            // With a valid node key the write lands under Filters, and the filter listener then
            // publishes the updated map.
            String childNode = NotificationFilter.getNodeString(filterType);

            if (childNode != null)
            {
                DatabaseReference uFirebaseRef = databaseReference
                        .child("Users")
                        .child(user.pUID)
                        .child(FDB_USER_NOTIFICATION_FILTER)
                        .child(childNode);

                uFirebaseRef.setValue(filterState).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {

                        if (!task.isSuccessful()) {
                            Log.d(TAG, "setNotiFilterState.OnFailure()");
                        } else {
                            Log.d(TAG, "setNotiFilterState.OnSuccess()");
                        }
                    }
                });
            }
        }
    }

    public void registerFilterStateChangeListener()
    {
        User user = userManager.getCurrentUser();

        if (user != null)
        {
            DatabaseReference databaseReference = FirebaseDatabase
                    .getInstance()
                    .getReference();

            DatabaseReference uFilterRef = databaseReference
                    .child("Users")
                    .child(user.pUID)
                    .child(FDB_USER_NOTIFICATION_FILTER);

            // Same detach-then-replace step as in registerNewNotificationListener, so repeated
            // logins keep only one filter listener.
            if (filterReference != null && mFilterListener != null) {
                filterReference.removeEventListener(mFilterListener);
            }
            filterReference = uFilterRef;
            uFilterRef.addValueEventListener(mFilterListener = new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    Log.d(TAG, "registerFilterStateChangeListener().onDataChange() "  + dataSnapshot.toString());

                    // The Filters node arrives as a map of child keys to values; null or a scalar
                    // here is ignored, so filterState and subscribers keep the last map.
                    if (dataSnapshot.getValue() instanceof HashMap)
                    {
                        try
                        {
                            HashMap<String, Boolean> fbResponse = (HashMap<String, Boolean>) dataSnapshot.getValue();
                            HashMap<NotificationFilter, Boolean> tempNotifFilters = new HashMap<>();

                            // Unknown keys are dropped, and a filter with no node in Firebase is
                            // left out of the map, not set to false, so get() returns null for it.
                            // For example, {charging_start_success_free: true, other: false}
                            // becomes {FILTER_CHARGING_START_SUCCESS_FREE=true}.
                            for(String key : fbResponse.keySet())
                            {
                                if (key.equals(NotificationFilter.getNodeString(NotificationFilter.FILTER_CHARGING_START_SUCCESS_FREE)))
                                {
                                    tempNotifFilters.put(NotificationFilter.FILTER_CHARGING_START_SUCCESS_FREE, fbResponse.get(key));
                                }
                                else if (key.equals(NotificationFilter.getNodeString(NotificationFilter.FILTER_CHARGING_START_SUCCESS_PAID)))
                                {
                                    tempNotifFilters.put(NotificationFilter.FILTER_CHARGING_START_SUCCESS_PAID, fbResponse.get(key));
                                }
                                else if (key.equals(NotificationFilter.getNodeString(NotificationFilter.FILTER_CHARGING_STOP_SUCCESS_FREE)))
                                {
                                    tempNotifFilters.put(NotificationFilter.FILTER_CHARGING_STOP_SUCCESS_FREE, fbResponse.get(key));
                                }
                                else if (key.equals(NotificationFilter.getNodeString(NotificationFilter.FILTER_CHARGING_STOP_SUCCESS_PAID)))
                                {
                                    tempNotifFilters.put(NotificationFilter.FILTER_CHARGING_STOP_SUCCESS_PAID, fbResponse.get(key));
                                }
                            }

                            // The map is built in a temporary copy and swapped in at the end, so
                            // an exception part-way through leaves the previous filterState
                            // untouched.
                            filterState = new HashMap<>(tempNotifFilters);
                            subjectFiltersChanged.onNext(filterState);

                        } catch (Exception e){
                            // Any exception during the rebuild is logged, and nothing is emitted
                            // for that snapshot.
                            e.printStackTrace();
                            Log.d(TAG, "registerFilterStateChangeListener() ERROR");
                        }
                    }

                }

                @Override
                public void onCancelled(DatabaseError error) {

                    Log.d(TAG, "registerFilterStateChangeListener().onCancelled()");

                }
            });
        }
    }

    public  HashMap<NotificationFilter,Boolean> getFilterStates()
    {
        // Returns the current map instance itself, which is empty before the first snapshot; later
        // updates replace the field, so a reference held from an earlier call keeps its old
        // contents.
        return filterState;
    }
}
