// Plain stand-in for AerServ SDK's ASInterstitialActivity: a type that callers name; they use none of its members.
package com.aerserv.sdk.view;

public class ASInterstitialActivity {
}
