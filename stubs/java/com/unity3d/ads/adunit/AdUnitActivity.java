// Plain stand-in for Unity Ads SDK's AdUnitActivity: a type that callers name; they use none of its members.
package com.unity3d.ads.adunit;

public class AdUnitActivity {
}
