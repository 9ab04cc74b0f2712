// Plain stand-in for Flurry SDK's FlurryAdSettings: a type that callers name; they use none of its members.
package com.flurry.android;

public class FlurryAdSettings {
}
