// Plain stand-in for Flurry SDK's FlurryInstallReceiver: a type that callers name; they use none of its members.
package com.flurry.android;

public class FlurryInstallReceiver {
}
