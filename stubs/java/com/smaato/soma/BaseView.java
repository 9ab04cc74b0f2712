// Plain stand-in for Smaato SDK's BaseView: the members callers use; calls do nothing and getters return plain defaults, except that a listener set is kept for its getter.
package com.smaato.soma;

public class BaseView {
    private BannerStateListener bannerStateListener;

    public AdSettings getAdSettings() {
        return null;
    }

    public BannerStateListener getBannerStateListener() {
        return bannerStateListener;
    }

    public void setBannerStateListener(BannerStateListener bannerStateListener) {
        this.bannerStateListener = bannerStateListener;
    }
}
