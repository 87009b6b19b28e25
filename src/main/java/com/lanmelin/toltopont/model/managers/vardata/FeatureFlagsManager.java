/*
 * Listens to the VarData/FeatureFlags node and turns each named feature's Status string into an
 * on/off value, which it pushes into the matching FeatureFlagsCache stream. The listener stays
 * registered, so each later change in the database pushes all seven values again, in the same
 * fixed order, whether or not they changed.
 */
package com.lanmelin.toltopont.model.managers.vardata;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;

public class FeatureFlagsManager {
  public static final String TAG = "FeatureFlagsManager";

  private final FeatureFlagsCache featureFlagsCache;

  /**
   * The listener is registered at construction, so the cache streams get no values from this class
   * until the first snapshot arrives.
   */
  public FeatureFlagsManager(FeatureFlagsCache featureFlagsCache) {
    this.featureFlagsCache = featureFlagsCache;
    init();
  }

  /**
   * Because this method is public, a second call registers a second listener, and after that each
   * change is pushed twice.
   */
  public void init() {
    FirebaseDatabase.getInstance().getReference().child("VarData").child("FeatureFlags").addValueEventListener(new ValueEventListener() {
      @Override
      public void onDataChange(DataSnapshot dataSnapshot) {
        String status = (String) dataSnapshot.child("MyCar").child("Status").getValue();
        // Only the exact, case-sensitive text ENABLED turns a feature on; a missing node, an empty
        // string or a value such as "enabled" all give false.
        boolean isTurnOn = status != null && !status.isEmpty() && status.equals("ENABLED");
        featureFlagsCache.getMyCarFeatureTurnOn().onNext(isTurnOn);

        status = (String) dataSnapshot.child("UserCar").child("Status").getValue();
        isTurnOn = status != null && !status.isEmpty() && status.equals("ENABLED");
        featureFlagsCache.getUserCarFeatureTurnOn().onNext(isTurnOn);

        status = (String) dataSnapshot.child("Statistics").child("Status").getValue();
        isTurnOn = status != null && !status.isEmpty() && status.equals("ENABLED");
        featureFlagsCache.getStatisticsFeatureTurnOn().onNext(isTurnOn);

        status = (String) dataSnapshot.child("EvignettePurchase").child("Status").getValue();
        isTurnOn = status != null && !status.isEmpty() && status.equals("ENABLED");
        featureFlagsCache.getEvignettePurchaseTurnOn().onNext(isTurnOn);

        status = (String) dataSnapshot.child("OffsiteParkingPurchase").child("Status").getValue();
        isTurnOn = status != null && !status.isEmpty() && status.equals("ENABLED");
        featureFlagsCache.getOffsiteParkingPurchaseTurnOn().onNext(isTurnOn);

        status = (String) dataSnapshot.child("OnsiteParkingPurchase").child("Status").getValue();
        isTurnOn = status != null && !status.isEmpty() && status.equals("ENABLED");
        featureFlagsCache.getOnsiteParkingPurchaseTurnOn().onNext(isTurnOn);

        status = (String) dataSnapshot.child("PrepaidGift").child("Status").getValue();
        isTurnOn = status != null && !status.isEmpty() && status.equals("ENABLED");
        featureFlagsCache.getPrepaidGiftTurnOn().onNext(isTurnOn);
      }

      @Override
      public void onCancelled(DatabaseError databaseError) {

      }
    });
  }
}
