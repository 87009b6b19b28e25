/*
 * Describes one onsite parking session: identifiers, user, renewal settings, outcome codes,
 * vehicle or ticket, zone tariff, timing and costs. Each is readable through a getter that returns
 * the field unchanged. There is no declared constructor and no setter, so the class's own code
 * never assigns anything; values arrive by reflection or stay at Java defaults. The renewal flags
 * and reminder share names with those sent in OnsiteParkingStartRequest, and parkingPurchaseId
 * shares its name with OffsiteParkingPurchaseResponse.
 */
package com.lanmelin.toltopont.network.model.shop;

public class OnsiteParkingSessionResponse {

    private String parkingSessionId;
    private String parkingPurchaseId;
    private String userId;
    private String userEmail;
    private String userNumber;
    private boolean autoReNew;
    private int reminder;
    private String createdAt;
    private String updatedAt;
    private String sessionStatus;
    /**
     * The success flag sits beside funcCode, reasonCode and message, but nothing here ties them
     * together, so a false flag with a null message is possible.
     */
    private boolean wasSuccessful;
    private String funcCode;
    private String reasonCode;
    private String message;
    private String nmfrTransactionId;
    private String licensePlateNumber;
    private String countryCode;
    private String category;
    private String externalTicketId;
    private String zoneCode;
    private String zoneId;
    private String zoneName;
    /**
     * The tariff and its multiplier are ints, while the cost fields below are doubles. No code
     * here combines them, so any product of zoneTarif and zoneTarifMultiplier must be computed by
     * the caller.
     */
    private int zoneTarif;
    private boolean isEstimatedTarif;
    private boolean isFixTicketZone;
    private String zoneType;
    private int zoneTarifMultiplier;
    private String externalCustomerId;
    private String status;
    /**
     * Times are kept as raw strings, unparsed and unvalidated, so start, end and chargeEndTime may
     * be null or in any format the source supplied.
     */
    private String startTime;
    private String endTime;
    private String chargeEndTime;
    private boolean isFinished;
    private String businessType;
    /**
     * All five amounts default to 0.0 when absent, so here a zero cost cannot be told apart from a
     * missing one.
     */
    private double comfortCost;
    private double length;
    private double preallocatedCost;
    private double cost;
    private double margin;
    private String currency;
    private boolean dailyReNew;
    private boolean preAllocation;

    public String getParkingSessionId() {
        return parkingSessionId;
    }

    public String getParkingPurchaseId() {
        return parkingPurchaseId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public boolean isAutoReNew() {
        return autoReNew;
    }

    public int getReminder() {
        return reminder;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getSessionStatus() {
        return sessionStatus;
    }

    /**
     * The getter puts an is prefix before the field name, giving isWasSuccessful; renaming the
     * field does not rename this public method.
     */
    public boolean isWasSuccessful() {
        return wasSuccessful;
    }

    public String getFuncCode() {
        return funcCode;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getMessage() {
        return message;
    }

    public String getNmfrTransactionId() {
        return nmfrTransactionId;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCategory() {
        return category;
    }

    public String getExternalTicketId() {
        return externalTicketId;
    }

    public String getZoneCode() {
        return zoneCode;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public int getZoneTarif() {
        return zoneTarif;
    }

    /**
     * The field already starts with is, so the getter and the field share the name
     * isEstimatedTarif; the same holds for isFixTicketZone and isFinished.
     */
    public boolean isEstimatedTarif() {
        return isEstimatedTarif;
    }

    public boolean isFixTicketZone() {
        return isFixTicketZone;
    }

    public String getZoneType() {
        return zoneType;
    }

    public int getZoneTarifMultiplier() {
        return zoneTarifMultiplier;
    }

    public String getExternalCustomerId() {
        return externalCustomerId;
    }

    public String getStatus() {
        return status;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getChargeEndTime() {
        return chargeEndTime;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public String getBusinessType() {
        return businessType;
    }

    public double getComfortCost() {
        return comfortCost;
    }

    public double getLength() {
        return length;
    }

    public double getPreallocatedCost() {
        return preallocatedCost;
    }

    public double getCost() {
        return cost;
    }

    public double getMargin() {
        return margin;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isDailyReNew() {
        return dailyReNew;
    }

    public boolean isPreAllocation() {
        return preAllocation;
    }
}
