/*
 * Wraps one language code for the language PATCH; the constructor accepts any string, not only
 * KEY_HU or KEY_EN.
 */
package com.lanmelin.toltopont.network.model.userpreference;

public class LanguagePreference {

    public static final String KEY_HU = "hu";
    public static final String KEY_EN = "en";
    @SuppressWarnings("WeakerAccess")
    public final String language;

    public LanguagePreference(String language) {
        this.language = language;
    }
}
