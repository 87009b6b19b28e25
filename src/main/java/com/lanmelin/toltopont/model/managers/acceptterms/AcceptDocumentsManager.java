/*
 * Loads the legal document list once from the Firebase Realtime Database path
 * VarData/LegalDocuments, builds an AcceptItems set with a localized header, and compares its
 * version with the logged-in user's accepted terms version. When the user is behind, it either
 * writes a stored pre-acceptance for them or raises EventAcceptanceNeeded(true). The flag clears
 * again when the user's AcceptedTermsVersion attribute reaches the document version, or when the
 * user logs out. Login and value-change subscriptions drive the check, so the fetch can finish
 * before or after login. Once a user has accepted a version of at least 1 but has no owner ID, it
 * registers them through the API and retries every second; on success it re-raises the login
 * event, opens the registration instructions screen and emits true on isUserRegistrationDone.
 */
package com.lanmelin.toltopont.model.managers.acceptterms;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.settings.instructionviews.registration.InstructionsRegistrationActivity;
import com.lanmelin.toltopont.model.events.Event;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserAttribute;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Locale;

public class AcceptDocumentsManager {

    /**
     * Bound to the Looper of the thread that constructs the manager, so the one-second
     * registration retries run on that thread.
     */
    private final Handler handler = new Handler();
    final UserManager userManager;
    final EmobilitiApi api;

    /**
     * Starts false; as a BehaviorSubject it replays its latest value, so a subscriber that arrives
     * after registration still receives true.
     */
    final BehaviorSubject<Boolean> isUserRegistrationDone = BehaviorSubject.createDefault(false);

    private RegisteredObject userloginsub;
    private RegisteredObject userlogoutsub;
    private RegisteredObject uservalchangedsub;

    /**
     * Holds a version and a newsletter choice set through setPreAcceptedTerms; they are written to
     * the user's record at the next check that finds the user behind.
     */
    private class PreAcceptedTerms
    {
        final int version;
        final boolean newsLetter;

        PreAcceptedTerms(int version, boolean newsLetter)
        {
            this.version = version;
            this.newsLetter = newsLetter;
        }

    }

    /**
     * A null value means nothing is pending; syncPreAcceptanceToDb resets it to null as soon as it
     * issues the writes, so one pre-acceptance is used at most once.
     */
    private PreAcceptedTerms mPreAcceptance = null;

    /**
     * Replaces any earlier pending pre-acceptance; nothing is written until
     * checkAcceptDocsForCurrentUser runs.
     */
    public void setPreAcceptedTerms(int version, boolean newsLetter)
    {
        mPreAcceptance = new PreAcceptedTerms(version, newsLetter);
    }

    public boolean hasPreAcceptedTerms()
    {
        return mPreAcceptance != null;
    }

    /**
     * True from EventAcceptanceNeeded(true) until the user stores the current version or logs out.
     */
    public boolean isAcceptanceRequired()
    {
        return mIsAcceptanceRequired;
    }

    /**
     * The logout handler ignores its argument; Release disposes both subscriptions.
     */
    public AcceptDocumentsManager(UserManager userManager, EmobilitiApi api)
    {
        this.api = api;
        this.userManager = userManager;
        userloginsub = userManager.EventUserLoggedIn.register(this::userLoggedIn);
        userlogoutsub = userManager.EventUserLoggedOut.register((na) -> userLoggedOut());
    }

    private boolean mIsAcceptanceRequired = false;
    /**
     * Starts empty with Version 0, so a check before the fetch completes compares the user's
     * version against 0.
     */
    private AcceptItems mAcceptDocument = new AcceptItems();

    public final Event<Boolean> EventAcceptanceNeeded = new Event<>();

    /**
     * Each call adds a new single-value listener; the set is replaced only when the snapshot
     * yields at least one entry.
     */
    public void Initialize() {
        FirebaseDatabase mFirebaseDatabase = FirebaseDatabase.getInstance();
        mFirebaseDatabase.getReference().child("VarData").child("LegalDocuments").addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // The set takes its version from the first document in the snapshot's
                        // child order, and that branch runs while currentMajorVer stays 0. For
                        // example, documents with versions 3 and then 4 give a set version of 3
                        // and one header.
                        int currentMajorVer = 0;
                        AcceptItems acceptItems = new AcceptItems();
                        for (DataSnapshot documentSnapshot: dataSnapshot.child("documents").getChildren()) {
                            // The value is read through its string form, so a stored number and a
                            // numeric string both parse.
                            int itemVer = Integer.parseInt (String.valueOf(documentSnapshot.child("version").getValue()));

                            if (currentMajorVer == 0)
                            {
                                currentMajorVer = itemVer;
                                acceptItems.setVersion(itemVer);
                                Context context = ToltopontApplication.getAppContext();
                                Configuration configuration = context.getResources().getConfiguration();
                                // A copy of the configuration is changed, and
                                // createConfigurationContext returns a separate context, so the
                                // app's own locale is not changed while the same resource is read
                                // in English and then in Hungarian.
                                Configuration newConf = new Configuration(configuration);

                                newConf.setLocale(new Locale("en"));
                                String message_en;
                                message_en = context.createConfigurationContext(newConf).getResources().getString(R.string.accept_terms_message);

                                newConf.setLocale(new Locale("hu"));
                                String message_hu;
                                message_hu = context.createConfigurationContext(newConf).getResources().getString(R.string.accept_terms_message);
                                acceptItems.addAcceptHeader(new AcceptItemHeader(message_en, message_hu));
                            }

                            // These are reset for each document. A missing key, a non-map value or
                            // a wrong type throws inside the try block and is swallowed, which
                            // leaves the fields null.
                            String message_en = null;
                            String message_hu = null;
                            String title_en = null;
                            String title_hu = null;
                            String url = null;

                            try {
                                HashMap document = (HashMap) documentSnapshot.getValue();

                                HashMap message = (HashMap) document.get("message");
                                HashMap title = (HashMap) document.get("title");

                                url = (String) document.get("url");

                                message_en = (String) message.get("en");
                                message_hu = (String) message.get("hu");

                                title_en = (String) title.get("en");
                                title_hu = (String) title.get("hu");
                            } catch (Exception e) {
                            }

                            // Only documents with all five fields become links; any other document
                            // is dropped, although a header may already have been added for it.
                            if (message_en != null && message_hu != null && title_en != null && title_hu != null && url != null)
                            {
                                AcceptItemLink newItem = new AcceptItemLink(title_en, title_hu, message_en, message_hu, url);

                                acceptItems.addAcceptItem(newItem);
                            }
                        }

                        // The header counts toward the size, so any non-empty documents node
                        // replaces the stored set, even one whose documents were all dropped. An
                        // empty node keeps the previous set.
                        if (acceptItems.getItems().size() != 0)
                        {
                            // The set is swapped in before the check so the comparison uses the
                            // new version.
                            mAcceptDocument = acceptItems;
                            checkAcceptDocsForCurrentUser();
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        // retry the read until it succeeds
                        Initialize();
                    }
                });
    }

    /**
     * Each subscription is null-checked and nulled after disposal, so calling Release more than
     * once does nothing further.
     */
    public void Release() {
        if (userloginsub != null) {
            userloginsub.dispose();
            userloginsub = null;
        }

        if (userlogoutsub != null) {
            userlogoutsub.dispose();
            userlogoutsub = null;
        }

        if (uservalchangedsub != null)
        {
            uservalchangedsub.dispose();
            uservalchangedsub = null;
        }
    }

    public AcceptItems getRequirements()
    {
        // Returns a copy so callers can add or clear items without changing the stored set; the
        // item objects themselves are shared.
        return new AcceptItems(mAcceptDocument);
    }

    public boolean hasRequirementsFetched()
    {
        // True once a fetch has stored at least one entry, even if that entry is only the header.
        return mAcceptDocument != null && !mAcceptDocument.getItems().isEmpty();
    }

    private void userLoggedIn(User user)
    {
        // Any previous value-change subscription is dropped so that only the current user's
        // changes are handled.
        if (uservalchangedsub != null)
        {
            uservalchangedsub.dispose();
        }
        uservalchangedsub = user.EventValueChanged.register(p -> handleUserDataChanged(p.first, p.second));
        checkAcceptDocsForCurrentUser();

        // Registration starts only when the owner ID is null; tryRegToMobiliti applies its own
        // guard on top of this.
        if (user.getAcceptedTermsVersion() >= 1 && (user.getEmobilitiOwnerID() == null))
        {
            Log.d("AC_MAN","tryRegToMobiliti(user) userLoggedIn()");

            tryRegToMobiliti(user);
        }
    }

    private void userLoggedOut()
    {
        uservalchangedsub.dispose();
        uservalchangedsub = null;

        // Raises false only if the flag was set, so listeners get no redundant event.
        if (mIsAcceptanceRequired)
        {
            mIsAcceptanceRequired = false;
            EventAcceptanceNeeded.raise(false);
        }
    }

    private void checkAcceptDocsForCurrentUser() {
        User user = userManager.getCurrentUser();
        if (user != null) {
            // For example, a user at version 2 with documents at version 3 is behind. If a
            // pre-acceptance is pending, it is written instead of asking the user. The flag is
            // never set false here when the user is up to date.
            if (user.getAcceptedTermsVersion() < mAcceptDocument.Version) {
                if (mPreAcceptance != null)
                {
                    syncPreAcceptanceToDb();
                }
                else
                {
                    mIsAcceptanceRequired = true;
                    EventAcceptanceNeeded.raise(true);
                }
            }
        }
    }

    private void syncPreAcceptanceToDb()
    {
        // The version and newsletter writes are issued together without waiting. Only a failure of
        // the version write makes acceptance required again; a newsletter failure is ignored.
        userManager.setUserAcceptedTermsVersion(mPreAcceptance.version, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData resultData) {

            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                mIsAcceptanceRequired = true;
                EventAcceptanceNeeded.raise(true);
            }
        });

        userManager.setNewsletter(mPreAcceptance.newsLetter, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData resultData) {

            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {

            }
        });

        // Cleared right after both calls are issued, so a failed write does not cause a second
        // attempt with the same values.
        mPreAcceptance = null;
    }

    private void handleUserDataChanged(UserAttribute attribute, Object value) {
        switch (attribute) {
            case AcceptedTermsVersion:
                // The flag clears only on exact equality with the document version; a higher
                // stored version leaves it set.
                int returned_version = (int) value;
                if (returned_version == mAcceptDocument.Version) {
                    if (mIsAcceptanceRequired) {
                        mIsAcceptanceRequired = false;
                        EventAcceptanceNeeded.raise(false);
                    }
                }
                break;
        }

        // Runs after every attribute change, not only after AcceptedTermsVersion changes.
        User user = userManager.getCurrentUser();
        if (user != null) {
            if (user.getAcceptedTermsVersion() >= 1 && (user.getEmobilitiOwnerID() == null)) {
                Log.d("AC_MAN","tryRegToMobiliti(user) handleUserDataChanged()");

                tryRegToMobiliti(user);
            }
        }
    }

    /**
     * Volatile because it is read and written from API callbacks and handler callbacks; it keeps
     * registration requests from overlapping.
     */
    private volatile boolean regUnderProgress = false;

    public void tryRegToMobiliti(User user)
    {
        Log.d("AC_MAN","tryRegToMobiliti(user) real");

        // Returns without doing anything if a request or retry is pending, if there is no user, or
        // if the user already has a non-empty owner ID.
        if (regUnderProgress || user == null || (user.getEmobilitiOwnerID() != null && !user.getEmobilitiOwnerID().isEmpty()))
        {
            Log.d("AC_MAN","tryRegToMobiliti(user) not runned, already running");

            return;
        }

        regUnderProgress = true;

        api.registerToEmobi(user, ownerIdStored -> {
            // If the user logged out or a different user logged in, the flag is released and no
            // retry is scheduled.
            if (userManager.getCurrentUser() == null || (!user.pUID.equals(userManager.getCurrentUser().pUID))){
                regUnderProgress = false;
            }
            else if (ownerIdStored){
                regUnderProgress = false;
                // Re-raising the login event runs userLoggedIn again, which resubscribes to value
                // changes and repeats the acceptance check.
                userManager.EventUserLoggedIn.raise(user);

                Intent instructionsView = new Intent(ToltopontApplication.getContext(), InstructionsRegistrationActivity.class);
                // An activity started from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                instructionsView.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ToltopontApplication.getContext().startActivity(instructionsView);
                isUserRegistrationDone.onNext(true);
            }
            else
            {
                // same user still logged in: retry the registration later
                handler.postDelayed(() -> {
                    // The flag stays true during the one-second delay, so other calls return early
                    // until the retry itself runs.
                    regUnderProgress = false;
                    tryRegToMobiliti(user);
                }, 1000);
            }
        }, (e) -> {
                // Unlike the not-stored path, the flag is released at once; the retry after one
                // second is scheduled only while the same user is logged in.
                regUnderProgress = false;
                if (userManager.getCurrentUser() != null && user.pUID.equals(userManager.getCurrentUser().pUID))
                {
                    handler.postDelayed(() -> {
                        tryRegToMobiliti(user);
                    }, 1000);
                }
        });
    }

    /**
     * Exposes the subject only as an Observable, so callers cannot push values into it.
     */
    public Observable<Boolean> isUserRegistrationDone()
    {
        return isUserRegistrationDone;
    }

}
