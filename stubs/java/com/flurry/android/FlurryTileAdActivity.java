// Plain stand-in for Flurry SDK's FlurryTileAdActivity: a type that callers name; they use none of its members.
package com.flurry.android;

public class FlurryTileAdActivity {
}
