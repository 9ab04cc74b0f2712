// Plain stand-in for Millennial Media SDK's XIncentivizedEventListener: the callbacks that callers implement and forward.
package com.millennialmedia;

public interface XIncentivizedEventListener {
    boolean onVideoComplete();

    boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent event);

    public static class XIncentiveEvent {
    }
}
