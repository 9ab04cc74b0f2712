// Plain stand-in for LifeStreet SDK's AdWebView: a type that callers name; they use none of its members.
package com.lifestreet.android.lsmsdk.ads;

public class AdWebView {
}
