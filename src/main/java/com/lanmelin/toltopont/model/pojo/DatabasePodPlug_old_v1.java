/*
 * Serializable plug record whose final isDC, hasCable and quantity fields are set by the
 * no-argument constructor to false, false and 0.
 */
package com.lanmelin.toltopont.model.pojo;

import java.io.Serializable;

public class DatabasePodPlug_old_v1 implements Serializable {
    private static final long serialVersionUID = -5955272312683154356L;
    public PlugType plugType;
    public final boolean isDC;
    public Integer voltage;
    public Integer current;
    public Integer power;
    public final boolean hasCable;
    public Integer level;
    public final Integer quantity;

    /**
     * Sets the final fields for objects built in code; deserialization fills them from the stream
     * without running this constructor.
     */
    public DatabasePodPlug_old_v1() {
        isDC = false;
        hasCable = false;
        quantity = 0;
    }
}
