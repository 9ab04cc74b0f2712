// Plain stand-in for Fyber Marketplace SDK's IAbaseWebView: a type that callers name; they use none of its members.
package com.fyber.inneractive.sdk.ui;

public class IAbaseWebView {
}
