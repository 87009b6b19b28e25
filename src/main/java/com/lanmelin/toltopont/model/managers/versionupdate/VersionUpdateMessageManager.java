/*
 * Reads the versioning node of the Firebase Realtime Database once, at construction, and feeds
 * both holders. Two independent single-value listeners read the same node. The first passes the
 * Android minimum version to the forced-update holder. The second builds a message from the
 * Android latest version plus the localized texts and hands it to the version holder. Both do
 * nothing when the versionCheckEnabled flag is false or unreadable, and the holders keep their
 * defaults until the callbacks arrive.
 */
package com.lanmelin.toltopont.model.managers.versionupdate;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class VersionUpdateMessageManager {
    private final VersionUpdateMessageHolder versionUpdateMessageHolder;
    private final ForceVersionUpdateMessageHolder forceVersionUpdateMessageHolder;

    public VersionUpdateMessageManager(VersionUpdateMessageHolder versionUpdateMessageHolder, ForceVersionUpdateMessageHolder forceVersionUpdateMessageHolder) {
        this.versionUpdateMessageHolder = versionUpdateMessageHolder;
        this.forceVersionUpdateMessageHolder = forceVersionUpdateMessageHolder;
        // Constructing the manager starts the reads, so both holders must already exist when they
        // are passed in.
        init();
    }

    private void init() {
        FirebaseDatabase.getInstance().getReference().child("VarData").child("AppVersioning").addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        try {
                            // A missing flag yields null, and unboxing it throws. The catch below
                            // turns that, a non-boolean value, or any later failure into a logged
                            // stack trace and leaves the holder unchanged.
                            boolean isEnabled = (boolean) dataSnapshot.child("versionCheckEnabled").getValue();
                            if(!isEnabled) {
                                return;
                            }

                            // The cast throws ClassCastException when the stored value is not a
                            // string, and the catch below absorbs it.
                            String appstoreVersion = (String) dataSnapshot.child("minVersion").child("android").getValue();
                            forceVersionUpdateMessageHolder.setAppStoreVersion(appstoreVersion);
                            Log.i("VERU", " ForceVersionUpdateMessageManager OK! "+appstoreVersion);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Log.i("VERU", " ForceVersionUpdateMessageManager" + "onCancelled()! " + databaseError.getMessage());
                    }
                }
        );

        FirebaseDatabase.getInstance().getReference().child("VarData").child("AppVersioning").addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        boolean isEnabled;

                        try {
                            // Any failure to read the flag, including a missing flag, is treated
                            // as disabled.
                            isEnabled = (boolean) dataSnapshot.child("versionCheckEnabled").getValue();
                        } catch (Exception ex) {
                            isEnabled = false;
                        }

                        if(!isEnabled) {
                            return;
                        }

                        String appstoreVersion = (String) dataSnapshot.child("latestVersion").child("android").getValue();
                        Log.d("VERU", "Appversion in firebase: " + appstoreVersion);

                        // The texts come from the minimum-version node, keyed by the language
                        // codes "en" and "hu"; an absent key yields a null text.
                        HashMap<String, String> messageMap = (HashMap<String, String>) dataSnapshot.child("minVersion").child("message").child("android").getValue();
                        if (messageMap == null || appstoreVersion == null) {
                            Log.e("VERU", "Error in message elements");
                            return;
                        }

                        String engText = messageMap.get("en");
                        String hunText = messageMap.get("hu");

                        // A non-numeric version segment makes handleNewestMessage throw
                        // NumberFormatException before it changes any state. The exception is
                        // logged here, and the holder keeps its previous state.
                        try {
                            VersionUpdateMessage newMessage = new VersionUpdateMessage(appstoreVersion, engText, hunText);
                            versionUpdateMessageHolder.handleNewestMessage(newMessage);
                        } catch (Exception ex) {
                            Log.e("VERU", "Error in appstoreVersion numberFormat");
                        }

                        Log.d("VERU", "en: " + engText + "hu: " + hunText);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Log.i("VERU", "onCancelled()! " + databaseError.getMessage());
                    }
                }
        );
    }
}
