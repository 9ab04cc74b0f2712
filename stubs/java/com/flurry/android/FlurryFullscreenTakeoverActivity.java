// Plain stand-in for Flurry SDK's FlurryFullscreenTakeoverActivity: a type that callers name; they use none of its members.
package com.flurry.android;

public class FlurryFullscreenTakeoverActivity {
}
