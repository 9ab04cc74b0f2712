package com.dralatec.traceback.ads;

/** The part of the settings that the remote content and time sync read. */
public class RemoteSettings extends SettingsBase {

    public RemoteSettings(SettingsStore holder) {
        setHolder(holder);
    }
}
