/*
 * Deserializes Java-serialized objects whose streams name classes from an older package layout, so
 * that old stored blobs load into the current model classes. Each time the stream reads a class
 * descriptor, readClassDescriptor compares its name against a fixed list of old fully qualified
 * names and returns the descriptor of the matching current class in its place; names not on the
 * list pass through untouched. A separate flag records whether signalManualMigrationWasNeeded was
 * called during reading, and callers query wasManualMigrationRequired after readObject to decide
 * whether the loaded data should be written back in the new format.
 */
package com.lanmelin.toltopont.storage.databasehelpers;

import com.lanmelin.toltopont.model.database_handlers.LocalStorageFavourites;
import com.lanmelin.toltopont.model.database_handlers.LocationsDataBase;
import com.lanmelin.toltopont.model.pojo.Access;
import com.lanmelin.toltopont.model.pojo.ContactInfo;
import com.lanmelin.toltopont.model.pojo.ContactInfoType;
import com.lanmelin.toltopont.model.pojo.Coordinates;
import com.lanmelin.toltopont.model.pojo.DatabasePodCar;
import com.lanmelin.toltopont.model.pojo.DatabasePodLocation;
import com.lanmelin.toltopont.model.pojo.DatabasePodPlug_old_v1;
import com.lanmelin.toltopont.model.pojo.DaysOpen;
import com.lanmelin.toltopont.model.pojo.HourMinTime;
import com.lanmelin.toltopont.model.pojo.OpenHours;
import com.lanmelin.toltopont.model.pojo.OpenInterval;
import com.lanmelin.toltopont.model.pojo.OptionSet;
import com.lanmelin.toltopont.model.pojo.ParkingCost;
import com.lanmelin.toltopont.model.pojo.PlugType;
import com.lanmelin.toltopont.model.pojo.Plug_old_v1;
import com.lanmelin.toltopont.model.pojo.StateInfo;
import com.lanmelin.toltopont.model.pojo.UsageCost;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class MigratingObjectInputStream extends ObjectInputStream {

    /**
     * Use to indicate that a class type that requires manual migration had been read
     */
    private boolean mWasManualMigrationRequired = false;

    public MigratingObjectInputStream(InputStream in) throws IOException {
        super(in);
    }

    /**
     * A zero-length array exists only to obtain the array Class object, which the descriptor for
     * an array of OpenInterval needs.
     */
    private static final Class openIntervalArrayClass = new OpenInterval[0].getClass();

    /**
     * Call if a migration was done that had to be handled manually
     */
    public void signalManualMigrationWasNeeded() {
        mWasManualMigrationRequired = true;
    }

    /**
     * @return true if this ObjectInputStream has encountered a class type that could only be migrated by hand
     */
    public boolean wasManualMigrationRequired() {
        return mWasManualMigrationRequired;
    }

    @Override
    protected ObjectStreamClass readClassDescriptor()
            throws IOException, ClassNotFoundException {
        // The stream's own descriptor is always read first, so the stream position advances as
        // normal; only the returned descriptor is swapped.
        ObjectStreamClass osc = super.readClassDescriptor();

        // The name is matched by exact string, so a package or nested-class name that differs by a
        // single character is not remapped and falls through to the stream's original class name.
        if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.MutableCharger")) {
            // The returned local descriptor stands in for the stream's, so class resolution and
            // serialVersionUID checks use the current class rather than the old name, which no
            // longer has to exist.
            osc = ObjectStreamClass.lookup(DatabasePodPlug_old_v1.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.Charger")) {
            osc = ObjectStreamClass.lookup(Plug_old_v1.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.MutableCar")) {
            osc = ObjectStreamClass.lookup(DatabasePodCar.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.MutableLocation")) {
            osc = ObjectStreamClass.lookup(DatabasePodLocation.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.DatabaseHandlers.LocationsDataBase")) {
            osc = ObjectStreamClass.lookup(LocationsDataBase.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.DatabaseHandlers.LocalStorageFavourites")) {
            osc = ObjectStreamClass.lookup(LocalStorageFavourites.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.OpenHours")) {
            osc = ObjectStreamClass.lookup(OpenHours.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.ContactInfo")) {
            osc = ObjectStreamClass.lookup(ContactInfo.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.ContactInfoType")) {
            osc = ObjectStreamClass.lookup(ContactInfoType.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.OpenInterval")) {
            osc = ObjectStreamClass.lookup(OpenInterval.class);
        } else if (osc.getName().equals("[Lcom.lanmelin.toltopont.Model.Models.OpenInterval;")) {
            osc = ObjectStreamClass.lookup(openIntervalArrayClass);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.HourMinTime")) {
            osc = ObjectStreamClass.lookup(HourMinTime.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.DaysOpen")) {
            osc = ObjectStreamClass.lookup(DaysOpen.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.Coordinates")) {
            osc = ObjectStreamClass.lookup(Coordinates.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.PlugType")) {
            osc = ObjectStreamClass.lookup(PlugType.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.ParkingCost")) {
            osc = ObjectStreamClass.lookup(ParkingCost.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.ParkingCost$ParkingCostEnum")) {
            osc = ObjectStreamClass.lookup(ParkingCost.ParkingCostEnum.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.Access")) {
            osc = ObjectStreamClass.lookup(Access.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.Access")) {
            osc = ObjectStreamClass.lookup(Access.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.UsageCost")) {
            osc = ObjectStreamClass.lookup(UsageCost.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.StateInfo")) {
            osc = ObjectStreamClass.lookup(StateInfo.class);
        } else if (osc.getName().equals("com.lanmelin.toltopont.Model.Models.OptionSet")) {
            osc = ObjectStreamClass.lookup(OptionSet.class);
        }

        return osc;
    }

}
