// Plain stand-in for HyprMX SDK's HyprMXWebView: a type that callers name; they use none of its members.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebView {
}
