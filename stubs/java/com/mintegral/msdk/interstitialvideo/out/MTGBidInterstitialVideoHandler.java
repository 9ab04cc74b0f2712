// Plain stand-in for Mintegral SDK's MTGBidInterstitialVideoHandler: a type that callers name; they use none of its members.
package com.mintegral.msdk.interstitialvideo.out;

public class MTGBidInterstitialVideoHandler {
}
