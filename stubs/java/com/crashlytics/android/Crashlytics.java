// Plain stand-in for Crashlytics: the user id, keys and log lines are kept in memory and sent nowhere.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Crashlytics extends Kit {
    private static String userIdentifier;
    private static final Map<String, String> keys = new HashMap<>();
    private static final List<String> logLines = new ArrayList<>();

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static synchronized void setString(String key, String value) {
        keys.put(key, value);
    }

    public static synchronized void log(String message) {
        logLines.add(message);
    }

    public static synchronized List<String> getLogLines() {
        return new ArrayList<>(logLines);
    }
}
