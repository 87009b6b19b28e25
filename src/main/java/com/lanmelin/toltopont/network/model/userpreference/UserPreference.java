/*
 * Immutable snapshot of a user's preferences: user id, language code and per-template email
 * settings.
 */
package com.lanmelin.toltopont.network.model.userpreference;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPreference {

    public final String userId;
    public final String languagePreference;
    /**
     * The JSON key is mailPreferences while the Java field is emailPreferences; the other two
     * fields use their own names as keys.
     */
    @SerializedName("mailPreferences")
    public final List<EmailPreference> emailPreferences;

    public UserPreference(String userId, String languagePreference, List<EmailPreference> emailPreferences) {
        this.userId = userId;
        this.languagePreference = languagePreference;
        // Stores the caller's list itself, not a copy.
        this.emailPreferences = emailPreferences;
    }

    @Override
    public String toString() {
        return "UserPreference{" +
                "userId='" + userId + '\'' +
                ", languagePreference='" + languagePreference + '\'' +
                ", emailPreferences=" + emailPreferences +
                '}';
    }
}
