// Plain stand-in for MoPub SDK's MraidBridge: holder of the nested types that callers name.
package com.mopub.mraid;

public class MraidBridge {
    public static class MraidBridgeListener {
    }

    public static class MraidWebView {
    }
}
