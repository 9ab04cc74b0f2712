// Plain stand-in for Mintegral SDK's MTGInterstitialActivity: a type that callers name; they use none of its members.
package com.mintegral.msdk.interstitial.view;

public class MTGInterstitialActivity {
}
