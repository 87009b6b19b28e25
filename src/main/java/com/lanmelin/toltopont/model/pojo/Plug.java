/*
 * Wraps a DatabasePodPlug and exposes its connector data through getters that read the wrapped
 * record directly. Only the wrapped record is serialized. On reading, the visibility filter is
 * reset to show all, so filter state never survives a save and load. Every getter dereferences
 * mWrapped.
 */
package com.lanmelin.toltopont.model.pojo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class Plug implements Serializable {

    private static final long serialVersionUID = 4164271808790356305L;

    /**
     * Power threshold for isFastCharger, compared with the wrapped power value.
     */
    static final int FastChargerPower = 40000;

    private DatabasePodPlug mWrapped = null;

    public Plug(DatabasePodPlug inWrapped) {
        mWrapped = inWrapped;
    }

    public PlugType getPlugType() {
        return mWrapped.plugType;
    }

    public String getCurrentTypeString() {

        return mWrapped.isDC ? "DC" : "AC";
    }

    public boolean isDC() {
        return mWrapped.isDC;
    }

    public Integer getVoltage() {
        return mWrapped.voltage;
    }

    public Integer getCurrent() {
        return mWrapped.current;
    }

    public Integer getPower() {
        return mWrapped.power;
    }

    /**
     * For example, 50000 counts as fast and 22000 does not; exactly 40000 counts as fast.
     */
    public boolean isFastCharger() {
        return mWrapped.power >= FastChargerPower;
    }

    public Integer getLevel() {
        return mWrapped.level;
    }

    public int getQuantity() {
        return mWrapped.quantity;
    }

    public boolean hasCable() {
        return mWrapped.hasCable;
    }

    public String getLabel() {
        return mWrapped.label;
    }

    public String getEvseId() { return mWrapped.evseId; }

    public String getEvseUId() { return mWrapped.evseUId; }

    public ArrayList<LocationCapability> getCapabilities() {
        return mWrapped.capabilities;
    }

    /**
     * Starts with every visibility flag set; other code can narrow it per plug.
     */
    public PlugVisibilityFilter visibleFilter = PlugVisibilityFilter.all();

    /**
     * Writes just the wrapped record, so visibleFilter is not part of the stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(mWrapped);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{

        try {
            mWrapped = (DatabasePodPlug)in.readObject();
            // Restores the default filter, because the stream holds none.
            visibleFilter = PlugVisibilityFilter.all();
        } catch (ClassCastException e) {
            // A stream object of the wrong type becomes an IOException, so callers handle it like
            // any other read failure.
            throw new IOException();
        }
    }

    @Override
    public String toString() {
        return "Plug{" +
                "mWrapped=" + mWrapped +
                ", visibleFilter=" + visibleFilter +
                '}';
    }
}
