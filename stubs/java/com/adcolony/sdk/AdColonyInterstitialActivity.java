// Plain stand-in for AdColony SDK's AdColonyInterstitialActivity: a type that callers name; they use none of its members.
package com.adcolony.sdk;

public class AdColonyInterstitialActivity {
}
