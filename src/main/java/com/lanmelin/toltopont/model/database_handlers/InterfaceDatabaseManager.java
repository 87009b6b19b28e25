/*
 * Contract for a database manager's state queries, online update checks and cached-data refresh.
 */
package com.lanmelin.toltopont.model.database_handlers;

public interface InterfaceDatabaseManager {
	boolean updateDatabaseFromCachedOnline();
	DatabaseState getState();
	void asyncCheckOnlineUpdateAvailable(UpdateResultCallback callback);
	boolean hasUpdateAvailable();
}
