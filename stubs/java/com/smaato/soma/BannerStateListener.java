// Plain stand-in for Smaato SDK's BannerStateListener: the callbacks that callers implement and forward.
package com.smaato.soma;

public interface BannerStateListener {
    void onWillOpenLandingPage(BaseView bannerView);

    void onWillCloseLandingPage(BaseView bannerView);
}
