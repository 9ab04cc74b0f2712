// Plain stand-in for Flurry SDK's FlurryBrowserActivity: a type that callers name; they use none of its members.
package com.flurry.android;

public class FlurryBrowserActivity {
}
