// Plain stand-in for Mintegral SDK's interstitial: a type that callers name; they use none of its members.
package com.mintegral.msdk.interstitial.jscommon;

public class interstitial {
}
