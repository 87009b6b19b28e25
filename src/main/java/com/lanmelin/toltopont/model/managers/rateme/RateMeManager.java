/*
 * Decides whether to show a rating prompt, and keeps each of the user's answers in fields and in a
 * shared-preferences group so they survive restarts. The constructor loads every flag, timestamp
 * and counter once. Each setter then updates its field and persists it, so the checks only read
 * the in-memory copies. Both should-show checks test, in order: already rated, never ask again,
 * then the ask-later cooldown measured from the last shown time.
 */
package com.lanmelin.toltopont.model.managers.rateme;

import android.content.SharedPreferences;

import com.lanmelin.toltopont.model.helpers.SettingsHelper;

import java.util.Date;

public class RateMeManager {

    protected final SharedPreferences sharedPref;

    protected static final String PREF_CLUSTER = "PREF_RATE_MANAGER";
    protected static final String KEY_IS_RATED = "KEY_IS_RATED";
    protected static final String KEY_ASK_LATER = "KEY_ASK_LATER";
    protected static final String KEY_NEVER_ASK_AGAIN = "KEY_NEVER_ASK_AGAIN";
    protected static final String KEY_LAST_SHOWN = "KEY_LAST_SHOWN";
    protected static final String KEY_CUSTOM_COUNTER = "KEY_CUSTOM_COUNTER";

    /**
     * hasCustomThresholdActivated turns true once the stored counter reaches 5, for example on the
     * fifth incrementCustomCounter call from a fresh counter of 0.
     */
    protected final long customThresholdCounter = 5;
    /**
     * Compared directly with chargingLength, so callers must pass seconds: 899 is rejected, 900
     * passes.
     */
    final int thresholdTimeForChargingCdr = 15 * 60; //seconds
    /**
     * 30 days is 2,592,000 seconds; it is multiplied by 1000 before being compared with
     * millisecond timestamps.
     */
    protected final long showInterval = 30 * 24 * 60 * 60; //time interval in seconds

    protected boolean isAlreadyRated;
    protected boolean isAskMeLater;
    protected boolean isNeverAskAgain;
    protected long lastShown;
    protected long customCounter;

    public RateMeManager() {
        this.sharedPref = SettingsHelper.getSharedPreferencesFor(PREF_CLUSTER);
        this.isAlreadyRated = readHelperBool(KEY_IS_RATED);
        this.isAskMeLater = readHelperBool(KEY_ASK_LATER);
        this.isNeverAskAgain = readHelperBool(KEY_NEVER_ASK_AGAIN);
        this.lastShown = readHelperLong(KEY_LAST_SHOWN);
        this.customCounter = readHelperLong(KEY_CUSTOM_COUNTER);
    }

    /**
     * Adds only the minimum-length gate in front of the same rule chain as shouldShow. Example:
     * with ask-later recorded at time T ms, a 1200-second charge shows the prompt only once the
     * current time passes T + 2,592,000,000.
     */
    public boolean shouldShowAfterChargingLength(long chargingLength) {
        if (chargingLength < thresholdTimeForChargingCdr) {
            return false;
        }
        if (isAlreadyRated) {
            return false;
        }
        if (isNeverAskAgain) {
            return false;
        }
        if (isAskMeLater) {
            // lastShown is in milliseconds
            return new Date().getTime() > lastShown + showInterval * 1000;
        }
        return true;
    }

    /**
     * Same rules as the charging check, including "never ask again", but without the length
     * threshold.
     */
    public boolean shouldShow() {
        if (isAlreadyRated) {
            return false;
        }
        if (isNeverAskAgain) {
            return false;
        }
        if (isAskMeLater) {
            // lastShown is in milliseconds
            return new Date().getTime() > lastShown + showInterval * 1000;
        }
        return true;
    }

    public void setRated() {
        this.isAlreadyRated = true;
        writeHelperBool(KEY_IS_RATED, isAlreadyRated);
    }

    /**
     * Also stamps the shown time, which starts the 30-day cooldown that both checks apply while
     * this flag is set.
     */
    public void setAskMeLater() {
        this.isAskMeLater = true;
        writeHelperBool(KEY_ASK_LATER, isAskMeLater);
        setShownDate();
    }

    public void setNeverAskAgain() {
        this.isNeverAskAgain = true;
        writeHelperBool(KEY_NEVER_ASK_AGAIN, isNeverAskAgain);
    }

    /**
     * Moves the cooldown start to now; the checks only consult it while ask-later is set.
     */
    public void setShownDate() {
        this.lastShown = new Date().getTime();
        writeHelperLong(KEY_LAST_SHOWN, lastShown);
    }

    public void incrementCustomCounter() {
        this.customCounter += 1;
        writeHelperLong(KEY_CUSTOM_COUNTER, customCounter);
    }

    public boolean hasCustomThresholdActivated() {
        return this.customCounter >= this.customThresholdCounter;
    }

    /**
     * Prefers the value in sharedPref and falls back to the compat preferences of the same group
     * only when the key is absent, defaulting to 0. Writes go only to sharedPref, so after the
     * first write of a key the fallback is no longer read for it.
     */
    private long readHelperLong(String key) {
        if (sharedPref.contains(key)) {
            return sharedPref.getLong(key, 0);
        } else {
            return SettingsHelper.getSharedPreferencesCompat(PREF_CLUSTER).getLong(key, 0);
        }
    }

    /**
     * Same lookup order as readHelperLong, defaulting to false when neither store has the key.
     */
    private boolean readHelperBool(String key) {
        if (sharedPref.contains(key)) {
            return sharedPref.getBoolean(key, false);
        } else {
            return SettingsHelper.getSharedPreferencesCompat(PREF_CLUSTER).getBoolean(key, false);
        }
    }

    /**
     * apply persists without blocking the caller; the field was already updated, so the checks see
     * the new value at once.
     */
    private void writeHelperLong(String key, long value) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    private void writeHelperBool(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
