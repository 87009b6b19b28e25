package com.lanmelin.toltopont.model.managers.parkingsession;

import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.network.model.shop.ParkingZone;

import java.util.Date;

/**
 * The running on-site parking session as the server writes it under the user's active parking
 * sessions. Times are ISO UTC texts ("yyyy-MM-dd'T'HH:mm:ss'Z'"); tariff and margin are in HUF,
 * the tariff per hour.
 */
public class ParkingPayload {

    private String parkingSessionId;
    private String nmfrTransactionId;
    private String licensePlateNumber;
    private String zoneCode;
    private String zoneName;
    private int zoneTarif;
    private int margin;
    /**
     * For example RESERVED or BECAME_DAILY_TICKET.
     */
    private String sessionStatus;
    private String startTime;
    private String endTime;
    private boolean autoReNew;
    private boolean dailyReNew;
    private boolean isUserAllocation;
    private ParkingZone parkingZone;

    /**
     * Needed by the Firebase snapshot mapping.
     */
    public ParkingPayload() {
    }

    public String getParkingSessionId() {
        return parkingSessionId;
    }

    public String getNmfrTransactionId() {
        return nmfrTransactionId;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public String getZoneCode() {
        return zoneCode;
    }

    public String getZoneName() {
        return zoneName;
    }

    public int getZoneTarif() {
        return zoneTarif;
    }

    public int getMargin() {
        return margin;
    }

    public String getSessionStatus() {
        return sessionStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isAutoReNew() {
        return autoReNew;
    }

    public boolean isDailyReNew() {
        return dailyReNew;
    }

    public boolean getIsUserAllocation() {
        return isUserAllocation;
    }

    public ParkingZone getParkingZone() {
        return parkingZone;
    }

    /**
     * Start time in seconds since the epoch, or 0 when it cannot be parsed.
     */
    public Long getStartedEpoc() {
        Date date = UIParserUtil.parseUtcDate(startTime);

        if (date != null) return date.getTime() / 1000;

        return 0L;
    }
}
