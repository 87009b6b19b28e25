/*
 * Base for a stored dataset, exposing its version number, version date and contained objects.
 */
package com.lanmelin.toltopont.model.database_handlers;

import java.util.ArrayList;

public abstract class InterfaceLocalStorage<StoredType> {
	public abstract int getVersion();
	public abstract String getVersionDate();
	public abstract ArrayList<StoredType> getContainedObjects();
}
