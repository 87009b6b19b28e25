/*
 * Immutable pairing of a parking session id with a calendar id, exposed read-only through two
 * getters.
 */
package com.lanmelin.toltopont.model.pojo;

public class CalendarReminder {
    private String parkingSessionId;
    private String calendarId;

    public CalendarReminder(String parkingSessionId, String calendarId) {
        this.parkingSessionId = parkingSessionId;
        this.calendarId = calendarId;
    }

    public String getParkingSessionId() {
        return parkingSessionId;
    }

    public String getCalendarId() {
        return calendarId;
    }

}
