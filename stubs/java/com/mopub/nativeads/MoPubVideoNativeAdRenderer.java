// Plain stand-in for MoPub SDK's MoPubVideoNativeAdRenderer: a type that callers name; they use none of its members.
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer {
}
