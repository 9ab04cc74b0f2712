// Plain stand-in for AerServ SDK's ASMraidWebView: a type that callers name; they use none of its members.
package com.aerserv.sdk.view.component;

public class ASMraidWebView {
}
