// Plain stand-in for Smaato SDK's FullScreenBanner: the members callers use; calls do nothing and getters return plain defaults, except that a listener set is kept for its getter.
package com.smaato.soma;

public class FullScreenBanner {
    private AlertBannerStateListener alertBannerStateListener;

    public AlertBannerStateListener getAlertBannerStateListener() {
        return alertBannerStateListener;
    }

    public void setAlertBannerStateListener(AlertBannerStateListener alertBannerStateListener) {
        this.alertBannerStateListener = alertBannerStateListener;
    }

    public static class FullScreenView {
    }
}
