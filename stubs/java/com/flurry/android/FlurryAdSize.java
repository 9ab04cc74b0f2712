// Plain stand-in for Flurry SDK's FlurryAdSize: the constants callers name.
package com.flurry.android;

public enum FlurryAdSize {
    FULLSCREEN, BANNER_BOTTOM, BANNER_TOP
}
