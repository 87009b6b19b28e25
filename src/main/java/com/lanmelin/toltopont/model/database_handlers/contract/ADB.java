/*
 * Names of database nodes and fields for users, feedback, ratings, comments, reports and pictures,
 * plus storage folder names and a helper that returns the device's Android ID.
 */
package com.lanmelin.toltopont.model.database_handlers.contract;

import android.content.Context;
import android.provider.Settings;

import com.lanmelin.toltopont.Configuration;

public final class ADB {
    // Top level nodes
    public static final String USERS = "Users";
    public static final String FEEDBACKS = "Feedbacks";
    public static final String RATINGS = "Ratings";
    /**
     * Same text as ODB.LOCATIONS.
     */
    public static final String LOCATIONS = "Locations";
    public static final String COMMENTS = "Comments";
    public static final String REPORTS = "Reports";
    public static final String PICTURES = "Pictures";

    /**
     * Folder names for stored images, kept apart from the database node names.
     */
    public final class Storage {
        public static final String PROFILEPICTURES = "ProfilePictures";
        public static final String LOCATIONPICTURES = "LocationPictures";
    }

    // fields
    public static final String FIRSTNAME = "FirstName";
    public static final String LASTNAME = "LastName";
    public static final String YOB = "YOB";
    public static final String CITY = "City";
    public static final String ZIP = "PostalCode";
    public static final String GENDER = "Gender";
    public static final String EMAIL = "E-Mail";
    public static final String NEWSLETTER = "Newsletter";
    public static final String PHOTOURL = "PhotoURL";
    public static final String USERNAME = "Username";
    public static final String EMOBILITI_OWNER_ID_LIST = "MobilitiOwnerIds";
    /**
     * Not a literal: it is read from Configuration when ADB is first initialized, so it is not a
     * compile-time constant and cannot be used as a switch label.
     */
    public static final String EMOBILITI_OWNER_ID = Configuration.getEmobilitiOwnerId();
    public static final String ACCEPTEDTERMSVERSION = "AcceptedTermsVersion";

    // Parking
    public static final String PREVCOMMENT_MESSAGE = "_msgPreview";
    /**
     * Together with the message key above, these name the fields of a comment preview: its text,
     * its location id and its time stamp.
     */
    public static final String PREVCOMMENT_LOCID = "_locationId";
    public static final String PREVCOMMENT_TIMESTAMP = "_timeStamp";

    // Parking comments info
    public static final String COMMENT_TIMESTAMP = "TimeStamp";
    public static final String COMMENT_USERID = "UserID";
    public static final String COMMENT_MESSAGE = "Message";

    // Push notifications info
    public static final String USER_DEVICES = "Notification/Devices";

    /**
     * USER_DEVICES contains a slash, so passing it to child() addresses the nested
     * Notification/Devices path, while this key names the Devices node alone.
     */
    public static final String USER_DEVICES_DATA = "Devices";
    public static final String USER_DEVICES_FCM_TOKEN = "FCM_TOKEN";

    // Database data
    public static final String USERS_LIKES = "Likes";

    // Pictures data
    public final static String PICTURES_URL = "_url";
    /**
     * Underscore-prefixed keys of a picture entry, next to its URL.
     */
    public final static String PICTURES_APPROVED = "_approved";

    /**
     * Returns null for a null context; otherwise reads Settings.Secure.ANDROID_ID through the
     * context's content resolver.
     */
    public static String getDeviceId(Context context){
        if(context == null) return null;
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
