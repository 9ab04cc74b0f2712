// Plain stand-in for HyprMX SDK's HyprMXWebViewWithClosableNavBar: a type that callers name; they use none of its members.
package com.hyprmx.android.sdk.graphics;

public class HyprMXWebViewWithClosableNavBar {
}
