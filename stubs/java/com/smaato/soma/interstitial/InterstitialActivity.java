// Plain stand-in for Smaato SDK's InterstitialActivity: a type that callers name; they use none of its members.
package com.smaato.soma.interstitial;

public class InterstitialActivity {
}
