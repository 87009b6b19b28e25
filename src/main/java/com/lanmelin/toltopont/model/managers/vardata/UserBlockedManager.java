/*
 * Holds the blocked-user message in Hungarian and English, read from
 * VarData/UserBlocked/message/android, and pushes it to subscribers on every database change.
 */
package com.lanmelin.toltopont.model.managers.vardata;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;

public class UserBlockedManager {

  private static final String USER_BLOCKED = "UserBlocked";

  /**
   * Starts with two empty texts, so subscribers get a value even before the first read. Field
   * initializers run before the constructor body, so the subject already exists when init
   * registers the listener.
   */
  public BehaviorSubject<UserBlockedMessage> userBlockedMessage = BehaviorSubject.createDefault(
    new UserBlockedMessage("", ""));

  public static class UserBlockedMessage {
    private final String hu;
    private final String en;

    public UserBlockedMessage(String hu, String en) {
      this.hu = hu;
      this.en = en;
    }

    public String getHu() {
      return hu;
    }

    public String getEn() {
      return en;
    }
  }

  public UserBlockedManager() {
    init();
  }


  private void init() {
    FirebaseDatabase.getInstance().getReference()
      .child("VarData")
      .child(USER_BLOCKED)
      .child("message")
      .child("android")
      .addValueEventListener(new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
          // The node must be a map. A missing node gives null, which keeps the last message, while
          // a missing "en" or "hu" key gives null for that language only.
          HashMap messageDatas = (HashMap) dataSnapshot.getValue();

          if(messageDatas != null){
            String en = (String) messageDatas.get("en");
            String hu= (String) messageDatas.get("hu");
            userBlockedMessage.onNext(new UserBlockedMessage(hu, en));
            Log.d("UserBlockedMan", "en: " + en + "hu: " + hu);
          } else {
            Log.e("UserBlockedMan", "Error in message elements");
          }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
          Log.i("UserBlockedMan", " init()! " + databaseError.getMessage());
        }
      });
  }

}
