// Plain stand-in for Mintegral SDK's WebViewFragment: a type that callers name; they use none of its members.
package com.mintegral.msdk.base.webview;

public class WebViewFragment {
}
