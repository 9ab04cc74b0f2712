// Plain stand-in for Mintegral SDK's BaseWebView: a type that callers name; they use none of its members.
package com.mintegral.msdk.mtgjscommon.base;

public class BaseWebView {
}
