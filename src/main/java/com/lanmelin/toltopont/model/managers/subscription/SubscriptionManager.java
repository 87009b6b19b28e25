/*
 * Keeps the subscription cache in step with the signed-in user's plans in Firebase Realtime
 * Database. The constructor subscribes to the user manager's login event, and each login with a
 * non-null user calls init. init listens on Users/<uid>/SubscriptionPlans and, on every change,
 * rebuilds the full plan list, stores it in the cache and then tells the cache to initialise. The
 * handle from the login registration is kept in mSubs, and finish empties that list.
 */
package com.lanmelin.toltopont.model.managers.subscription;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionManager {

    public static final String TAG = "SubscriptionManager";
    private final ArrayList<RegisteredObject> mSubs = new ArrayList<>();
    private final SubscriptionCache subscriptionCache;
    private final UserManager userManager;

    public SubscriptionManager(SubscriptionCache subscriptionCache, UserManager userManager) {
        this.subscriptionCache = subscriptionCache;
        this.userManager = userManager;

        mSubs.add(userManager.EventUserLoggedIn.register((user) -> {
            Log.d(TAG, "SubscriptionManager EventUserLoggedIn");
            if (user != null) {
                Log.d(TAG, "UserLoggedIn");
                init();
            }
        }));
    }

    public void init() {
        // Without a signed-in user nothing is attached, and the login event later calls init
        // again.
        if (userManager.getCurrentUser() != null) {
            DatabaseReference database = FirebaseDatabase.getInstance().getReference();
            // addValueEventListener keeps firing for later changes too, and each call to init
            // attaches one more listener at this path.
            database.child("Users").child(userManager.getCurrentUser().pUID).child("SubscriptionPlans").addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    List<FirebaseUserSubscriptionPlan> plans = new ArrayList<>();
                    for (DataSnapshot child : snapshot.getChildren()) {
                        FirebaseUserSubscriptionPlan newPlan = child.getValue(FirebaseUserSubscriptionPlan.class);
                        plans.add(newPlan);
                    }
                    // The whole snapshot is handed over on each change, in child order, and it is
                    // stored before the cache's init is called.
                    subscriptionCache.setCachedSubStatuses(plans);
                    subscriptionCache.init();
                }

                @Override
                public void onCancelled(DatabaseError error) {

                }
            });
        }
    }


    public void finish() {
        if (mSubs != null) {
            mSubs.clear();
        }
    }


}
