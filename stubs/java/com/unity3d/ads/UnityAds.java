// Plain stand-in for Unity Ads SDK's UnityAds: a type that callers name; they use none of its members.
package com.unity3d.ads;

public class UnityAds {
}
