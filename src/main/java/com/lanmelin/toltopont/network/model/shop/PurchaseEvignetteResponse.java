package com.lanmelin.toltopont.network.model.shop;

/**
 * An e-vignette purchase, as the purchase request answers it, as its payload under the user's
 * reseller/evignette node follows it, and as the purchase history lists it. status goes to
 * Processed, or to TerminatedRegistration or UnsuccessPayment when the payment fails. The dates
 * are ISO texts. An instance made with (true, name) is only a section header of a list.
 */
public class PurchaseEvignetteResponse {

    private String vignettePurchaseId;
    private String status;
    private String nmfrTransactionId;
    private String nmfrType;
    private String nmfrCategory;
    private String vignetteCategory;
    private String vignetteDisplayName;
    private String vignetteNumber;
    private String licensePlateNumber;
    private int price;
    private int margin;
    private String currency;
    private String validityStart;
    private String validityEnd;
    private String createdAt;
    private boolean active;
    private boolean isSection;
    private String sectionName;

    public PurchaseEvignetteResponse(boolean isSection, String sectionName) {
        this.isSection = isSection;
        this.sectionName = sectionName;
    }

    /**
     * Needed by the Firebase snapshot mapping.
     */
    public PurchaseEvignetteResponse() {
    }

    public String getVignettePurchaseId() {
        return vignettePurchaseId;
    }

    public String getStatus() {
        return status;
    }

    public String getNmfrTransactionId() {
        return nmfrTransactionId;
    }

    public String getNmfrType() {
        return nmfrType;
    }

    public String getNmfrCategory() {
        return nmfrCategory;
    }

    public String getVignetteCategory() {
        return vignetteCategory;
    }

    public String getVignetteDisplayName() {
        return vignetteDisplayName;
    }

    public String getVignetteNumber() {
        return vignetteNumber;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public int getPrice() {
        return price;
    }

    public int getMargin() {
        return margin;
    }

    public String getCurrency() {
        return currency;
    }

    public String getValidityStart() {
        return validityStart;
    }

    public String getValidityEnd() {
        return validityEnd;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isSection() {
        return isSection;
    }

    public String getSectionName() {
        return sectionName;
    }
}
