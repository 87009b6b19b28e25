/*
 * Serializable container for the parsed locations with their numeric version and version date,
 * used as the stored form of the locations data.
 */
package com.lanmelin.toltopont.model.database_handlers;

import com.lanmelin.toltopont.model.pojo.DatabasePodLocation;
import com.lanmelin.toltopont.model.pojo.Location;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class LocationsDataBase extends InterfaceLocalStorage implements Serializable {

	private static final long serialVersionUID = -1331141403294187739L;
	int version;
	String versionDate;
	ArrayList<Location> locations;

	LocationsDataBase(ArrayList<Location> locations, int version, String versionDate) {
		this.locations = locations;
		this.version = version;
		this.versionDate = versionDate;
	}

	public int getVersion() {
		return version;
	}

	public String getVersionDate() {
		return this.versionDate;
	}

	public ArrayList getContainedObjects() {
		return locations;
	}

	/**
	 * Writes fields by hand instead of default serialization: version, date, count, then each
	 * location's wrapped DatabasePodLocation, then a trailing null. readObject must read in this
	 * same order.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(version);
		out.writeObject(versionDate);
		out.writeObject(locations.size());
		for (int i = 0; i < locations.size(); i++) {
			DatabasePodLocation podForStore = locations.get(i).getWrapped();
			out.writeObject(podForStore);
		}
		out.writeObject(null);
	}

	/**
	 * Reads exactly the written count of pods and rewraps each in a Location; the trailing null is
	 * not read. Any type mismatch becomes an IOException.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			this.version = (Integer) in.readObject();
			this.versionDate = (String)in.readObject();
			this.locations = new ArrayList<>();
			int locationsSize = (Integer) in.readObject();
			for (int i = 0; i < locationsSize; i++) {
				this.locations.add(new Location((DatabasePodLocation) in.readObject()));
			}
		} catch (ClassCastException e) {
			throw new IOException();
		}
	}
}
