/*
 * Static front for Firebase Analytics. Initialize must run with a Context before any LogEvent
 * call, because smLogger stays null until then and logEvent would throw a NullPointerException.
 */
package com.lanmelin.toltopont.model.helpers;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics
{
    private static FirebaseAnalytics smLogger;

    private Analytics()
    {
    }

    public static void Initialize(Context aContext)
    {
        smLogger = FirebaseAnalytics.getInstance(aContext);
    }

    public static void LogEvent(String aEvent)
    {
        // A null Bundle logs the event without any parameters.
        LogEvent(aEvent, null);
    }

    public static void LogEvent(String aEvent, Bundle aProperties)
    {
        smLogger.logEvent(aEvent, aProperties);
    }
}
