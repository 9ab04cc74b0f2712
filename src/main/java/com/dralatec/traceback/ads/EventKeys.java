package com.dralatec.traceback.ads;

/**
 * The names of the event fields and events that the SDK's classes share. The source holds none
 * of their values, so each one is labelled with its own constant's name.
 */
public final class EventKeys {

    private EventKeys() {
    }

    /**
     * Each value equals its constant's name, so no two keys collide and a key read from an event
     * shows which constant wrote it.
     */
    public static final String ADVERTISER_ID = "ADVERTISER_ID";
    public static final String ADVERTISER_ID_TYPE = "ADVERTISER_ID_TYPE";
    public static final String AD_NETWORK = "AD_NETWORK";
    public static final String AD_TYPE = "AD_TYPE";
    public static final String CACHED = "CACHED";
    public static final String CATEGORY = "CATEGORY";
    public static final String CLICK_URL = "CLICK_URL";
    public static final String DESTINATION_URL = "DESTINATION_URL";
    public static final String DUPLICATE = "DUPLICATE";
    public static final String DUPLICATE_CLICK = "DUPLICATE_CLICK";
    public static final String ELAPSED_TIME = "ELAPSED_TIME";
    public static final String EXCLUDED_KEY = "EXCLUDED_KEY";
    public static final String IMPLIES_DISPLAY = "IMPLIES_DISPLAY";
    public static final String INITIAL_SCREEN = "INITIAL_SCREEN";
    public static final String LANDING_URL = "LANDING_URL";
    public static final String MESSAGE = "MESSAGE";
    public static final String OBJECT_ID = "OBJECT_ID";
    public static final String OVERRIDE_TIMESTAMP = "OVERRIDE_TIMESTAMP";
    public static final String PLACEMENT = "PLACEMENT";
    public static final String PREVIOUS_SCREEN = "PREVIOUS_SCREEN";
    public static final String SCREEN = "SCREEN";
    public static final String SCREEN_NAME = "SCREEN_NAME";
    public static final String SILENT = "SILENT";
    public static final String SOURCE = "SOURCE";
    public static final String TARGET_PACKAGE = "TARGET_PACKAGE";
    public static final String TIMESTAMP = "TIMESTAMP";
    public static final String TYPE_NAME = "TYPE_NAME";

    // The session events that EventTracker3 sends, and the field of the user that came before.
    public static final String INIT = "INIT";
    /**
     * In EventTracker3, INIT and FOREGROUND_START carry PREVIOUS_USER_ID only when one is known;
     * FOREGROUND_END carries no fields.
     */
    public static final String FOREGROUND_START = "FOREGROUND_START";
    public static final String FOREGROUND_END = "FOREGROUND_END";
    public static final String PREVIOUS_USER_ID = "PREVIOUS_USER_ID";
}
