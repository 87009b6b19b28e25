/*
 * Reads seasonal event switches once from VarData/SeasonalEvent/events into static flags that all
 * instances share. It combines those flags with values kept in SharedPreferenceStore to decide
 * whether the vote message, the Christmas welcome and snowfall should appear. The shared subject
 * turns true when the read ends in any way, whether by success, error or cancellation, so it means
 * the flags are settled, not that they were loaded.
 */
package com.lanmelin.toltopont.model.managers.vardata;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import io.reactivex.subjects.BehaviorSubject;

import org.joda.time.LocalDate;

public class SeasonalDataManager {
  public static final String TAG = "SeasonalDataManager";

  private static boolean isWinterEnabled;
  private static boolean isChristmasEnabled;
  private static boolean isSantaEnabled;
  private static boolean isVoteEnabled;
  private static boolean isBirthdayEventActive = false;

  /**
   * Instance field holding the user's own snowfall choice, which is loaded from preferences at
   * construction.
   */
  private boolean isSnowFallEnabled = false;

  /**
   * This value indicates the status of the services from the firebase db.
   */
  public static final BehaviorSubject<Boolean> isLoadedInSubject = BehaviorSubject.createDefault(Boolean.valueOf(false));

  //FLAGS
  /**
   * Flag ID of vote status.
   */
  public static final String FLAG_VOTE_SHOWED = "FLAG_VOTE_SHOWED";

  /**
   * Flag ID of welcome message status.
   */
  public static final String FLAG_XMAS_WELCOME_SHOWED = "FLAG_XMAS_WELCOME_SHOWED";

  public static final String FLAG_SNOWFALL_ENABLED = "FLAG_SNOWFALL_ENABLED";

  /**
   * Constructor.
   */
  public SeasonalDataManager() {
    // init only registers the read and its result arrives later, so when the next line runs the
    // static flags may still hold their earlier values.
    init();
    isSnowFallEnabled = SharedPreferenceStore.getSnowFallFlag();
  }

  public void userAlreadyVoted() {
    // Stores the current year as text, so shouldShowVoteMessage counts the vote as seen only until
    // the year changes.
    String seasonalData = String.valueOf(LocalDate.now().getYear());
    SharedPreferenceStore.setStringStatic(FLAG_VOTE_SHOWED, seasonalData);
  }

  private void init() {
    FirebaseDatabase.getInstance().getReference()
      .child("VarData")
      .child("SeasonalEvent")
      .child("events")
      .addListenerForSingleValueEvent(new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
          try {
            for (DataSnapshot season : dataSnapshot.getChildren()) {
              String seasonName = season.getKey();
              // Unknown keys are ignored, and a flag whose key is absent keeps its previous value.
              switch (seasonName) {
                case "winter":
                  // The cast needs a boolean value; a missing or non-boolean value throws, the
                  // catch below still marks loading done, and flags set before that point keep
                  // their new values.
                  isWinterEnabled = (Boolean)season.getValue();
                  break;
                case "christmas":
                  isChristmasEnabled = (Boolean) season.getValue();
                  break;
                case "santa":
                  isSantaEnabled = (Boolean) season.getValue();
                  break;
                case "vote":
                  isVoteEnabled = (Boolean) season.getValue();
                  break;
                case "birthday":
                  isBirthdayEventActive = (Boolean) season.getValue();
                  break;
                default:
                  break;
              }
            }
            isLoadedInSubject.onNext(true);
          } catch (Exception ignored) {
            ignored.printStackTrace();
            isLoadedInSubject.onNext(true);
          }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
          isLoadedInSubject.onNext(true);
          Log.i("SeasonalDataManager", " init()! " + databaseError.getMessage());
        }
      });
  }

  /**
   * Returns whether need to show vote message to user. It firstly verifies whether voting is
   * active, and then whether showed or not
   *
   * @return Return with true if we do not show it yet
   */
  public boolean shouldShowVoteMessage() {
    String seasonalData = SharedPreferenceStore.getStringStatic(FLAG_VOTE_SHOWED);

    // Compares the stored text with the current year. If the stored year is last year's,
    // isShowedYet is false and the message shows again while voting is enabled.
    boolean isShowedYet = seasonalData.equals(String.valueOf(LocalDate.now().getYear()));

    if (isVoteEnabled) {
      return !isShowedYet;
    } else {

      return false;
    }
  }

  public static boolean isBirthdayEventActived() {
    return isBirthdayEventActive;
  }

  public void setXmasWelcomeShowed() {
    SharedPreferenceStore.setFlagStatic(true, FLAG_XMAS_WELCOME_SHOWED);
  }

  public boolean shouldShowXmasMessage() {
    boolean isShowedYet = SharedPreferenceStore.getFlagStatic(FLAG_XMAS_WELCOME_SHOWED);

    // Unlike the vote flag, this one has no year attached, so it only records whether the welcome
    // was shown.
    if (isChristmasEnabled) {
      return !isShowedYet;
    } else {
      return false;
    }
  }

  public void setSnowFallEnabled(boolean snowFallEnabled) {
    this.isSnowFallEnabled = snowFallEnabled;
    SharedPreferenceStore.setSnowFallFlag(isSnowFallEnabled);
  }

  public boolean isSnowFallSupportedNow() {
    // Snowfall is possible when any of the winter, Christmas or Santa events is on; the vote and
    // birthday flags play no part.
    return isWinterEnabled || isChristmasEnabled || isSantaEnabled;
  }

  /**
   * Both must hold. For example, if the user turned snowfall on but all three seasonal flags are
   * false, the result is false.
   */
  public boolean isSnowFallEnabled() {
    return isSnowFallEnabled && isSnowFallSupportedNow();
  }

  public static boolean isChristmasEnabled() {
    return isChristmasEnabled;
  }

  public static boolean isSantaEnabled() {
    return isSantaEnabled;
  }

}
