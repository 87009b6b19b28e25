/*
 * Keeps one dataset in memory and persists it through an SQLite helper opened on the given name
 * with the application context. couldLoadFromStorage fills the memory copy from disk, and
 * replaceData swaps it and saves at once. The version getters answer -1 and an empty string while
 * nothing is loaded.
 */
package com.lanmelin.toltopont.model.database_handlers;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.storage.databasehelpers.SQLiteOpenHelperBase;

import java.util.ArrayList;

public class LocalDatabaseManager<StorageType extends InterfaceLocalStorage> {

	private StorageType mDB = null;
	private SQLiteOpenHelperBase<StorageType> sqlDb = null;

	public LocalDatabaseManager(String dbName) {
		sqlDb = new SQLiteOpenHelperBase<>(ToltopontApplication.getAppContext(), dbName);
	}

	@Override
	protected void finalize() throws Throwable {
		if(sqlDb!=null) {
			sqlDb.close();
		}
		super.finalize();
	}

	public boolean couldLoadFromStorage() {
		mDB = sqlDb.restoreLocalStore();
		return mDB != null;
	}

	void replaceData(StorageType data)
	{
		mDB = data;
		sqlDb.saveLocalStore(mDB);
	}

	void syncDataToLocalStore() {
		sqlDb.saveLocalStore(mDB);
	}

	Integer getVersion() {
		if(mDB == null) return -1;
		return mDB.getVersion();
	}

	String getVersionDate() {
		if(mDB == null) return "";
		return mDB.getVersionDate();
	}

	/**
	 * Has no null guard, so it needs a prior successful load or replaceData.
	 */
	ArrayList getStoredObjects() {
		return mDB.getContainedObjects();
	}
}
