/*
 * Immutable pair of an email template code and whether the user allows mail for it;
 * UserPreferenceApi takes it as the body of the mail PATCH.
 */
package com.lanmelin.toltopont.network.model.userpreference;

public class EmailPreference {

    public static final String CHARGING_SUMMARY_FREE = "accounting.chargingSummary.free";

    private final String templateCode;
    private final boolean allowed;

    public EmailPreference(String templateCode, boolean allowed) {
        this.templateCode = templateCode;
        this.allowed = allowed;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public boolean isAllowed() {
        return allowed;
    }
}
