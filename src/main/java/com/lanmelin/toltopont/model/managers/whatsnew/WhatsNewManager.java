/*
 * Tracks whether the what's-new screen has been seen for the hard-coded version by storing that
 * version string in preferences.
 */
package com.lanmelin.toltopont.model.managers.whatsnew;

import com.lanmelin.toltopont.storage.PreferenceStorage;

import javax.inject.Inject;

public class WhatsNewManager {
    protected final String WHATS_NEW_SHOWED_VERSION = "4.5.12";
    private final String KEY_WHATS_NEW_SHOWED_VERSION = "KEY_WHATS_NEW_SHOWED";
    private final PreferenceStorage preferenceStorage;

    @Inject
    public WhatsNewManager(PreferenceStorage preferenceStorage) {
        this.preferenceStorage = preferenceStorage;
    }

    public boolean getShouldShowWhatsNew() {
        // True when nothing is stored yet or the stored value names a different version. After
        // setSeenWhatsNew it stays false until the constant changes.
        return !WHATS_NEW_SHOWED_VERSION.equals(preferenceStorage.getString(KEY_WHATS_NEW_SHOWED_VERSION));
    }

    public void setSeenWhatsNew() {
        preferenceStorage.setString(KEY_WHATS_NEW_SHOWED_VERSION, WHATS_NEW_SHOWED_VERSION);
    }
}
