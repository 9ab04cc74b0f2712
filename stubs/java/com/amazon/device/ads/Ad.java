// Plain stand-in for Amazon Mobile Ads SDK's Ad: the calls callers make; each does nothing.
package com.amazon.device.ads;

public class Ad {
    public void setListener(AdListener adListener) {
    }
}
