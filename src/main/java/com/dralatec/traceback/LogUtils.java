package com.dralatec.traceback;

import android.util.Log;

import org.json.JSONObject;

/**
 * The SDK's log output. Debug lines are written only while {@link #logDebug} is set;
 * info, warnings and errors always are. The Ext variants are the messages meant for the app's developer.
 */
public final class LogUtils {

    /**
     * Read on every call, so setting it affects the very next debug line.
     */
    public static boolean logDebug = false;

    private LogUtils() {
    }

    public static void LogDebug(String tag, String message) {
        if (logDebug) {
            Log.d(tag, message);
        }
    }

    /**
     * The parts are joined by one space; a null details or json prints as "null".
     */
    public static void LogDebug(String tag, String message, String details) {
        if (logDebug) {
            Log.d(tag, message + " " + details);
        }
    }

    public static void LogDebug(String tag, String message, JSONObject json) {
        if (logDebug) {
            Log.d(tag, message + " " + json);
        }
    }

    public static void LogInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void LogWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void LogError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void LogError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /**
     * Writes the same as LogInfo, but keeps the lines meant for the app's developer separate from
     * the SDK's own.
     */
    public static void ExtLogInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void ExtLogError(String tag, String message) {
        Log.e(tag, message);
    }
}
