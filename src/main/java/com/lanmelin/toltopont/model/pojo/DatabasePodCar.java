/*
 * Serializable car record with hand-written stream methods. writeObject emits a version tag and
 * then each field as an object in a fixed order. readObject rejects any other tag and reads the
 * fields back in that same order, so both methods must change together.
 */
package com.lanmelin.toltopont.model.pojo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class DatabasePodCar implements Serializable {
    private static final long serialVersionUID = 762309181557249357L;
    /**
     * This tag is written first; changing the field list requires a new value so that stored files
     * fail to load instead of being misread.
     */
    private static final int version = 2;
    public String id;
    public String displayName;
    public String manufacturer;
    public ArrayList<PlugType> plugTypes;
    public int powerWatts;
    public Double batterySize;
    public Double chargingPower;

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(version);
        out.writeObject(id);
        out.writeObject(displayName);
        out.writeObject(manufacturer);
        out.writeObject(plugTypes);
        // The primitive is boxed to Integer here and unboxed by the int cast on read.
        out.writeObject(powerWatts);
        out.writeObject(batterySize);
        out.writeObject(chargingPower);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            final int ver = (int) in.readObject();

            if (ver != version) {
                throw new IOException("New database format available, Cars database download required.");
            }

            this.id = (String) in.readObject();
            this.displayName = (String) in.readObject();
            this.manufacturer = (String) in.readObject();
            this.plugTypes = (ArrayList<PlugType>) in.readObject();
            this.powerWatts = (int) in.readObject();
            this.batterySize = (Double) in.readObject();
            this.chargingPower = (Double) in.readObject();
        } catch (ClassCastException e) {
            throw new IOException("CARS Invalid local version, Cars database download required.");
        }
    }
}
