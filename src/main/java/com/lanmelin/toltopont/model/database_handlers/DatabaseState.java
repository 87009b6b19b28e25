package com.lanmelin.toltopont.model.database_handlers;

/**
 * Load state of a database. Only Empty blocks readiness on first start.
 */
public enum DatabaseState {
	LoadedCurrent, //Database is loaded and up-to-date
	UpdateRequired, //Database is loaded but not up-to-date. Can be used as is for now
	Empty, //Database Load Failed!
}
