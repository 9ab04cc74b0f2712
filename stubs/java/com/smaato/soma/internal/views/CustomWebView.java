// Plain stand-in for Smaato SDK's CustomWebView: a type that callers name; they use none of its members.
package com.smaato.soma.internal.views;

public class CustomWebView {
}
