/*
 * List row carrying the location reference that the adapter binds to a row and reports when the
 * row is clicked.
 */
package com.lanmelin.toltopont.feature.map.search.location.adapter;

import com.lanmelin.toltopont.model.pojo.WeakLocationRef;

class LocationEntry extends Entry {

	public final WeakLocationRef location;

	public LocationEntry (WeakLocationRef location)
	{
		this.location = location;
	}

}
