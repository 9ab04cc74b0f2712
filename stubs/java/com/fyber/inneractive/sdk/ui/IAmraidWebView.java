// Plain stand-in for Fyber Marketplace SDK's IAmraidWebView: a type that callers name; they use none of its members.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebView {
}
