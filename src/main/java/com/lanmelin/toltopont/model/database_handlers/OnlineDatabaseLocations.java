/*
 * Points the shared versioned download at location data, with revisions listed under
 * Locations/Versions; @Singleton scoping lets one instance, and so one download cache, serve a
 * component.
 */
package com.lanmelin.toltopont.model.database_handlers;

import com.lanmelin.toltopont.model.database_handlers.contract.ODB;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OnlineDatabaseLocations extends OnlineDatabase {

    @Inject
    public OnlineDatabaseLocations(){}

    @Override
    public void asynGetLatestOnlineData(Integer currentVersion, DatabaseResultHandler resultHandler) {
        getLatestData(ODB.LOCATIONS, ODB.VERSIONS, currentVersion, resultHandler);
    }

}
