/*
 * Describes an offsite parking purchase: pricing, user, zone, payment, timing, vehicle and ticket
 * details, each exposed through a getter that returns the field unchanged. No setter exists, so
 * apart from the two values the section constructor takes, fields are filled by reflection or stay
 * at Java defaults: null strings, 0.0 doubles and false.
 */
package com.lanmelin.toltopont.network.model.shop;

public class OffsiteParkingPurchaseResponse {

    private String parkingPurchaseId;
    private String status;
    private String nmfrTransactionId;
    private String currency;
    private double price;
    private double margin;
    private String externalPaymentId;
    private String userId;
    private String userEmail;
    private String userNumber;
    private String createdAt;
    private String updatedAt;
    private String zoneName;
    private String zoneCode;
    private String zoneType;
    private String debitCardId;
    private String accountingInfoId;
    private String startTime;
    private String endTime;
    /**
     * Set by the two-argument constructor together with sectionName; the no-argument path leaves
     * it false and sectionName null.
     */
    private boolean isSection;
    private String sectionName;
    private String categoryType;
    private String externalTicketId;
    private String licensePlateNumber;
    /**
     * Kept as a double with no range check, so getVatRate returns whatever value was stored.
     */
    private double vatRate;
    private String countryCode;


    /**
     * Sets only the section flag and name, and every other field stays at its default. For
     * example, on such an instance getPrice() returns 0.0 and getZoneCode() returns null.
     */
    public OffsiteParkingPurchaseResponse(boolean isSection, String sectionName) {
        this.isSection = isSection;
        this.sectionName = sectionName;
    }

    /**
     * Java drops the implicit no-argument constructor once another constructor is declared, so
     * this one keeps it available; instances made here hold only default values.
     */
    public OffsiteParkingPurchaseResponse() {

    }

    public String getParkingPurchaseId() {
        return parkingPurchaseId;
    }

    public String getStatus() {
        return status;
    }

    public String getNmfrTransactionId() {
        return nmfrTransactionId;
    }

    public String getCurrency() {
        return currency;
    }

    public double getPrice() {
        return price;
    }

    public double getMargin() {
        return margin;
    }

    public String getExternalPaymentId() {
        return externalPaymentId;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getZoneName() {
        return zoneName;
    }

    public String getZoneCode() {
        return zoneCode;
    }

    public String getZoneType() {
        return zoneType;
    }

    public String getDebitCardId() {
        return debitCardId;
    }

    public String getAccountingInfoId() {
        return accountingInfoId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isSection() {
        return isSection;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getExternalTicketId() {
        return externalTicketId;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public double getVatRate() {
        return vatRate;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
