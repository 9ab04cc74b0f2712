// Plain stand-in for Google Mobile Ads SDK's MobileAds: a type that callers name; they use none of its members.
package com.google.android.gms.ads;

public class MobileAds {
}
