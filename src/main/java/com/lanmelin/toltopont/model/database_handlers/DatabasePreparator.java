/*
 * Makes a locations database available and signals readiness through databaseReady. The
 * constructor runs init at once: a manager whose state is not Empty is ready immediately,
 * otherwise an online check starts an update chain. Each finished update calls
 * triedLoadFirstLocations, which emits true only once the state is LoadedCurrent and otherwise
 * starts another update.
 */
package com.lanmelin.toltopont.model.database_handlers;

import com.lanmelin.toltopont.feature.util.BaseLogger;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public class DatabasePreparator {

	/**
	 * A BehaviorSubject starting at false replays its latest value, so a subscriber that arrives
	 * after loading still receives true at once.
	 */
	final Subject<Boolean> databaseReady = BehaviorSubject.createDefault(false);

	final DatabaseManagerLocations databaseManagerLocations;
	final UpdatesManager updatesManager;

	public DatabasePreparator(DatabaseManagerLocations databaseManagerLocations, UpdatesManager updatesManager) {
		BaseLogger.logFunctionStart("creating DatabasePreparator()");
		this.databaseManagerLocations = databaseManagerLocations;
		this.updatesManager = updatesManager;

		init();
		BaseLogger.logFunctionEnd("DatabasePreparator()");
	}

	void init() {
		if(databaseManagerLocations.getState() == DatabaseState.Empty) {
			performFirstStartTasks();
		} else {
			databaseReady.onNext(true);
		}
	}

	private void performFirstStartTasks() {
		//No Database present, try to load one
		BaseLogger.logFunctionStart("performFirstStartTasks");

		//Check for updates
		databaseManagerLocations.asyncCheckOnlineUpdateAvailable(updateAvailable -> {
			BaseLogger.logFunctionStart("locations online check done, updating database");
			if(this.databaseManagerLocations == null) return;
			//Here the database probably was not loaded, we can safely update it!
			if(updateAvailable)
			{
				BaseLogger.logState("update is available for locations!");
				// Update availability is also reported on the updates manager; both branches then
				// run the same update.
				updatesManager.databaseUpdated.onNext(true);
				databaseManagerLocations.asyncUpdateDatabase(this::triedLoadFirstLocations);
			}
			else
			{
				//No database yet, keep trying to load one
				databaseManagerLocations.asyncUpdateDatabase(this::triedLoadFirstLocations);
			}
			BaseLogger.logFunctionEnd("locations online check done, updating database");
		});
	}
	
	private void triedLoadFirstLocations(boolean updateFinished)
	{
		BaseLogger.logFunctionStart("triedLoadFirstLocations()");
		if (this.databaseManagerLocations.getState() == DatabaseState.LoadedCurrent)
		{
			//Wow, we are finally here
			BaseLogger.logState("locations are ready!");
			databaseReady.onNext(true);
		}
		else
		{
			//it did not work out, retry
			BaseLogger.logState("trying again to update the local db");
			// No attempt count or delay is applied in this method, so it repeats until the manager
			// reaches LoadedCurrent.
			databaseManagerLocations.asyncUpdateDatabase(this::triedLoadFirstLocations);
		}
		BaseLogger.logFunctionEnd("triedLoadFirstLocations()");
	}

	public Observable<Boolean> getDatabaseReady() {
		return this.databaseReady;
	}
}
