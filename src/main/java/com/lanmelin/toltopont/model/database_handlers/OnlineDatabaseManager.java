/*
 * Wraps one OnlineDatabase and tracks the version currently held, a downloaded revision waiting to
 * be applied, and the last applied data. asyncCheckForUpdate queries with the current version and
 * parks any result that carries data. update and updateFromCache then move the parked revision
 * into the latest slot and adopt its version, so later checks skip that revision.
 */
package com.lanmelin.toltopont.model.database_handlers;

/*
* Helper class for database managers, keeps track of the current version
* and a pending update of one online database.
* */
public class OnlineDatabaseManager<ManagedOnlineDatabase> {

    private static final boolean DEBUG_AlwaysFindUpdate = false;

    private final OnlineDatabase managedDataBase;
    /**
     * Set only by asyncCheckForUpdate, and only from results whose data is present.
     */
    private DataCache mUpdateOnStandBy = null;
    private DataCache mLatestData = null;
    /**
     * Stays null until setInitialDatabaseVersion or an applied update, and while it is null every
     * online check downloads.
     */
    private Integer mCurrentVersion = null;

    public OnlineDatabaseManager(OnlineDatabase managedDataBase){
        this.managedDataBase = managedDataBase;
    }

    void setInitialDatabaseVersion(int version)
    {
        mCurrentVersion = version;
    }

    // Should only be executed when network connection exists
    void update(UpdateResultCallback finishedCallback) {
        // Try updating from cache
        if (mUpdateOnStandBy != null) {
            mLatestData = mUpdateOnStandBy;
            mCurrentVersion = mUpdateOnStandBy.version;
            mUpdateOnStandBy = null;
            finishedCallback.onResult(true);
        } else {
            // With nothing parked, an online check runs first; the callback looks at the parked
            // field rather than its own flag, then applies it the same way as the branch above.
            asyncCheckForUpdate(updateExists -> {
                if(mUpdateOnStandBy != null) {
                    mLatestData = mUpdateOnStandBy;
                    mCurrentVersion = mUpdateOnStandBy.version;
                    mUpdateOnStandBy = null;
                    finishedCallback.onResult(true);
                }else
                    finishedCallback.onResult(false);
            });
        }
    }

    /* @return true if update applied, false if nothing changed */
    boolean updateFromCache() {
        // Try updating from cache
        if (mUpdateOnStandBy != null) {
            mLatestData = mUpdateOnStandBy;
            mCurrentVersion = mUpdateOnStandBy.version;
            mUpdateOnStandBy = null;
            return true;
        }
        else return false;
    }

    void asyncCheckForUpdate(UpdateResultCallback resultCallback){
        managedDataBase.asynGetLatestOnlineData(mCurrentVersion, new DatabaseResultHandler() {
            @Override
            public void onServerResponse(DataCache data) {
                // A version-only answer (server revision equals mCurrentVersion) or null reports
                // false and leaves any revision parked earlier in place.
                if (data != null && data.data != null) {
                    OnlineDatabaseManager.this.mUpdateOnStandBy = data;
                    resultCallback.onResult(true);
                } else
                    resultCallback.onResult(false);
            }
        });
    }

    boolean hasUpdateStandingBy(){
        return mUpdateOnStandBy != null;
    }

    DataCache getLatestData(){return mLatestData;}

}
