/*
 * Points the shared versioned download at the car list: revisions are listed under
 * CarList/_currentVersion and read from CarList/<revision>.
 */
package com.lanmelin.toltopont.model.database_handlers;

import com.lanmelin.toltopont.model.database_handlers.contract.DB_CAR;

import javax.inject.Inject;

public class OnlineDatabaseCars extends OnlineDatabase {
    @Inject
    public OnlineDatabaseCars(){}

    @Override
    public void asynGetLatestOnlineData(Integer currentVersion, DatabaseResultHandler resultHandler) {
        getLatestData(DB_CAR.LIST, DB_CAR.VERSION, currentVersion, resultHandler);
    }

}
