package com.lanmelin.toltopont.network.model.parking;

/**
 * One parking sensor and what it reports: Free, Occupied, Error or Offline.
 */
public class ParkingSensor {
    private String id;
    private String status;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
