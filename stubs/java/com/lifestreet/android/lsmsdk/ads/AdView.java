// Plain stand-in for LifeStreet SDK's AdView: the members callers use; calls do nothing and getters return plain defaults, except that a listener set is kept for its getter.
package com.lifestreet.android.lsmsdk.ads;

public class AdView {
    private AdListener listener;

    public AdListener getListener() {
        return listener;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
