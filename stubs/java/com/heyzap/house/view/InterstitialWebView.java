// Plain stand-in for Heyzap SDK's InterstitialWebView: a type that callers name; they use none of its members.
package com.heyzap.house.view;

public class InterstitialWebView {
}
