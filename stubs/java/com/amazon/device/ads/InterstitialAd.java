// Plain stand-in for Amazon Mobile Ads SDK's InterstitialAd: a type that callers name; they use none of its members.
package com.amazon.device.ads;

public class InterstitialAd {
}
