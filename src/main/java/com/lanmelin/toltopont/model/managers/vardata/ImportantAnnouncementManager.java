/*
 * Mirrors the VarData/ImportantAnnouncements node into a list of ImportantAnnouncement objects and
 * rebuilds the list from scratch on each database change. Each announcement child adds its
 * timestamps and a map of title and body per language, and the keys of all children are joined
 * into one string. A shared BehaviorSubject reports true after each successful rebuild and false
 * when the listener is cancelled.
 */
package com.lanmelin.toltopont.model.managers.vardata;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.model.pojo.ImportantAnnouncement;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ImportantAnnouncementManager {

  private static final String IMPORTANT_ANNOUCEMENTS = "ImportantAnnouncements";
  private static final String CREATED_AT = "createdAt";
  private static final String UPDATED_AT = "updatedAt";
  private static final String PAYLOAD = "payload";

  /**
   * This value indicates the status of the services from the firebase db.
   */
  public static final BehaviorSubject<Boolean> isLoadedInSubject = BehaviorSubject.createDefault(Boolean.valueOf(false));

  /**
   * Contains announcements
   */
  public ArrayList<ImportantAnnouncement> announcements = new ArrayList<>();

  /**
   * Contains keys of the announcements in db
   */
  public String announcementKeys = "";

  /**
   * Indicates if the important annoucement banner is opened
   */
  public boolean isImportantAnnouncementBannerOpened = false;

  /**
   * Constructor.
   */
  public ImportantAnnouncementManager() {
    init();
  }

  private void init() {
    FirebaseDatabase.getInstance().getReference()
      .child("VarData")
      .child(IMPORTANT_ANNOUCEMENTS)
      .addValueEventListener(new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
          try {
            // Clearing first means the list holds only the latest snapshot's announcements; if the
            // node is gone, the list ends up empty and announcementKeys becomes an empty string.
            announcements.clear();
            // Each new snapshot marks the banner as closed again.
            isImportantAnnouncementBannerOpened = false;
            StringBuilder keys = new StringBuilder();
            if (dataSnapshot.exists()) {
              for (DataSnapshot announcement : dataSnapshot.getChildren()) {
                // Keys are appended with no separator, so children "a1" and "b2" give "a1b2"; the
                // string changes whenever the set or the order of keys changes.
                keys.append(announcement.getKey());
                Map<String, Map<String, String>> languages = new HashMap<>();

                // A missing timestamp becomes an empty string instead of null.
                String createdAt = announcement.child(CREATED_AT).exists() ? (String) announcement.child("createdAt").getValue() : "";
                String updatedAt = announcement.child(UPDATED_AT).exists() ? (String) announcement.child("updatedAt").getValue() : "";

                if (announcement.child(PAYLOAD).exists()) {
                  for (DataSnapshot language : announcement.child(PAYLOAD).getChildren()) {
                    String title = (String) language.child("title").getValue();
                    String body = (String) language.child("body").getValue();
                    Map<String, String> mapForTitleAndBody = new HashMap<>();
                    mapForTitleAndBody.put("title", title);
                    mapForTitleAndBody.put("body", body);
                    // Language keys are lower-cased, so "HU" and "hu" map to the same entry, and
                    // the child read later overwrites the earlier one.
                    languages.put(language.getKey().toLowerCase(), mapForTitleAndBody);
                  }
                }
                ImportantAnnouncement importantAnnouncement = new ImportantAnnouncement();
                importantAnnouncement.createdAt = createdAt;
                importantAnnouncement.updatedAt = updatedAt;
                importantAnnouncement.languages = languages;

                announcements.add(importantAnnouncement);
              }
            }
            announcementKeys = keys.toString();
            // Emitted after every successful rebuild, not only the first; an exception inside the
            // loop skips this line and leaves the list partly filled and announcementKeys
            // unchanged.
            isLoadedInSubject.onNext(true);
          } catch (Exception ignored) {
            ignored.printStackTrace();
          }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
          // Cancellation pushes false, which replaces any earlier true.
          isLoadedInSubject.onNext(false);
          Log.i("ImportantAnnounceMan", " init()! " + databaseError.getMessage());
        }
      });
  }

}
