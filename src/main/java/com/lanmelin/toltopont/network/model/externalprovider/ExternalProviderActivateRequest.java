/*
 * Mutable body of the external-provider activation call. The constructor sets the visible external
 * code and the user id, and each field can be replaced through its setter.
 */
package com.lanmelin.toltopont.network.model.externalprovider;

public class ExternalProviderActivateRequest {
    private String visibleExternalCode;
    private String userId;
    /**
     * The constructor does not set this field, so it stays null until setDecimalNumber is called.
     * Gson leaves out null fields by default, so the key is then missing from the request.
     */
    private String decimalNumber;

    public ExternalProviderActivateRequest(String visibleExternalCode, String userId) {
        this.visibleExternalCode = visibleExternalCode;
        this.userId = userId;
    }

    public String getVisibleExternalCode() {
        return visibleExternalCode;
    }

    public void setVisibleExternalCode(String visibleExternalCode) {
        this.visibleExternalCode = visibleExternalCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDecimalNumber() {
        return decimalNumber;
    }

    public void setDecimalNumber(String decimalNumber) {
        this.decimalNumber = decimalNumber;
    }
}
