// Plain stand-in for AerServ SDK's ASWebviewInterstitialActivity: a type that callers name; they use none of its members.
package com.aerserv.sdk.view;

public class ASWebviewInterstitialActivity {
}
