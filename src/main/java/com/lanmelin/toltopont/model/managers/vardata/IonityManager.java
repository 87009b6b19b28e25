/*
 * Keeps the shared IonityStatus in step with the text at VarData/Ionity/Status and updates it on
 * each database change.
 */
package com.lanmelin.toltopont.model.managers.vardata;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class IonityManager {

  private static final String IONITY = "Ionity";

  /**
   * Represents the status of IONITY feature.
   */
  public static IonityStatus status = IonityStatus.DISABLED;

  public IonityManager() {
    init();
  }

  private void init() {
    FirebaseDatabase.getInstance().getReference()
      .child("VarData")
      .child(IONITY)
      .child("Status")
      .addValueEventListener(new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
          try {
            // The text must match a constant name exactly, e.g. "SUSPENDED". Any other value is
            // caught and leaves status unchanged, and so is a missing node, whose null value makes
            // toString throw. Until the first valid read, status stays DISABLED.
            status = IonityStatus.valueOf(dataSnapshot.getValue().toString());
          } catch (Exception ignored) {
            ignored.printStackTrace();
          }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
          Log.i("IonityMan", " init()! " + databaseError.getMessage());
        }
      });
  }
}
