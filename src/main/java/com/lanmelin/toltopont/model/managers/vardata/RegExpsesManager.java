/*
 * Reads the strings under VarData/RegExpses/Token once and keeps them in memory for callers of the
 * getter.
 */
package com.lanmelin.toltopont.model.managers.vardata;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class RegExpsesManager {
  private static final String REGEXPSES = "RegExpses";
  private static final String TOKEN = "Token";
  private List<String> tokenRegExpses = new ArrayList<>();


  /**
   * Constructor.
   */
  public RegExpsesManager() {
    init();
  }

  private void init() {
    // A single-value listener reads the node only once, so this instance never sees later changes
    // in the database.
    FirebaseDatabase.getInstance().getReference()
      .child("VarData")
      .child(REGEXPSES)
      .child(TOKEN)
      .addListenerForSingleValueEvent(new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
          for (DataSnapshot token : dataSnapshot.getChildren()) {
            String token_str = (String)token.getValue();
            tokenRegExpses.add(token_str);
          }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
          Log.i("RegExpsesManager", " init()! " + databaseError.getMessage());
        }
      });
  }

  /**
   * Returns the live list itself, which is empty until the read completes and is filled in place
   * after that.
   */
  public List<String> getTokenRegExpses() {
    return tokenRegExpses;
  }
}
