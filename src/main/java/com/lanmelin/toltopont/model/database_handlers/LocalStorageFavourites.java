/*
 * Serializable favourite IDs with an owner ID and a long version; its version date is the version
 * as text.
 */
package com.lanmelin.toltopont.model.database_handlers;

import java.io.Serializable;
import java.util.ArrayList;

public class LocalStorageFavourites extends InterfaceLocalStorage<String> implements Serializable {
	private static final long serialVersionUID = -3266673380881495222L;

	public final Long version;
	public final String ownerID;
	public final ArrayList<String> favouriteIDs;

	public LocalStorageFavourites(String ownerID, Long version, ArrayList<String> favouriteIDs) {
		super();
		this.version = version;
		this.ownerID = ownerID;
		this.favouriteIDs = favouriteIDs;
	}

	@Override
	public int getVersion() {
		// Narrows the long version to int only if it fits: 5 gives 5, while 3000000000 wraps to a
		// different int and gives -1.
		if(Integer.valueOf(version.intValue()).longValue() == version) {
			return version.intValue();
		}
		return -1;
	}

	@Override
	public String getVersionDate() {
		return this.version.toString();
	}

	@Override
	public ArrayList<String> getContainedObjects() {
		return favouriteIDs;
	}
}
