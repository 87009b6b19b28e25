/*
 * Stores and reads the app's user settings in Android SharedPreferences, with one preference file
 * for each category, such as app, search, filters, parking reminders, plate number and favourite
 * locations. The current user string is appended to each category's file name, so setUser decides
 * which set of files later calls touch. The generic read helpers look in that per-user file first
 * and fall back to the unsuffixed file when the key is absent. Every write goes to the per-user
 * file, so a value moves there the first time it is written again. Structured values such as
 * reminders and plate data are kept as Gson JSON strings, and enum and option values as names or
 * raw ints.
 */
package com.lanmelin.toltopont.model.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.model.managers.darkmode.DarkMode;
import com.lanmelin.toltopont.model.managers.map.MapMode;
import com.lanmelin.toltopont.model.pojo.CalendarReminder;
import com.lanmelin.toltopont.model.pojo.DaysOpen;
import com.lanmelin.toltopont.model.pojo.LocationReminder;
import com.lanmelin.toltopont.model.pojo.ParkingTimerReminder;
import com.lanmelin.toltopont.model.pojo.PlateNumberData;
import com.lanmelin.toltopont.model.pojo.PlugTypeOptions;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * All members are static and reach SharedPreferences through the application context, so callers
 * need no Context of their own.
 */
public class SettingsHelper {
    public static final boolean APP_REFETCH_LOCATIONS_DB_ON_FIRST_START = true;

    /**
     * From here to the filter block, constants are keys inside a preference file. The exceptions
     * are SETTINGS_APP and the names from SETTINGS_SEARCH to SETTINGS_FAVOURITE_LOCATION, which
     * name the files themselves.
     */
    protected static final String APP_DARK_MODE = "APP_DARK_MODE";
    protected static final String MAP_CLUSTERING = "MapClustering";
    protected static final String MAP_FAR_CLUSTERING = "MAP_FAR_CLUSTERING";
    protected static final String MAP_DETAILEDICONS = "MapDetailedIcons";
    protected static final String APP_OPENED_COUNT = "AppOpenedCount";
    protected static final String APP_LASTOPENEDAPPVERSION = "LastOpenedVersion";
    protected static final String APP_SUBSCRIPTION_INFO_POPUP_SHOWED_DATE = "APP_SUBSCRIPTION_INFO_POPUP_SHOWED_DATE";
    protected static final String APP_ANNOUNCEMENT_KEYS = "AppAnnouncementKeys";
    protected static final String APP_LANGUAGE = "AppLanguage";
    protected static final String APP_DEFAULT_RFID_KEY = "APP_DEFAULT_RFID_KEY";
    protected static final String APP_OS_TEXTSIZE_MODE = "APP_OS_TEXTSIZE_MODE";
    protected static final String APP_SHARED_PREF_VERSION = "APP_SHARED_PREF_VERSION";
    protected static final String APP_CLUSTER_POPUP_SHOWED = "APP_CLUSTER_POPUP_SHOWED";
    protected static final String APP_LAST_VIEWED_UPDATE_MESSAGE_VERSION = "LastViewedUpdateMessageVersion";
    protected static final String APP_APPEARANCE_MODE = "APP_APPEARANCE_MODE";
    protected static final String MAP_MODE = "MAP_MODE";

    /**
     * Despite the SETTINGS_ prefix, these four are keys stored inside the SETTINGS_APP file, not
     * file names; being public, other classes can refer to the same keys.
     */
    public static final String SETTINGS_CHARGING_NOTIFICATION = "settingsChargingNotification";
    public static final String SETTINGS_PARKING_NOTIFICATION = "settingsParkingNotification";
    public static final String SETTINGS_TAP_TO_VIEW_IMAGES = "settingsTapToViewImages";
    public static final String SETTINGS_ORIGINAL_FONT_SCALE = "SETTINGS_ORIGINAL_FONT_SCALE";

    protected static final String SEARCH_LIST_SORT_BY_CITY = "SEARCH_LIST_SORT_BY_CITY";
    protected static final String FAVOURITE_LOCATION_SORT_BY_CITY = "FAVOURITE_LOCATION_SORT_BY_CITY";

    /**
     * Category file name for general app settings; the per-user suffix from getUser is appended
     * each time the file is opened.
     */
    protected static final String SETTINGS_APP = "ToltoPontAppSettings";

    protected static final String SETTINGS_SEARCH = "ToltoPontSearchSettings";
    protected static final String SETTINGS_PARKING_REMINDER = "ParkingReminder";
    protected static final String SETTINGS_FILTERS = "ToltoPontFilterSettings";
    /**
     * SETTINGS_PLATE_NUMBER and PLATE_NUMBER_DATA share the same string: one names the file and
     * the other the key inside it.
     */
    protected static final String SETTINGS_PLATE_NUMBER = "PlateNumberData";
    protected static final String SETTINGS_FAVOURITE_LOCATION = "ToltoPontFavouriteLocationSettings";

    /**
     * Keys inside the SETTINGS_PARKING_REMINDER file; each holds one Gson-serialised reminder
     * object or list.
     */
    protected static final String PARKING_CALENDARS = "ParkingCalendars";
    protected static final String PARKING_TIMER = "ParkingTimer";
    protected static final String PARKING_LOCATION = "ParkingLocation";
    protected static final String PARKING_PROXIMITY_LOCATION = "ParkingProximityLocation";
    protected static final String PLATE_NUMBER_DATA = "PlateNumberData";

    /**
     * Keys inside the SETTINGS_FILTERS file; Filters.Reset clears them all together from the
     * per-user file.
     */
    protected static final String FILTER_FREEPARKINGONLY= "FreeParkingOnly";
    protected static final String FILTER_FAVOURITESONLY= "FavouritesOnly";
    protected static final String FILTER_FREEUSEONLY= "FreeUseOnly";
    protected static final String FILTER_PUBLICSONLY= "PublicsOnly";
    protected static final String FILTER_EMOBIONLY= "EmobilitiStationsOnly";
    protected static final String FILTER_MINCHARGERSPEED= "MinChargerSpeed";
    protected static final String FILTER_SHOWAC= "ShowAC";
    protected static final String FILTER_SHOWDC= "ShowDC";
    protected static final String FILTER_CABLEATTACHEDONLY = "CableAttachedOnly";
    protected static final String FILTER_PLUGTYPESENABLED = "PlugTypesEnabled";
    protected static final String FILTER_OPENHOURSFILTER = "OpenHoursFilter";

    /**
     * User string used as a suffix on every per-user preference file name; it stays null until
     * setUser is called.
     */
    private static String user;
    /**
     * Maps null to an empty string so a file name is never built with the text "null". With an
     * empty user, the per-user file and the unsuffixed file are the same file.
     */
    public static String getUser() {
        if(user == null){
            return "";
        }
        return user;
    }

    /**
     * Takes effect on the next preference call, because preference objects are looked up afresh on
     * each call rather than held. Passing null switches back to the unsuffixed files.
     */
    public static void setUser(String newUser) {
        user = newUser;
    }

    /**
     * Opens the category file with no user suffix; in this class it is only used as the read-side
     * fallback for values stored before the per-user split.
     */
    public static SharedPreferences getSharedPreferencesCompat(String Key){
        return ToltopontApplication.getAppContext().getSharedPreferences(Key, Context.MODE_PRIVATE);
    }

    /**
     * Appends the user directly with no separator, e.g. category "ToltoPontAppSettings" and user
     * "abc" open the file "ToltoPontAppSettingsabc".
     */
    public static SharedPreferences getSharedPreferencesFor(String Key){
        return ToltopontApplication.getAppContext().getSharedPreferences(Key + SettingsHelper.getUser(), Context.MODE_PRIVATE);
    }

    /**
     * Reads from the per-user file when it holds the key, otherwise from the unsuffixed file, and
     * returns defValue only when neither has it. contains is checked first because getInt alone
     * cannot tell a stored value equal to the default from a missing one. The long, bool and
     * string readers below follow the same order.
     */
    protected static int readHelperInt(String category, String key, int defValue){
        SharedPreferences settings = getSharedPreferencesFor(category);
        if(settings.contains(key)){
            return settings.getInt(key, defValue);
        }
        else{
            // fallback to old unsplit SharedPreferences version
            settings = getSharedPreferencesCompat(category);
            return settings.getInt(key, defValue);
        }
    }

    protected static long readHelperLong(String category, String key, long defValue){
        SharedPreferences settings = getSharedPreferencesFor(category);
        if(settings.contains(key)){
            return settings.getLong(key, defValue);
        }
        else{
            // fallback to old unsplit SharedPreferences version
            settings = getSharedPreferencesCompat(category);
            return settings.getLong(key, defValue);
        }
    }


    protected static boolean readHelperBool(String category, String key, boolean defValue){
        SharedPreferences settings = getSharedPreferencesFor(category);
        if(settings.contains(key)){
            return settings.getBoolean(key, defValue);
        }
        else{
            // fallback to old unsplit SharedPreferences version
            settings = getSharedPreferencesCompat(category);
            return settings.getBoolean(key, defValue);
        }
    }

    protected static String readHelperString(String category, String key, String defValue){
        SharedPreferences settings = getSharedPreferencesFor(category);
        if(settings.contains(key)){
            return settings.getString(key, defValue);
        }
        else{
            // fallback to old unsplit SharedPreferences version
            settings = getSharedPreferencesCompat(category);
            return settings.getString(key, defValue);
        }
    }

    /**
     * Writes only to the per-user file with apply, which updates the in-memory value at once and
     * persists asynchronously. The unsuffixed file is left as it was, but the new per-user value
     * now shadows it on reads; the other writers do the same.
     */
    protected static void writeHelperInt(String category, String key, int value){
        SharedPreferences settings = getSharedPreferencesFor(category);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    protected static void writeHelperLong(String category, String key, long value){
        SharedPreferences settings = getSharedPreferencesFor(category);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    protected static void writeHelperBool(String category, String key, boolean value){
        SharedPreferences settings = getSharedPreferencesFor(category);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    protected static void writeHelperString(String category, String key, String value){
        SharedPreferences settings = getSharedPreferencesFor(category);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * These notification, image and font-scale accessors open the per-user file directly and never
     * fall back to the unsuffixed file, unlike the readHelper methods.
     */
    public static void setChargingNotification(boolean enabled){
        SharedPreferences settings = getSharedPreferencesFor(SETTINGS_APP);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(SETTINGS_CHARGING_NOTIFICATION, enabled);
        editor.apply();
    }

    public static void setParkingNotification(boolean enabled){
        SharedPreferences settings = getSharedPreferencesFor(SETTINGS_APP);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(SETTINGS_PARKING_NOTIFICATION, enabled);
        editor.apply();
    }

    /**
     * Returns true when nothing has been stored, so both notification settings are on until set to
     * false.
     */
    public static boolean isChargingNotificationEnabled(){
        SharedPreferences settings = getSharedPreferencesFor(SETTINGS_APP);
        return settings.getBoolean(SETTINGS_CHARGING_NOTIFICATION, true);
    }

    public static boolean isParkingNotificationEnabled(){
        SharedPreferences settings = getSharedPreferencesFor(SETTINGS_APP);
        return settings.getBoolean(SETTINGS_PARKING_NOTIFICATION, true);
    }

    /**
     * Backed by the SETTINGS_TAP_TO_VIEW_IMAGES key and true when nothing has been stored.
     */
    public static boolean isAutoDownloadImagesOn(){
        SharedPreferences settings = getSharedPreferencesFor(SETTINGS_APP);
        return settings.getBoolean(SETTINGS_TAP_TO_VIEW_IMAGES, true);
    }

    public static void setAutoDownloadingImages(boolean enabled){
        SharedPreferences settings = getSharedPreferencesFor(SETTINGS_APP);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(SETTINGS_TAP_TO_VIEW_IMAGES, enabled);
        editor.apply();
    }

    public static void setOriginalTextSize(float scale){
        SharedPreferences settings = getSharedPreferencesFor(SETTINGS_APP);
        SharedPreferences.Editor editor = settings.edit();
        editor.putFloat(SETTINGS_ORIGINAL_FONT_SCALE, scale);
        editor.apply();
    }

    /**
     * Returns 1f when no scale has been stored by setOriginalTextSize.
     */
    public static float getOriginalTextSize(){
        SharedPreferences settings = getSharedPreferencesFor(SETTINGS_APP);
        return settings.getFloat(SETTINGS_ORIGINAL_FONT_SCALE, 1f);
    }

    /**
     * Defaults to the name of MapMode.Simple. The stored text is turned back with Enum.valueOf,
     * which throws IllegalArgumentException for any string that is not an exact constant name.
     */
    public static MapMode getMapMode(){
        String value = readHelperString(SETTINGS_APP, MAP_MODE, MapMode.Simple.name());

        Log.d("SettingsHelper", "MAP_MODE read:" + value);
        return MapMode.valueOf(value);
    }

    /**
     * Stored by constant name, the form getMapMode parses with valueOf.
     */
    public static void setMapMode(MapMode mapMode){
        writeHelperString(SETTINGS_APP, MAP_MODE, mapMode.name());
        Log.d("SettingsHelper", "MAP_MODE write:" + mapMode.name());
    }

    /**
     * The stored text, or DarkMode.LIGHT.getValue() when unset, goes through DarkMode.valueOf,
     * which accepts only an exact constant name and throws IllegalArgumentException for any other
     * text.
     */
    public static DarkMode getDarkAppearance(){
        String darkMode = readHelperString(SETTINGS_APP, APP_DARK_MODE, DarkMode.LIGHT.getValue());
        return DarkMode.valueOf(darkMode);
    }

    /**
     * Stores mode.getValue(), the text getDarkAppearance later passes to valueOf; the log line
     * prints name() instead.
     */
    public static void setDarkAppearance(DarkMode mode){
        Log.d("SettingsHelper", "APP_DARK_MODE:" + mode.name());
        writeHelperString(SETTINGS_APP, APP_DARK_MODE, mode.getValue());
    }

    /**
     * Default false, so the popup counts as not yet shown until setClusterPopupAlreadyShowed has
     * run.
     */
    public static boolean getClusterPopupAlreadyShowed(){
        boolean result = readHelperBool(SETTINGS_APP, APP_CLUSTER_POPUP_SHOWED, false);
        Log.d("SettingsHelper", "APP_CLUSTER_POPUP_SHOWED:" + result);
        return result;
    }

    public static void setClusterPopupAlreadyShowed(){
        Log.d("SettingsHelper", "set APP_CLUSTER_POPUP_SHOWED:true");
        writeHelperBool(SETTINGS_APP, APP_CLUSTER_POPUP_SHOWED, true);
    }

    /**
     * Writes false instead of removing the key; since the getter's default is also false, both
     * leave the flag reading false.
     */
    public static void deleteClusterPopupAlreadyShowed(){
        Log.d("SettingsHelper", "set APP_CLUSTER_POPUP_SHOWED:false");
        writeHelperBool(SETTINGS_APP, APP_CLUSTER_POPUP_SHOWED, false);
    }

    /**
     * Returns the flag last written by setTextSize, or false when it was never written.
     */
    public static boolean getIsOsTextSize(){
        boolean result = readHelperBool(SETTINGS_APP, APP_OS_TEXTSIZE_MODE, false);
        Log.d("SettingsHelper", "Is OS text size:" + result);
        return result;
    }

    public static void setTextSize(boolean isOsSize){
        Log.d("SettingsHelper", "Is OS text size:" + isOsSize);
        writeHelperBool(SETTINGS_APP, APP_OS_TEXTSIZE_MODE, isOsSize);
    }

    /**
     * Builds a default from the device locale: a Hungarian default locale gets the hu code from
     * resources, and any other locale gets the en code. A language stored with setCurrentLanguage
     * always takes precedence over this default.
     */
    public static String getCurrentLanguage(){
        String defaultLanguage = ToltopontApplication.getAppContext().getString(R.string.common_language_code_en);
        boolean systemLanguageisHungarian = Locale.getDefault().getDisplayLanguage(Locale.ENGLISH).equals("Hungarian"); // language name is given in English
        if(systemLanguageisHungarian){
            defaultLanguage = ToltopontApplication.getAppContext().getString(R.string.common_language_code_hu);
        }

        return readHelperString(SETTINGS_APP, APP_LANGUAGE, defaultLanguage);
    }

    public static void setCurrentLanguage(String language){
        writeHelperString(SETTINGS_APP, APP_LANGUAGE, language);
    }

    /**
     * Serialises the whole list with a fresh Gson into one string under PARKING_CALENDARS,
     * replacing any list stored before.
     */
    public static void setParkingCalendarReminder(List<CalendarReminder> reminder){
        writeHelperString(SETTINGS_PARKING_REMINDER, PARKING_CALENDARS, new Gson().toJson(reminder));
    }

    /**
     * Kept as Gson JSON in its own category file, separate from the parking reminders.
     */
    public static void setPlateNumberData(PlateNumberData reminder){
        writeHelperString(SETTINGS_PLATE_NUMBER, PLATE_NUMBER_DATA, new Gson().toJson(reminder));
    }

    /**
     * Returns null when nothing is stored, because Gson yields null for the empty default string.
     * It also returns null when the stored text cannot be parsed as PlateNumberData
     * (JsonParseException). The other JSON getters below handle empty and unparsable text the same
     * way.
     */
    @Nullable
    public static PlateNumberData getPlateNumberData(){
        String oldValue = readHelperString(SETTINGS_PLATE_NUMBER, PLATE_NUMBER_DATA, "");
        Gson gson = new Gson();
        try {
            return gson.fromJson(oldValue, PlateNumberData.class);
        }
        catch(JsonParseException ex){
            return null;
        }
    }

    /**
     * Overwrites any timer reminder stored earlier under PARKING_TIMER.
     */
    public static void setParkingTimerReminder(ParkingTimerReminder reminder){
        writeHelperString(SETTINGS_PARKING_REMINDER, PARKING_TIMER, new Gson().toJson(reminder));
    }

    @Nullable
    public static ParkingTimerReminder getParkingTimerReminder(){
        String oldValue = readHelperString(SETTINGS_PARKING_REMINDER, PARKING_TIMER, "");
        Gson gson = new Gson();
        try {
            return gson.fromJson(oldValue, ParkingTimerReminder.class);
        }
        catch(JsonParseException ex){
            return null;
        }
    }

    public static void setParkingLocationSaveReminder(LocationReminder reminder){
        writeHelperString(SETTINGS_PARKING_REMINDER, PARKING_LOCATION, new Gson().toJson(reminder));
    }

    /**
     * Kept under PARKING_PROXIMITY_LOCATION, a key separate from the saved-location reminder,
     * although both hold a LocationReminder.
     */
    public static void setParkingProximityLocationReminder(LocationReminder reminder){
        writeHelperString(SETTINGS_PARKING_REMINDER, PARKING_PROXIMITY_LOCATION, new Gson().toJson(reminder));
    }

    @Nullable
    public static LocationReminder getParkingProximityLocationReminder(){
        String oldValue = readHelperString(SETTINGS_PARKING_REMINDER, PARKING_PROXIMITY_LOCATION, "");
        Gson gson = new Gson();
        try {
            return gson.fromJson(oldValue, LocationReminder.class);
        }
        catch(JsonParseException ex){
            return null;
        }
    }

    /**
     * The TypeToken captures List<CalendarReminder>, so Gson rebuilds CalendarReminder elements; a
     * plain List.class would lose the element type.
     */
    @Nullable
    public static List<CalendarReminder> getParkingCalendarReminder(){
        String oldValue = readHelperString(SETTINGS_PARKING_REMINDER, PARKING_CALENDARS, "");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<CalendarReminder>>(){}.getType();
        try{
            return gson.fromJson(oldValue, listType);
        }
        catch(JsonParseException ex){
            return null;
        }
    }

    @Nullable
    public static LocationReminder getParkingLocationSaveReminder(){
        String oldValue = readHelperString(SETTINGS_PARKING_REMINDER, PARKING_LOCATION, "");
        Gson gson = new Gson();
        try{
            return gson.fromJson(oldValue, LocationReminder.class);
        }
        catch(JsonParseException ex){
            return null;
        }
    }

    /**
     * Map display flags; each reads false when nothing has been stored.
     */
    public static boolean getDetailedMapIconsEnabled(){
        return readHelperBool(SETTINGS_APP, MAP_DETAILEDICONS, false);
    }

    public static void setDetailedMapIconsEnabled(boolean enabled){
        writeHelperBool(SETTINGS_APP, MAP_DETAILEDICONS, enabled);
    }

    public static boolean getClustersEnabled(){
        return readHelperBool(SETTINGS_APP, MAP_CLUSTERING, false);
    }

    /**
     * Uses its own key, so far clustering is stored independently of ordinary clustering.
     */
    public static boolean getFarClustersEnabled(){
        return readHelperBool(SETTINGS_APP, MAP_FAR_CLUSTERING, false);
    }

    public static void setClustersEnabled(boolean enabled){
        writeHelperBool(SETTINGS_APP, MAP_CLUSTERING, enabled);
    }

    public static void setFarClustersEnabled(boolean enabled){
        writeHelperBool(SETTINGS_APP, MAP_FAR_CLUSTERING, enabled);
    }

    /**
     * Sort preference for the search list, kept in its own SETTINGS_SEARCH category;
     * getSortByCityDefault gives the value returned when nothing is stored.
     */
    public static class SearchList{
        public static boolean getSortByCityDefault(){
            return true;
        }

        public static boolean getSortByCity(){
            return readHelperBool(SETTINGS_SEARCH, SEARCH_LIST_SORT_BY_CITY, getSortByCityDefault());
        }

        public static void setSortByCity(boolean value){
            writeHelperBool(SETTINGS_SEARCH, SEARCH_LIST_SORT_BY_CITY, value);
        }
    }

    /**
     * Same pattern as SearchList, but in the SETTINGS_FAVOURITE_LOCATION category with its own
     * key, so the two sort settings change independently.
     */
    public static class FavouriteLocation{
        public static boolean getSortByCityDefault(){
            return true;
        }

        public static boolean getSortByCity(){
            return readHelperBool(SETTINGS_FAVOURITE_LOCATION, FAVOURITE_LOCATION_SORT_BY_CITY, getSortByCityDefault());
        }

        public static void setSortByCity(boolean value){
            writeHelperBool(SETTINGS_FAVOURITE_LOCATION, FAVOURITE_LOCATION_SORT_BY_CITY, value);
        }
    }

    /**
     * Filter settings kept in SETTINGS_FILTERS; each getXDefault method supplies the value read
     * when a key is absent.
     */
    public static class Filters{
        /**
         * Clears every key in the per-user filters file in a single apply. Later reads take a key
         * from the unsuffixed file when it has one, and use the defaults otherwise.
         */
        public static void Reset(){
            SharedPreferences settings = getSharedPreferencesFor(SETTINGS_FILTERS);
            SharedPreferences.Editor editor = settings.edit();
            editor.clear();
            editor.apply();
        }

        public static PlugTypeOptions getPlugTypesEnabledDefault(){
            return PlugTypeOptions.all();
        }

        /**
         * Stored as the int from getRawValue and rebuilt with the PlugTypeOptions constructor;
         * with nothing stored, the raw value of PlugTypeOptions.all() is used.
         */
        public static PlugTypeOptions getPlugTypesEnabled(){
            int intValue = readHelperInt(SETTINGS_FILTERS, FILTER_PLUGTYPESENABLED, getPlugTypesEnabledDefault().getRawValue());
            return new PlugTypeOptions(intValue);
        }

        public static void setPlugTypesEnabled(PlugTypeOptions value){
            writeHelperInt(SETTINGS_FILTERS, FILTER_PLUGTYPESENABLED, value.getRawValue());
        }

        public static DaysOpen getOpenHoursFilterDefault(){
            return DaysOpen.none();
        }

        /**
         * The same int round trip for DaysOpen; with nothing stored, the raw value of
         * DaysOpen.none() is used.
         */
        public static DaysOpen getOpenHoursFilter(){
            int intValue = readHelperInt(SETTINGS_FILTERS, FILTER_OPENHOURSFILTER, getOpenHoursFilterDefault().getRawValue());
            return new DaysOpen(intValue);
        }

        public static void setOpenHoursFilter(DaysOpen value){
            writeHelperInt(SETTINGS_FILTERS, FILTER_OPENHOURSFILTER, value.getRawValue());
        }

        public static boolean getCableAttachedOnlyDefault(){
            return false;
        }

        public static boolean getCableAttachedOnly(){
            return readHelperBool(SETTINGS_FILTERS, FILTER_CABLEATTACHEDONLY, getCableAttachedOnlyDefault());
        }

        public static void setCableAttachedOnly(boolean value){
            writeHelperBool(SETTINGS_FILTERS, FILTER_CABLEATTACHEDONLY, value);
        }

        public static boolean getFreeParkingOnlyDefault(){
            return false;
        }

        public static boolean getFreeParkingOnly(){
            return readHelperBool(SETTINGS_FILTERS, FILTER_FREEPARKINGONLY, getFreeParkingOnlyDefault());
        }

        public static void setFreeParkingOnly(boolean value){
            writeHelperBool(SETTINGS_FILTERS, FILTER_FREEPARKINGONLY, value);
        }

        public static boolean getFavouritesOnlyDefault(){
            return false;
        }

        public static boolean getFavouritesOnly(){
            return readHelperBool(SETTINGS_FILTERS, FILTER_FAVOURITESONLY, getFavouritesOnlyDefault());
        }

        public static void setFavouritesOnly(boolean value){
            writeHelperBool(SETTINGS_FILTERS, FILTER_FAVOURITESONLY, value);
        }

        public static boolean getFreeUseOnlyDefault(){
            return false;
        }

        public static boolean getFreeUseOnly(){
            return readHelperBool(SETTINGS_FILTERS, FILTER_FREEUSEONLY, getFreeUseOnlyDefault());
        }

        public static void setFreeUseOnly(boolean value){
            writeHelperBool(SETTINGS_FILTERS, FILTER_FREEUSEONLY, value);
        }

        /**
         * Unlike the other *Only filters in this class, which default to false, this one defaults
         * to true.
         */
        public static boolean getPublicsOnlyDefault(){
            return true;
        }

        public static boolean getPublicsOnly(){
            return readHelperBool(SETTINGS_FILTERS, FILTER_PUBLICSONLY, getPublicsOnlyDefault());
        }

        public static void setPublicsOnly(boolean value){
            writeHelperBool(SETTINGS_FILTERS, FILTER_PUBLICSONLY, value);
        }

        public static boolean getEmobilitiOnlyDefault(){
            return false;
        }

        public static boolean getEmobilitiOnly(){
            return readHelperBool(SETTINGS_FILTERS, FILTER_EMOBIONLY, getEmobilitiOnlyDefault());
        }

        public static void setEmobilitiOnly(boolean value){
            writeHelperBool(SETTINGS_FILTERS, FILTER_EMOBIONLY, value);
        }

        /**
         * Default 0 when nothing is stored; setMinimumChargingSpeed saves the int as given, with
         * no range check.
         */
        public static int getMinimumChargingSpeedDefault(){
            return 0;
        }

        public static int getMinimumChargingSpeed(){
            return readHelperInt(SETTINGS_FILTERS, FILTER_MINCHARGERSPEED, getMinimumChargingSpeedDefault());
        }

        public static void setMinimumChargingSpeed(int value){
            writeHelperInt(SETTINGS_FILTERS, FILTER_MINCHARGERSPEED, value);
        }

        /**
         * AC and DC both default to true when nothing is stored.
         */
        public static boolean getShowACDefault(){
            return true;
        }

        public static boolean getShowAC(){
            return readHelperBool(SETTINGS_FILTERS, FILTER_SHOWAC, getShowACDefault());
        }

        public static void setShowAC(boolean value){
            writeHelperBool(SETTINGS_FILTERS, FILTER_SHOWAC, value);
        }

        public static boolean getShowDCDefault(){
            return true;
        }

        public static boolean getShowDC(){
            return readHelperBool(SETTINGS_FILTERS, FILTER_SHOWDC, getShowDCDefault());
        }

        public static void setShowDC(boolean value){
            writeHelperBool(SETTINGS_FILTERS, FILTER_SHOWDC, value);
        }
    }

    /**
     * Returns 0 when the count was never written.
     */
    public static int getAppOpenedCount(){
        return SettingsHelper.readHelperInt(SETTINGS_APP, APP_OPENED_COUNT, 0);
    }

    /**
     * Read-modify-write: the read goes through the fallback, so a count found only in the
     * unsuffixed file carries over, and the result goes to the per-user file. For example, a
     * stored 4 becomes 5. Because apply updates memory at once, the next call reads 5.
     */
    public static void IncreaseAppOpenedCount(){
        int count = getAppOpenedCount();
        count++;
        SettingsHelper.writeHelperInt(SETTINGS_APP, APP_OPENED_COUNT, count);
    }

    /**
     * Returns null, not an empty string, when no version has been recorded.
     */
    public static String getLastOpenedVersion(){
        return SettingsHelper.readHelperString(SETTINGS_APP, APP_LASTOPENEDAPPVERSION, null);
    }

    public static void setLastOpenedVersion(String version){
        SettingsHelper.writeHelperString(SETTINGS_APP, APP_LASTOPENEDAPPVERSION, version);
    }



    /**
     * Epoch milliseconds of the last time the value was set; 0 when never set.
     */
    public static long getSubscriptionInfoShowedDateTime(){
        return SettingsHelper.readHelperLong(SETTINGS_APP, APP_SUBSCRIPTION_INFO_POPUP_SHOWED_DATE, 0l);
    }

    /**
     * Calendar.getInstance().getTime().getTime() is the current time in milliseconds since the
     * epoch, the same scale getSubscriptionInfoShowedDateTime returns.
     */
    public static void setSubscriptionInfoShowedDateTime(){
        long now = Calendar.getInstance().getTime().getTime();
        SettingsHelper.writeHelperLong(SETTINGS_APP, APP_SUBSCRIPTION_INFO_POPUP_SHOWED_DATE, now);
    }



    /**
     * An empty string stands for no key: the getter maps "" to null and the setter maps null to
     * "", so storing "" and storing null read back the same.
     */
    @Nullable
    public static String getAppDefaultRfidKey(){
        String key = SettingsHelper.readHelperString(SETTINGS_APP, APP_DEFAULT_RFID_KEY, "");
        if(key.equals("")){
            return null;
        }
        return key;
    }

    public static void setAppDefaultRfidKey(@Nullable String key){
        if(key == null){
           key = "";
        }
        SettingsHelper.writeHelperString(SETTINGS_APP, APP_DEFAULT_RFID_KEY, key);
    }

    /**
     * Uses the same empty-string convention as the RFID key, so "" and null are indistinguishable
     * on read.
     */
    @Nullable
    public static String getAnnouncementKeys(){
        String key = SettingsHelper.readHelperString(SETTINGS_APP, APP_ANNOUNCEMENT_KEYS, "");
        if(key.equals("")){
            return null;
        }
        return key;
    }

    public static void setAnnouncementKeys(@Nullable String key){
        if(key == null){
           key = "";
        }
        SettingsHelper.writeHelperString(SETTINGS_APP, APP_ANNOUNCEMENT_KEYS, key);
    }

    /**
     * Holds the formatted version after the first successful lookup, so later calls return it
     * without asking PackageManager again.
     */
    private static String versionFullName = null;
    /**
     * Builds "versionName (versionCode)"; for example, name 2.1 and code 57 give "2.1 (57)". On
     * NameNotFoundException the error is reported and "?" is returned without caching, so the next
     * call tries again.
     */
    public static String getCurrentVersionFullName(){
        if(versionFullName != null){
            return versionFullName;
        }

        try {
            Context context = ToltopontApplication.getAppContext();
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), 0);

            versionFullName = info.versionName + " (" + info.versionCode + ")";
            return versionFullName;
        } catch (PackageManager.NameNotFoundException ex) {
            CrashReport.ReportException(ex);
            return "?";
        }
    }
}
