/*
 * Plain data holder for a user record read from JSON: each field maps to a same-named JSON key and
 * has a getter and setter, and the id is exposed through two getters. Boxed Boolean and Integer
 * fields let an absent or null key stay null instead of becoming false or 0, so callers must
 * null-check before unboxing.
 */
package com.lanmelin.toltopont.network.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("isGuest")
    @Expose
    private Boolean isGuest;
    @SerializedName("isFleet")
    @Expose
    private Boolean isFleet;
    /**
     * Kept as the raw string from the payload; no date parsing happens here.
     */
    @SerializedName("registrationDate")
    @Expose
    private String registrationDate;
    @SerializedName("activeFrom")
    @Expose
    private Integer activeFrom;
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("invoicingPeriodId")
    @Expose
    private Integer invoicingPeriodId;
    @SerializedName("userNumber")
    @Expose
    private String userNumber;

    /**
     * Returns the same userId field as getUserId; there is no separate owner field, so setUserId
     * changes both results.
     */
    public String getOwnerId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getIsGuest() {
        return isGuest;
    }

    public void setIsGuest(Boolean isGuest) {
        this.isGuest = isGuest;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Boolean getIsFleet() {
        return isFleet;
    }

    public void setIsFleet(Boolean isFleet) {
        this.isFleet = isFleet;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public Integer getActiveFrom() {
        return activeFrom;
    }

    public void setActiveFrom(Integer activeFrom) {
        this.activeFrom = activeFrom;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Integer getInvoicingPeriodId() {
        return invoicingPeriodId;
    }

    public void setInvoicingPeriodId(Integer invoicingPeriodId) {
        this.invoicingPeriodId = invoicingPeriodId;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }
}
