// Plain stand-in for Millennial Media SDK's LightboxController: holder of the nested types that callers name.
package com.millennialmedia.internal.adcontrollers;

public class LightboxController {
    public static class LightboxAd {
    }
}
