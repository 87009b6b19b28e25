package com.lanmelin.toltopont.model.managers.parkingsession;

/**
 * One child of Users/<pUID>/ActiveParkingSessions. The no-argument constructor and public field let
 * Firebase fill it through data.getValue(ActiveParkingSession.class).
 */
public class ActiveParkingSession {

    public ParkingPayload payload;

    public ActiveParkingSession() {
    }

    public ParkingPayload getPayload() {
        return payload;
    }
}
