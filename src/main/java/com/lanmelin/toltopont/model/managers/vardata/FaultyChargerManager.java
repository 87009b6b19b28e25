package com.lanmelin.toltopont.model.managers.vardata;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.model.managers.LocationsManager;

import java.util.ArrayList;

/**
 * Mirrors the VarData/FaultyChargers node into static fields, so every instance shares one copy,
 * and refreshes it on each remote change.
 */
public class FaultyChargerManager {

  private static final String FAULTY_CHARGERS = "FaultyChargers";

  /**
   * The "enabled/roaming" flag read from the database.
   */
  public static boolean enabledRoamingFaultyChargers = false;

  /**
   * The "enabled/mobiliti" flag read from the database.
   */
  public static boolean enabledMobilitiFaultyChargers = false;

  /**
   * The list of roaming faulty chargers.
   */
  public static ArrayList<String> roamingFaultyChargers = new ArrayList<>();

  /**
   * The list of mobiliti faulty chargers.
   */
  public static ArrayList<String> mobilitiFaultyChargers = new ArrayList<>();

  /**
   * The locations manager.
   */
  private LocationsManager locationsManager;

  /**
   * Class constructor.
   *
   * @param locationsManager The locations manager.
   */
  public FaultyChargerManager(LocationsManager locationsManager) {
    this.locationsManager = locationsManager;
    init();
  }


  private void init() {
    FirebaseDatabase.getInstance().getReference()
      .child("VarData")
      .child(FAULTY_CHARGERS)
      .addValueEventListener(new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
          try {
            // Both lists are emptied before refilling, so chargers removed remotely disappear
            // rather than piling up.
            mobilitiFaultyChargers.clear();
            roamingFaultyChargers.clear();
            if (dataSnapshot.exists()) {
              // When the node is missing, both flags keep their previous values while the lists
              // stay empty. A missing or non-boolean flag reads as false.
              FaultyChargerManager.enabledMobilitiFaultyChargers =
                Boolean.TRUE.equals(dataSnapshot.child("enabled").child("mobiliti").getValue());

              FaultyChargerManager.enabledRoamingFaultyChargers =
                Boolean.TRUE.equals(dataSnapshot.child("enabled").child("roaming").getValue());

              // Only the child keys are kept as charger identifiers; their values are ignored.
              for (DataSnapshot faultyCharger : dataSnapshot.child("mobiliti").getChildren()) {
                String charger = faultyCharger.getKey();
                mobilitiFaultyChargers.add(charger);
              }

              for (DataSnapshot faultyCharger : dataSnapshot.child("roaming").getChildren()) {
                String charger = faultyCharger.getKey();
                roamingFaultyChargers.add(charger);
              }
            }
            // Raised even when the node does not exist, so listeners also see the emptied lists.
            locationsManager.EventUpdateOccured.raise();
          } catch (Exception ignored) {
            ignored.printStackTrace();
          }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
          Log.i("FaultyChargerMan", " init()! " + databaseError.getMessage());
        }
      });
  }

}
