// Plain stand-in for Tapjoy SDK's TJWebView: a type that callers name; they use none of its members.
package com.tapjoy;

public class TJWebView {
}
