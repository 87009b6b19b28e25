package com.lanmelin.toltopont.model.database_handlers;

import com.lanmelin.toltopont.model.events.Event;
import com.lanmelin.toltopont.model.managers.NetworkReachabilityManager;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;

/*
* Coordinates update checks and updates across all registered database managers.
* */
public class UpdatesManager {

    private final ArrayList<InterfaceDatabaseManager> mAllDatabaseManagers = new ArrayList<>();

    // Database managers
    private DatabaseManagerLocations mLocationsDBManager;

    // Listen to it, do not invoke!
    public final Event<Void> EventUpdateAvailable = new Event<>();
    public final Event<Void> EventUpdatesFinished = new Event<>();
    public final BehaviorSubject<Boolean> databaseUpdated = BehaviorSubject.createDefault(false);

    public void resetUpdateFlag() {
        this.databaseUpdated.onNext(false);
    }

    /**
     * Check callbacks still outstanding. While nonzero, both new checks and updates are refused.
     */
    private int mWaitingForUpdateCallbacks = 0;
    /**
     * Reset only at the start of updateDatabases; checks only add to it.
     */
    private int mUpdatesStandingBy = 0;

    public UpdatesManager(){

    }
    /**
     * Must run before any check; with an empty list, asyncCheckForUpdates returns true and never
     * calls back. A second call adds the manager twice.
     */
    public void init(DatabaseManagerLocations locationsDBManager){
        mLocationsDBManager = locationsDBManager;
        mAllDatabaseManagers.add(mLocationsDBManager);
    }

    public boolean asyncCheckForUpdates() {

        if(mWaitingForUpdateCallbacks != 0) return false;
        if(!NetworkReachabilityManager.isConnectedToNetwork()) return false;

        // Set before the loop so that callbacks arriving synchronously cannot reach zero early.
        mWaitingForUpdateCallbacks = mAllDatabaseManagers.size();
        for(var manager:mAllDatabaseManagers)
            manager.asyncCheckOnlineUpdateAvailable(this::databaseManagerUpdateCheckCallback);
        return true;
    }

    /**
     * The event fires only after the last outstanding callback, and only if at least one check
     * found an update.
     */
    private void databaseManagerUpdateCheckCallback(boolean updateExists){
        mWaitingForUpdateCallbacks--;
        if(updateExists) mUpdatesStandingBy++;
        // If finished with every update-check
        if(mWaitingForUpdateCallbacks == 0 && mUpdatesStandingBy > 0)
            EventUpdateAvailable.raise();
    }

    /*
    * @return true if update started, false if connection unavailable or if another update is in progress
    * */
    public boolean updateDatabases() {

        if(mWaitingForUpdateCallbacks != 0) return false;
        if(!NetworkReachabilityManager.isConnectedToNetwork()) return false;

        mUpdatesStandingBy = 0;

        boolean anyUpdateAvailable = false;
        for(var manager:mAllDatabaseManagers)
            anyUpdateAvailable |= manager.hasUpdateAvailable();

        // Managers without an available update are skipped. Those whose cached update applies need
        // no callback.
        for(var manager:mAllDatabaseManagers)
            if(manager.hasUpdateAvailable() && !manager.updateDatabaseFromCachedOnline()) { // Try update from cache
                mWaitingForUpdateCallbacks++;
                manager.asyncCheckOnlineUpdateAvailable((new UpdateResultCallback() {
                    @Override
                    public void onResult(boolean updateMade) {
                        databaseManagerUpdateCheckCallback(updateMade);
                    }
                }));
            }

        // This event, and the flag when any manager had an update, fire right after the loop,
        // before any online check started here has answered.
        EventUpdatesFinished.raise();
        // Set value, for each subscriber of `databaseUpdated`,
        //  Each subscriber will notified.
        // This is a little weird as the value is a flag
        //  Better reset the flag, so notification won't be messed up.
        if(anyUpdateAvailable) databaseUpdated.onNext(true);
        // Returns true even if no manager had anything to apply.
        return true;
    }

    public boolean hasUpdates(){
        return (mUpdatesStandingBy > 0) ;
    }
}
