// Plain stand-in for Tapjoy SDK's BasicWebView: a type that callers name; they use none of its members.
package com.tapjoy.mraid.view;

public class BasicWebView {
}
