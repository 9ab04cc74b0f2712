// Plain stand-in for Smaato SDK's AdSettings: the members callers use; each returns a plain default.
package com.smaato.soma;

public class AdSettings {
    public long getPublisherId() {
        return 0L;
    }

    public long getAdspaceId() {
        return 0L;
    }
}
