/*
 * Stores app preferences in Android SharedPreferences, in a separate file per user named from
 * PREF_NAME plus SettingsHelper.getUser(). Every write goes to the current user's file. Most reads
 * check that file first and fall back to the shared PREF_NAME file only when the key is absent
 * there. All access goes through static methods, so injected PreferenceStorage instances and
 * direct static callers read and write the same data. Two static fields keep in-memory copies of
 * the first-open and parking-popup values for the life of the process.
 */
package com.lanmelin.toltopont.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SharedPreferenceStore implements PreferenceStorage {
    public static final String TAG = "STORE";




    public static final String KEY_SHOW_NOTI_ARRIVED_FLAG = "KEY_SHOW_NOTI_ARRIVED_FLAG";
    public static final String KEY_PARKING_POPUP_OPEN = "KEY_PARKING_POPUP_OPEN";
    public  static final String KEY_FIRST_OPEN = "KEY_FIRST_OPEN";
    public static final String KEY_LANGUAGE_SYNCHRONISED = "KEY_LANGUAGE_SYNCHRONISED";


    /**
     * Null until first loaded; once set, getFirstOpen returns it without reading storage, and only
     * setFirstOpen changes it.
     */
    private static Boolean isFirstOpen = null;
    private static Boolean shouldShowParkingPopup = null;
    public static final String PREF_NAME = "StorePrefName";

    @Inject
    public SharedPreferenceStore(){

    }


    /**
     * The file name is resolved on every call, so after the user changes, the next access opens
     * that user's file.
     */
    private static SharedPreferences getSharedPreferences() {
        SharedPreferences prefs = ToltopontApplication.getInstance()
                .getSharedPreferences(PREF_NAME + SettingsHelper.getUser(), Context.MODE_PRIVATE);


        return prefs;
    }

    /**
     * Shared file that the getters only read as a fallback; nothing here writes to it.
     */
    private static SharedPreferences getSharedPreferencesCompat() {
        SharedPreferences prefs =
                ToltopontApplication.getInstance().getSharedPreferences(
                        PREF_NAME, Context.MODE_PRIVATE);


        return prefs;
    }

    public static boolean getNotiArrived() {
        SharedPreferences sp = getSharedPreferences();
        // Defaults to false when neither file holds the key.
        if(sp.contains(KEY_SHOW_NOTI_ARRIVED_FLAG))
            return sp.getBoolean(KEY_SHOW_NOTI_ARRIVED_FLAG, false);
        else
            return getSharedPreferencesCompat().getBoolean(KEY_SHOW_NOTI_ARRIVED_FLAG, false);
    }

    public static void saveNotiArrivedFlag(boolean value) {
        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(KEY_SHOW_NOTI_ARRIVED_FLAG, value);
        editor.apply();
    }

    public static void setSnowFallFlag(boolean value) {
        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("FLAG_SNOWFALL_ENABLED", value);
        editor.apply();
    }

    public static boolean getSnowFallFlag() {
        SharedPreferences sp = getSharedPreferences();
        // Unlike the other flags, this one defaults to true when it is absent from both files.
        if(sp.contains("FLAG_SNOWFALL_ENABLED"))
            return sp.getBoolean("FLAG_SNOWFALL_ENABLED", true);
        else
            return getSharedPreferencesCompat().getBoolean("FLAG_SNOWFALL_ENABLED", true);

    }



    @Override
    public void setFlag(boolean flag, String key) {
        setFlagStatic(flag, key);
    }

    @Override
    public boolean getFlag(String key) {
        return getFlagStatic(key);
    }

    @Override
    public void setString(String key, String value) {
        setStringStatic(key, value);
    }

    @Override
    public String getString(String key) {
        return getStringStatic(key);
    }

    // generic setter
    public static void setStringStatic(String key, String val) {
        Log.d(TAG, "SharedPrefManager, setStringStatic(" + key + ") as : " + val);

        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, val);
        editor.apply();
    }

    // generic getter
    public static String getStringStatic(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        try {
            if(sharedPreferences.contains(key))
                return sharedPreferences.getString(key, "");
            else
                return getSharedPreferencesCompat().getString(key, "");
        }
        catch (ClassCastException e) {
            sharedPreferences.edit().remove(key).apply();
            return "";
        }
    }

    // generic setter
    public static void setFlagStatic(boolean val, String key) {
        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, val);
        editor.apply();
    }

    // generic getter
    public static boolean getFlagStatic(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        // Unset keys read as false, so callers cannot tell a stored false from a key that was
        // never stored.
        if(sharedPreferences.contains(key))
            return sharedPreferences.getBoolean(key, false);
        else
            return getSharedPreferencesCompat().getBoolean(key, false);
    }



    public static void setFirstOpen(boolean val) {
        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(KEY_FIRST_OPEN, val);
        editor.apply();
        // Keeps the in-memory copy in step with the write, because getFirstOpen will not read
        // storage again once it has a value.
        isFirstOpen = val;
    }

    public static boolean getFirstOpen() {
        // Defaults to true: with no stored value in either file, this counts as the first open.
        if(isFirstOpen == null) {
            SharedPreferences sharedPreferences = getSharedPreferences();
            if(sharedPreferences.contains(KEY_FIRST_OPEN))
                isFirstOpen = sharedPreferences.getBoolean(KEY_FIRST_OPEN, true);
            else
                isFirstOpen = getSharedPreferencesCompat().getBoolean(KEY_FIRST_OPEN, true);
        }
        return isFirstOpen;
    }


    public static void setParkingPopupShow(boolean val) {
        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(KEY_PARKING_POPUP_OPEN, val);
        editor.apply();
        shouldShowParkingPopup = val;
    }




    /**
     * Goes through the generic flag path, so it reads false until set.
     */
    public static void setLanguageSynchronised(boolean synchronised) {
        setFlagStatic(synchronised, KEY_LANGUAGE_SYNCHRONISED);
    }

    public static boolean isLanguageSynchronised() {
        return getFlagStatic(KEY_LANGUAGE_SYNCHRONISED);
    }
}
