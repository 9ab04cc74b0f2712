// Plain stand-in for Flurry SDK's FlurryAdErrorType: the constants callers name.
package com.flurry.android.ads;

public enum FlurryAdErrorType {
    RENDER, FETCH, CLICK
}
