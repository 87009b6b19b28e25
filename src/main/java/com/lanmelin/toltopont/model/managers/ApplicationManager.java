/*
 * Drives application startup and shutdown: init() fills the injected managers, then startProgram()
 * hooks connection and update events, initializes the managers in a fixed order and signals
 * readiness through EventInitReady and the static initReadySubject. finishProgram() releases the
 * API and the session managers, disposes the stored registrations and saves favourites.
 * onAppForegrounded(), onAppBackgrounded() and an inner process observer turn listeners for push
 * history, Firebase connection state, favourites and the active session on and off. mProgramClosed
 * is set by finishProgram() and cleared by startProgram(), and it stops update checks triggered by
 * late connection events.
 */
package com.lanmelin.toltopont.model.managers;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.AccessToken;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.session.sessiondetail.service.SessionPreviewService;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.model.database_handlers.DatabaseManagerLocations;
import com.lanmelin.toltopont.model.database_handlers.UpdatesManager;
import com.lanmelin.toltopont.model.events.Event;
import com.lanmelin.toltopont.model.events.EventListener;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.helpers.GoogleLoginHelper;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptDocumentsManager;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSessionManager;
import com.lanmelin.toltopont.model.managers.pushmessage.PushMessageManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.subscription.SubscriptionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.vardata.FaultyChargerManager;
import com.lanmelin.toltopont.model.managers.vardata.FeatureFlagsManager;
import com.lanmelin.toltopont.model.managers.vardata.ImportantAnnouncementManager;
import com.lanmelin.toltopont.model.managers.vardata.IonityManager;
import com.lanmelin.toltopont.model.managers.vardata.RegExpsesManager;
import com.lanmelin.toltopont.model.managers.vardata.UserBlockedManager;
import com.lanmelin.toltopont.model.managers.versionupdate.VersionUpdateMessageManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;

import javax.inject.Inject;

public class ApplicationManager {
    /**
     * Shared by all instances. It starts true, only setDontCareNotifications() sets it false, and
     * the observer from registerAppLifecycleListener() sets it back to true on each move to
     * background.
     */
    private static boolean CARE_ABOUT_NOTIFICATION = true;

    /**
     * Starts as false and becomes true at the end of initializeManagers(). As a BehaviorSubject it
     * replays its latest value, so a subscriber that arrives after startup still sees true. Being
     * static, it is shared across instances.
     */
    public static final BehaviorSubject<Boolean> initReadySubject = BehaviorSubject.createDefault(false);

    @Inject
    EmobilitiApi mEmobilitiApi;
    @Inject
    DatabaseManagerLocations mDatabaseLocations;

    @Inject
    LocationsManager mLocationsManager;
    @Inject
    PushMessageManager mPushMessagesManager;
    @Inject
    UserManager mUserManager;
    @Inject
    FavouritesManager mFavsManager;

    @Inject
    UpdatesManager mUpdatesManager;

    @Inject
    ActiveSessionManager activeSessionManager;

    @Inject
    ActiveParkingSessionManager activeParkingSessionManager;

    @Inject
    AcceptDocumentsManager acceptDocumentsManager;

    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    FeatureFlagsManager featureFlagsManager;

    @Inject
    VersionUpdateMessageManager versionUpdateMessageManager;

    @Inject
    UserBlockedManager userBlockedManager;

    @Inject
    FaultyChargerManager faultyChargerManager;

    @Inject
    RegExpsesManager regExpsesManager;

    @Inject
    IonityManager ionityManager;

    @Inject
    ImportantAnnouncementManager importantAnnouncementManager;

    /**
     * Raised once per initializeManagers() run, just before initReadySubject emits true.
     */
    public final Event EventInitReady = new Event();
    /**
     * True between finishProgram() and the next startProgram(). onlineConnectionLive() checks it
     * so that a connection event arriving after shutdown does not start an update check.
     */
    private boolean mProgramClosed;
    /**
     * Holds the event registrations made in startProgram() so finishProgram() and finalize() can
     * dispose them.
     */
    private final ArrayList<RegisteredObject> mSubscriptions = new ArrayList<RegisteredObject>();
    private LifecycleObserver mAppLifecycleObserver;

    public ApplicationManager() {
        mProgramClosed = false;
    }

    public ApplicationManager init() {
        ToltopontApplication.appComponent.inject(this);
        return this;
    }

    @Override
    protected void finalize() throws Throwable {
        // finishProgram() already disposes and clears mSubscriptions, so the loop that follows
        // normally finds the list empty.
        finishProgram();

        for (RegisteredObject subscription : mSubscriptions) {
            subscription.dispose();
        }
        super.finalize();
    }

    /**
     * Handler for FirebaseConnectionObserver state changes. Only an online=true event starts an
     * asynchronous update check, and only when the updates manager is injected and the program is
     * not closed; going offline does nothing.
     */
    private void onlineConnectionLive(boolean online) {
        if(online)
        {
            if(mUpdatesManager!=null && !mProgramClosed)
            {
                mUpdatesManager.asyncCheckForUpdates();
            }
        }
    }

    /**
     * Each call adds another pair of registrations, released in finishProgram(). The lifecycle
     * observer is added only once.
     */
    public void startProgram() {
        BaseLogger.logFunctionStart("startProgram()");
        // Cleared first, so that after an earlier finishProgram() the connection handler
        // registered below may start update checks again.
        mProgramClosed = false;

        // Each RegisteredObject is stored so that finishProgram() can dispose it; otherwise the
        // handler would keep firing after shutdown.
        mSubscriptions.add(FirebaseConnectionObserver.getInstance().EventStateChanged.register(this::onlineConnectionLive));
        // An available-update event makes the databases update right away; the event payload is
        // ignored.
        mSubscriptions.add(mUpdatesManager.EventUpdateAvailable.register((p) -> mUpdatesManager.updateDatabases()));

        // Runs after both handlers are registered, so connection or update events raised during
        // initialization are already handled.
        initializeManagers();
        BaseLogger.logFunctionEnd("startProgram()");
    }

    public void finishProgram() {
        // The API is released once and the field set to null, so a repeated call, such as the one
        // from finalize(), skips the release.
        if(mEmobilitiApi != null){
            mEmobilitiApi.release();
            mEmobilitiApi = null;
        }

        activeSessionManager.finish();
        activeParkingSessionManager.finish();
        subscriptionManager.finish();
        acceptDocumentsManager.Release();

        // Set before the registrations are disposed, so a connection event arriving in between no
        // longer starts an update check.
        mProgramClosed = true;
        for (RegisteredObject subscription : mSubscriptions) {
            subscription.dispose();
        }
        // Cleared so that a later dispose loop, such as the one in finalize(), does not dispose
        // the same registrations twice, and so the next startProgram() starts from an empty list.
        mSubscriptions.clear();

        // Favourites are saved on every shutdown in which the manager was injected.
        if(mFavsManager != null)
            mFavsManager.save();
        GoogleLoginHelper.Finalize();
    }

    private void initializeManagers() {
        BaseLogger.logFunctionStart("initializeManagers()");

        // The session listeners resume first. The updates manager and the locations manager then
        // both receive the locations database, and the favourites manager is initialized after the
        // locations manager it is given.
        activeSessionManager.resumeListener();
        activeParkingSessionManager.resumeListener();
        mEmobilitiApi.initialize();
        mUpdatesManager.init(mDatabaseLocations);
        // Starts one update check right away, independent of any connection event.
        mUpdatesManager.asyncCheckForUpdates();
        acceptDocumentsManager.Initialize();
        mLocationsManager.init(mDatabaseLocations);
        mFavsManager.init(mLocationsManager, mUserManager);

        // Records the running version as the last opened one.
        SettingsHelper.setLastOpenedVersion(SettingsHelper.getCurrentVersionFullName());

        // Registered before readiness is signalled, so foreground and background changes are
        // tracked from then on.
        registerAppLifecycleListener();

        EventInitReady.raise();
        BaseLogger.logState("Everything should be ready now!!!!");
        initReadySubject.onNext(true);
        BaseLogger.logFunctionEnd("initializeManagers()");
    }

    // Registers/unregisters the push message history listener as the app goes to foreground/background
    private void registerAppLifecycleListener() {
        // Already registered; a second observer would register and unregister the history listener
        // a second time on each transition.
        if (mAppLifecycleObserver != null) {
            return;
        }
        mAppLifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            void onForeground() {
                Log.v("ProcessLifecycleOwner", "PushMessageManager, APP IS ON FOREGROUND");
                mPushMessagesManager.registerHistoryListener();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            void onBackground() {
                // Each move to background resets the notification flag to true, undoing any
                // earlier setDontCareNotifications().
                ApplicationManager.setCareNotifications();
                Log.v("ProcessLifecycleOwner", "PushMessageManager, APP IS IN BACKGROUND");
                mPushMessagesManager.unregisterHistoryListener();
            }
        };
        // ProcessLifecycleOwner dispatches ON_START when the first activity starts and ON_STOP
        // after the last one stops, so these handlers follow the whole app rather than a single
        // screen.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(mAppLifecycleObserver);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        BaseLogger.logFunctionStart("onAppForegrounded()");
        ToltopontApplication.isForeGround = true;
        FirebaseConnectionObserver.getInstance().startListen();
        if(mUserManager.getCurrentUser() != null) {
            mFavsManager.startListen(mUserManager.getCurrentUser());
            activeSessionManager.resumeListener();
        }
        BaseLogger.logFunctionEnd("onAppForegrounded()");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        BaseLogger.logFunctionStart("onAppBackgrounded()");
        ToltopontApplication.isForeGround = false;
        FirebaseConnectionObserver.getInstance().stopListen();
        if(!SessionPreviewService.isShown()) {
            activeSessionManager.pauseListener();
        }
        BaseLogger.logFunctionEnd("onAppBackgrounded()");
    }

    public static boolean isCareAboutNotifications(){
        Log.d("ProcessLifecycleOwner","isCareAboutNotification " + CARE_ABOUT_NOTIFICATION);
        return CARE_ABOUT_NOTIFICATION;
    }
    public static void setCareNotifications(){
        Log.d("ProcessLifecycleOwner","setCareNotifications ");
        CARE_ABOUT_NOTIFICATION = true;
    }
    public static void setDontCareNotifications(){
        Log.d("ProcessLifecycleOwner","setDontCareNotifications ");
        CARE_ABOUT_NOTIFICATION = false;
    }


    /**
     * Ignores the event argument and reloads the locations manager from the whole content of the
     * locations database.
     */
    public final EventListener locationsChangedListener = o -> locationsDatabaseChanged();

    private void locationsDatabaseChanged() {
        BaseLogger.logFunctionStart("locationsDatabaseChanged()");
        // getContent() is read twice, once for the logged size and once for the update.
        BaseLogger.logState("locations manager is being updated with the locations database's content (" + mDatabaseLocations.getContent().size() + ")");
        mLocationsManager.update(mDatabaseLocations.getContent());
        BaseLogger.logFunctionEnd("locationsDatabaseChanged()");
    }


    /**
     * Signs in through the user manager with the current Facebook access token. Both outcomes are
     * only logged, with no retry and no state change here.
     */
    public void reauthFacebookToFirebaseWhenNeeded() {
        mUserManager.loginWithFacebook(AccessToken.getCurrentAccessToken(), new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData resultData) {
                Log.d("FACEBOOK_LOGIN","USER_LOGGED_IN");
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                Log.d("FACEBOOK_LOGIN","USER_LOGIN_FAIL");

            }
        });
    }

}
