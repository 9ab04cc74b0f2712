package com.dralatec.traceback.ads;

/** The part of the settings that holds the retry policy. */
public class FeatureSettings extends SettingsBase {

    /**
     * The store is attached in the constructor, so every instance starts with a holder.
     */
    public FeatureSettings(SettingsStore holder) {
        setHolder(holder);
    }
}
