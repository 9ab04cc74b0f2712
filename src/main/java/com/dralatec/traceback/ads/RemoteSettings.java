package com.dralatec.traceback.ads;

/** The part of the settings that the remote content and time sync read. */
public class RemoteSettings extends SettingsBase {

    // The source holds none of the settings' key names, so each is labelled with its own constant's name.
    private static final String EXPIRY_MILLIS = "EXPIRY_MILLIS";
    private static final String LAST_UPDATE = "LAST_UPDATE";
    private static final String CACHE_DURATION = "CACHE_DURATION";

    public RemoteSettings(SettingsStore holder) {
        // Only the holder is set here. The JSON stays SettingsBase's empty object until setJson is
        // called, so until then every getter returns 0.
        setHolder(holder);
    }

    /** The settings' expiry time in milliseconds; 0 when they name none. */
    public final long getExpiryMillis() {
        return getJson().optLong(EXPIRY_MILLIS);
    }

    /** When the settings were last updated, in milliseconds; 0 when they name no time. */
    public final long getLastUpdate() {
        return getJson().optLong(LAST_UPDATE);
    }

    /** How long the settings may be kept, in milliseconds; 0 when they name no duration. */
    public final long getCacheDuration() {
        return getJson().optLong(CACHE_DURATION);
    }
}
