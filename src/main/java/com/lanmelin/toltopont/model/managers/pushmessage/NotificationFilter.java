/*
 * Defines the four charging start and stop notification filters, free and paid, and maps each one
 * to the Firebase child key that stores whether it is on or off.
 */
package com.lanmelin.toltopont.model.managers.pushmessage;

public enum NotificationFilter
{
    FILTER_CHARGING_START_SUCCESS_FREE,
    FILTER_CHARGING_START_SUCCESS_PAID,
    FILTER_CHARGING_STOP_SUCCESS_FREE,
    FILTER_CHARGING_STOP_SUCCESS_PAID;

    /**
     * Returns the lowercase node key for a filter; callers treat the null from the default branch
     * as "no node" and skip the write.
     */
    public static String getNodeString(NotificationFilter notiFilter)
    {
        switch (notiFilter)
        {
            case FILTER_CHARGING_START_SUCCESS_FREE:
                return "charging_start_success_free";
            case FILTER_CHARGING_START_SUCCESS_PAID:
                return "charging_start_success_paid";
            case FILTER_CHARGING_STOP_SUCCESS_FREE:
                return "charging_stop_success_free";
            case FILTER_CHARGING_STOP_SUCCESS_PAID:
                return "charging_stop_success_paid";
            default:
                return null;
        }
    }
}
