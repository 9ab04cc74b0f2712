// Plain stand-in for Smaato SDK's InterstitialBannerView: a type that callers name; they use none of its members.
package com.smaato.soma.interstitial;

public class InterstitialBannerView {
}
