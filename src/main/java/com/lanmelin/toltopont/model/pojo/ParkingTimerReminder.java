/*
 * Immutable pairing of a parking session id with the index chosen on the timer slider for its
 * reminder.
 */
package com.lanmelin.toltopont.model.pojo;

public class ParkingTimerReminder {

    private String parkingSessionId;
    private int timerSliderIndex;

    /**
     * No setters exist, so both values are fixed here.
     */
    public ParkingTimerReminder(String parkingSessionId, int timerSliderIndex) {
        this.parkingSessionId = parkingSessionId;
        this.timerSliderIndex = timerSliderIndex;
    }

    public String getParkingSessionId() {
        return parkingSessionId;
    }

    public int getTimerSliderIndex() {
        return timerSliderIndex;
    }
}
