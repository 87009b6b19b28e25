/*
 * Sends log lines and exceptions to Firebase Crashlytics, to logcat, or to both. LogVerbose and
 * LogDebug prefix the message with the calling class, method and line number, which they read from
 * the current stack trace. LogSimple writes the raw message to both logcat and Crashlytics.
 * Exceptions from Crashlytics calls are caught and printed instead of reaching the caller.
 */
package com.lanmelin.toltopont.model.helpers;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/***
 * Helps us log every important information and submit them to Firebase
 */
public class CrashReport
{
    /*
     * Do we maintain a local log file?
     */
    private static final boolean LOCAL_LOG = false;

    public static void LogVerbose(String aMessage)
    {
        StackTraceElement [] stackTraceElements = Thread.currentThread().getStackTrace();

        // Something went wrong, but don't crash the app
        if(stackTraceElements == null || stackTraceElements.length < 4)
        {
            return;
        }

        if(aMessage == null || aMessage.isEmpty())
        {
            return;
        }

        // On Android the captured trace starts with the VM's trace method, Thread.getStackTrace
        // and then this method, so index 3 is the method that called LogVerbose. The length check
        // above guarantees that this entry exists.
        StackTraceElement currentCaller = stackTraceElements[3];

        aMessage = currentCaller.getClassName().concat("::").concat(currentCaller.getMethodName()).concat("[")
                .concat(String.valueOf(currentCaller.getLineNumber())).concat("]: ")
                .concat(aMessage);

        try
        {
            FirebaseCrashlytics.getInstance().log(aMessage);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other log methods, this one does no null or empty check and adds no caller
     * prefix.
     */
    public static void LogSimple(String aMessage)
    {
        Log.e("CRASHREPORT DEBUG LOG", aMessage);

        try
        {
            FirebaseCrashlytics.getInstance().log(aMessage);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same caller-prefixed line as LogVerbose but writes it only to logcat, never to
     * Crashlytics.
     */
    public static void LogDebug(String aMessage)
    {
        StackTraceElement [] stackTraceElements = Thread.currentThread().getStackTrace();

        // Something went wrong, but don't crash the app
        if(stackTraceElements == null || stackTraceElements.length < 4)
        {
            return;
        }

        if(aMessage == null || aMessage.isEmpty())
        {
            return;
        }

        StackTraceElement currentCaller = stackTraceElements[3];

        aMessage = currentCaller.getClassName().concat("::").concat(currentCaller.getMethodName()).concat("[")
                .concat(String.valueOf(currentCaller.getLineNumber())).concat("]: ")
                .concat(aMessage);

        Log.e("CRASHREPORT DEBUG LOG", aMessage);
    }

    /**
     * Records the throwable in Crashlytics as a non-fatal exception without rethrowing it.
     */
    public static void ReportException(Throwable aThrowable)
    {
        try
        {
            FirebaseCrashlytics.getInstance().recordException(aThrowable);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
