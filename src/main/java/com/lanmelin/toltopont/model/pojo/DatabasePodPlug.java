/*
 * Serializable, mutable plug record using default serialization. The booleans start false,
 * quantity starts at 0, the three identifier strings start null, and capabilities starts as an
 * empty list.
 */
package com.lanmelin.toltopont.model.pojo;

import java.io.Serializable;
import java.util.ArrayList;

public class DatabasePodPlug implements Serializable {
    private static final long serialVersionUID = 6712213964854528709L;
    public PlugType plugType;
    public boolean isDC = false;
    /**
     * Voltage, current, power and level are boxed and stay null unless set.
     */
    public Integer voltage;
    public Integer current;
    public Integer power;
    public boolean hasCable = false;
    public Integer level;
    public Integer quantity = 0;
    public String evseId = null;
    public String evseUId = null;
    public String label = null;
    public ArrayList<LocationCapability> capabilities = new ArrayList<LocationCapability>();

    @Override
    public String toString() {
        // Lists every field except capabilities.
        return "DatabasePodPlug{" + "plugType=" + plugType + ", isDC=" + isDC + ", voltage=" + voltage + ", current=" + current + ", power=" + power + ", hasCable=" + hasCable + ", level=" + level + ", quantity=" + quantity + ", evseId='" + evseId + '\'' + ", evseUId='" + evseUId + '\'' + ", label='" + label + '\'' + '}';
    }
}
