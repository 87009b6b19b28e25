package com.lanmelin.toltopont.feature.util;

import android.util.Log;

import com.lanmelin.toltopont.model.helpers.CrashReport;

/**
 * Static logging shortcuts: states and function brackets go to logcat, errors also to the crash
 * report.
 */
public class BaseLogger {
    private static final String TAG = "BaseLogger";

    public static void logState(String state) {
        Log.d(TAG, state);
    }

    public static void logFunctionStart(String functionName) {
        Log.d(TAG, "start: " + functionName);
    }

    public static void logFunctionEnd(String functionName) {
        Log.d(TAG, "end: " + functionName);
    }

    /**
     * Writes the error to logcat and reports it, without throwing it again.
     */
    public static void logError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
        CrashReport.ReportException(throwable);
    }
}
