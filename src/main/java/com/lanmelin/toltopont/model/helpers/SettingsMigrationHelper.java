package com.lanmelin.toltopont.model.helpers;

import android.content.SharedPreferences;
import android.util.Log;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.model.managers.darkmode.DarkMode;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.userpreference.LanguagePreference;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import javax.inject.Inject;

/**
 * Brings stored settings up to the current format, and the server's notification language in line
 * with the app's language.
 */
public class SettingsMigrationHelper {
    private static final String TAG = "SettingsMigrationHelper";

    /**
     * The format version the settings files are in after migrateSharedPrefIfNeeded.
     */
    private static final int CURRENT_SHARED_PREF_VERSION = 1;

    @Inject
    EmobilitiApi emobilitiApi;

    /**
     * Injects from the app component on construction, so appComponent must exist before this is
     * created.
     */
    public SettingsMigrationHelper() {
        ToltopontApplication.appComponent.inject(this);
    }

    /**
     * Runs at app start, before any user is known, so it works on the unsuffixed settings file.
     * Older unsplit values need no copying, the read helpers fall back to them. The appearance
     * stored under the old key is carried over to the dark mode key when that one is still unset.
     */
    public static void migrateSharedPrefIfNeeded() {
        SharedPreferences settings = SettingsHelper.getSharedPreferencesCompat(SettingsHelper.SETTINGS_APP);
        int version = settings.getInt(SettingsHelper.APP_SHARED_PREF_VERSION, 0);
        if (version >= CURRENT_SHARED_PREF_VERSION) {
            return;
        }
        Log.d(TAG, "migrating shared preferences from version " + version);

        SharedPreferences.Editor editor = settings.edit();
        Object oldAppearance = settings.getAll().get(SettingsHelper.APP_APPEARANCE_MODE);
        if (oldAppearance != null && !settings.contains(SettingsHelper.APP_DARK_MODE)) {
            // Only a value that names a DarkMode is carried over.
            for (DarkMode mode : DarkMode.values()) {
                if (mode.getValue().equals(oldAppearance.toString())) {
                    editor.putString(SettingsHelper.APP_DARK_MODE, mode.getValue());
                }
            }
            editor.remove(SettingsHelper.APP_APPEARANCE_MODE);
        }
        editor.putInt(SettingsHelper.APP_SHARED_PREF_VERSION, CURRENT_SHARED_PREF_VERSION);
        editor.apply();
    }

    /**
     * Sends the app's language as the notification language once; a failed request is tried again
     * on the next login. A null user (logout) or one without an owner id does nothing.
     */
    public void syncUserNotiLangIfNeeded(User user) {
        if (user == null || user.getEmobilitiOwnerID() == null || SharedPreferenceStore.isLanguageSynchronised()) {
            return;
        }
        emobilitiApi.getNotiEmailApi().putLanguagePreference(user, new LanguagePreference(SettingsHelper.getCurrentLanguage()),
                preference -> SharedPreferenceStore.setLanguageSynchronised(true),
                error -> Log.d(TAG, "notification language not synchronised"));
    }
}
