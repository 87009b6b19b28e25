/*
 * Forms the request body for ResellerApi.purchaseEvignette. It carries a vignette price id, the
 * plate number and country, the validity start, the vehicle, and the payer's accounting info,
 * debit card and user ids. It can be built empty and filled through setters, or all at once
 * through the eight-argument constructor. No field is checked or parsed, so validityStart and
 * vehicle are sent as whatever strings the caller gives.
 */
package com.lanmelin.toltopont.network.model.shop;

public class PurchaseEvignetteRequest {

    private int vignettePriceId;
    private String licensePlateNumber;
    private String licensePlateCountry;
    private String validityStart;
    private String vehicle;
    private String accountingInfoId;
    private String debitCardId;
    private String userId;

    /**
     * Leaves vignettePriceId at 0 and every string null until the setters run.
     */
    public PurchaseEvignetteRequest() {}

    /**
     * Arguments are positional and seven of them are Strings, so swapping two, such as
     * accountingInfoId and debitCardId, still compiles and sends the wrong values.
     */
    public PurchaseEvignetteRequest(final int vignettePriceId, final String licensePlateNumber,  final String licensePlateCountry,
                                    final String validityStart, final String vehicle, final String accountingInfoId,
                                    final String debitCardId, final String userId) {
        this.vignettePriceId = vignettePriceId;
        this.licensePlateNumber = licensePlateNumber;
        this.licensePlateCountry = licensePlateCountry;
        this.validityStart = validityStart;
        this.vehicle = vehicle;
        this.accountingInfoId = accountingInfoId;
        this.debitCardId = debitCardId;
        this.userId = userId;
    }

    public int getVignettePriceId() {
        return vignettePriceId;
    }

    public void setVignettePriceId(int vignettePriceId) {
        this.vignettePriceId = vignettePriceId;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public String getLicensePlateCountry() {
        return licensePlateCountry;
    }

    public void setLicensePlateCountry(String licensePlateCountry) {
        this.licensePlateCountry = licensePlateCountry;
    }

    public String getValidityStart() {
        return validityStart;
    }

    public void setValidityStart(String validityStart) {
        this.validityStart = validityStart;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getAccountingInfoId() {
        return accountingInfoId;
    }

    public void setAccountingInfoId(String accountingInfoId) {
        this.accountingInfoId = accountingInfoId;
    }

    public String getDebitCardId() {
        return debitCardId;
    }

    public void setDebitCardId(String debitCardId) {
        this.debitCardId = debitCardId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
