// Plain stand-in for Smaato SDK's AlertBannerStateListener: the callbacks that callers implement and forward.
package com.smaato.soma;

public interface AlertBannerStateListener {
    void onWillShowBanner();

    void onWillCancelAlert();

    void onWillLeaveActivity();
}
