/*
 * Counts of charging sessions: a total plus counts for physical RFID, virtual RFID and roaming
 * sessions.
 */
package com.lanmelin.toltopont.network.model.reporting;

public class ChargingSessionsDistribution {
    private int sum;
    private int withPhisicalRfid;
    private int withVirtualRfid;
    private int roaming;

    public int getSum() {
        return sum;
    }

    public int getWithPhisicalRfid() {
        return withPhisicalRfid;
    }

    public int getWithVirtualRfid() {
        return withVirtualRfid;
    }

    public int getRoaming() {
        return roaming;
    }
}
