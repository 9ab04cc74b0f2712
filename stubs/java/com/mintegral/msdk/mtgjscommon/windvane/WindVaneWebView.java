// Plain stand-in for Mintegral SDK's WindVaneWebView: a type that callers name; they use none of its members.
package com.mintegral.msdk.mtgjscommon.windvane;

public class WindVaneWebView {
}
