/*
 * Reads plugs saved in an earlier serialized form that wrapped DatabasePodPlug_old_v1, and
 * converts them to the current DatabasePodPlug. Reading goes through readObject, then getMigrated
 * copies the shared connector fields. The serialVersionUID must stay unchanged, or streams written
 * with this class no longer deserialize.
 */
package com.lanmelin.toltopont.model.pojo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Objects;

public class Plug_old_v1 implements Serializable {

    private static final long serialVersionUID = -3010115911267895302L;

    private DatabasePodPlug_old_v1 mWrapped = null;

    public Plug_old_v1(DatabasePodPlug_old_v1 inWrapped) {
        mWrapped = inWrapped;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(mWrapped);
    }

    /**
     * A stream object that is not the old record type is reported as an IOException with a
     * message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{

        try {
            mWrapped = (DatabasePodPlug_old_v1)in.readObject();
        } catch (ClassCastException e) {
            throw new IOException("Could not read old Plug object");
        }
    }

    /**
     * Copies the eight fields both records share into a new record. It sets evseId and label to
     * null explicitly. Any other field of DatabasePodPlug keeps whatever its constructor gives it.
     */
    public DatabasePodPlug getMigrated() {

        DatabasePodPlug migrated = new DatabasePodPlug();

        migrated.plugType = mWrapped.plugType;
        migrated.isDC = mWrapped.isDC;
        migrated.voltage = mWrapped.voltage;
        migrated.current = mWrapped.current;
        migrated.power = mWrapped.power;
        migrated.hasCable = mWrapped.hasCable;
        migrated.level = mWrapped.level;
        migrated.quantity = mWrapped.quantity;

        migrated.evseId = null;
        migrated.label = null;

        return migrated;
    }
}
