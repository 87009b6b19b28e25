/*
 * Serializable charging-location record whose hand-written stream methods write a version tag
 * followed by every field in a fixed order. readObject accepts the current tag 5 and the older tag
 * 2. For tag 2 it converts the old plug list into Plug objects and, when reading through a
 * MigratingObjectInputStream, signals that a manual migration happened. Type mismatches are
 * rethrown as IOException, while failures reading the last two fields are only logged. Equality
 * and hashing use the id alone.
 */
package com.lanmelin.toltopont.model.pojo;

import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.storage.databasehelpers.MigratingObjectInputStream;

import ix.Ix;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

public class DatabasePodLocation implements Serializable {
    private static final long serialVersionUID = 3528841060002602362L;

    /**
     * Every writeObject call produces tag 5. readObject's branches key off this value, so the
     * write order below and the read order must stay in step.
     */
    private static final int version = 5;
    public String id;
    public OpenHours openHours;
    public String manufacturer;
    public String name;
    public Coordinates location;
    public String description;
    public String city;
    public int zip;
    public String streetAddress;
    public ArrayList<ContactInfo> contacts;
    public ArrayList<Plug> connectors;
    public ParkingCost parkingCost;
    public String provider;
    public String customMarker;
    public ArrayList<URL> photoURLs;
    public int parkingSpaces;
    public String providence;
    public Access usageType;
    public UsageCost usageCost;
    public String operatorName;
    public StateInfo stateInfo;
    public Boolean emobiliti_charingEnabled;
    public StationId stationId;
    public String label;
    public String descriptionEn;

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(version);
        out.writeObject(id);
        out.writeObject(openHours);
        out.writeObject(manufacturer);
        out.writeObject(name);
        out.writeObject(location);
        out.writeObject(description);
        out.writeObject(city);
        // Primitive ints such as zip and parkingSpaces are written boxed as Integer.
        out.writeObject(zip);
        out.writeObject(streetAddress);
        out.writeObject(contacts);
        out.writeObject(connectors);
        out.writeObject(parkingCost);
        out.writeObject(provider);
        out.writeObject(customMarker);
        out.writeObject(photoURLs);
        out.writeObject(parkingSpaces);
        out.writeObject(providence);
        out.writeObject(usageType);
        out.writeObject(usageCost);
        out.writeObject(operatorName);
        out.writeObject(stateInfo);

        // The fields from here on are absent from a tag-2 stream and are read only for tag 5.
        out.writeObject(emobiliti_charingEnabled);
        out.writeObject(stationId);
        out.writeObject(label);
        out.writeObject(descriptionEn);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            final int ver = (int) in.readObject();

            // Only streams tagged 5 or 2 get past this check; any other tag throws IOException
            // before any field is read.
            if (ver != version && ver != 2) {
                throw new IOException("New database format available, Location database download required.\nOR modify DatabasePodLocation::readObject method");
            }

            this.id = (String) in.readObject();
            this.openHours = (OpenHours) in.readObject();
            this.manufacturer = (String) in.readObject();
            this.name = (String) in.readObject();
            this.location = (Coordinates) in.readObject();
            this.description = (String) in.readObject();
            this.city = (String) in.readObject();
            this.zip = (int) in.readObject();
            this.streetAddress = (String) in.readObject();
            this.contacts = (ArrayList<ContactInfo>) in.readObject();

            if (ver == 2) {
                // Tag-2 streams store plugs as Plug_old_v1. Each one is converted through
                // getMigrated and wrapped in a new Plug, keeping list order.
                ArrayList<Plug_old_v1> oldList = (ArrayList<Plug_old_v1>) in.readObject();
                connectors = new ArrayList<>();
                for (Plug_old_v1 plug : oldList) {
                    connectors.add(new Plug(plug.getMigrated()));
                }
                // Only a MigratingObjectInputStream is notified; a plain stream reads the
                // converted data without any signal.
                if (in instanceof MigratingObjectInputStream) {
                    MigratingObjectInputStream objectInputStream = (MigratingObjectInputStream) in;
                    objectInputStream.signalManualMigrationWasNeeded();
                }
            } else {
                this.connectors = (ArrayList<Plug>) in.readObject();
            }

            this.parkingCost = (ParkingCost) in.readObject();
            this.provider = (String) in.readObject();
            this.customMarker = (String) in.readObject();
            this.photoURLs = (ArrayList<URL>) in.readObject();
            // The value is cast to Integer and then auto-unboxed into the int field.
            this.parkingSpaces = (Integer) in.readObject();
            this.providence = (String) in.readObject();
            this.usageType = (Access) in.readObject();
            this.usageCost = (UsageCost) in.readObject();
            this.operatorName = (String) in.readObject();
            this.stateInfo = (StateInfo) in.readObject();

            // A tag-2 stream ends after stateInfo, so emobiliti_charingEnabled, stationId, label
            // and descriptionEn stay null.
            if (ver >= 3) {
                this.emobiliti_charingEnabled = (Boolean) in.readObject();
            }

            if (ver >= 4) {
                this.stationId = (StationId) in.readObject();
            }

            if (ver == 5) {
                // Each of the last two reads is guarded on its own. A failure leaves the field
                // null and hands the exception to handleException, and the rest of the object
                // still loads.
                try {
                    this.label = (String) in.readObject();
                } catch (Exception e) {
                    handleException(e);
                }
                try {
                    this.descriptionEn = (String) in.readObject();
                } catch (Exception e) {
                    handleException(e);
                }
            }

        } catch (ClassCastException e) {
            // Any other cast failure aborts the load; the cause's text is appended only when the
            // exception carries one.
            String cause = "";
            if (e.getCause() != null) {
                cause = e.getCause().toString();
            }
            throw new IOException("LOCATIONS Invalid local version, Locations database download required." + cause);
        }
    }

    /**
     * Logs through BaseLogger only when the exception is one of the listed stream types or
     * ClassNotFoundException. Anything else, such as a ClassCastException from the string casts,
     * is dropped silently.
     */
    private void handleException(Exception e) {
        if (e instanceof ClassNotFoundException) {
            BaseLogger.logError(e);
        }
        if (e instanceof InvalidClassException) {
            BaseLogger.logError(e);
        }
        if (e instanceof StreamCorruptedException) {
            BaseLogger.logError(e);
        }
        if (e instanceof OptionalDataException) {
            BaseLogger.logError(e);
        }
        if (e instanceof IOException) {
            BaseLogger.logError(e);
        }
    }

    @Override
    public String toString() {
        // Connectors are joined with ", " through Ix, and an empty list prints as an empty string.
        return "DatabasePodLocation{" + "id='" + id + '\'' + ", openHours=" + openHours + ", manufacturer='" + manufacturer + '\'' + ", name='" + name + '\'' + ", location=" + location + ", description='" + description + '\'' + ", city='" + city + '\'' + ", zip=" + zip + ", streetAddress='" + streetAddress + '\'' + ", contacts=" + contacts + ", connectors=" + Ix.from(connectors).map(Plug::toString)
            .reduce((a,b) -> a + ", "+b).first("") + ", parkingCost=" + parkingCost + ", provider='" + provider + '\'' + ", customMarker='" + customMarker + '\'' + ", photoURLs=" + photoURLs + ", parkingSpaces=" + parkingSpaces + ", providence='" + providence + '\'' + ", usageType=" + usageType + ", usageCost=" + usageCost + ", operatorName='" + operatorName + '\'' + ", stateInfo=" + stateInfo + ", emobiliti_charingEnabled=" + emobiliti_charingEnabled + ", stationId=" + stationId + ", label='" + label + '\'' + ", descriptionEn='" + descriptionEn + '\'' + '}';
    }

    @Override
    public boolean equals(Object o) {
        // Two locations are equal when their ids are equal, whatever the other fields hold. The
        // condition reduces to o being a DatabasePodLocation with the same id.
        return this == o || !(!(o instanceof DatabasePodLocation) || !this.id.equals(((DatabasePodLocation) o).id));
    }

    @Override
    public int hashCode() {
        // The hash uses only id, matching equals, so locations work as keys in hash sets and maps.
        return Objects.hash(id);
    }
}
