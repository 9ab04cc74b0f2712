// Plain stand-in for Heyzap SDK's VideoAd: a type that callers name; they use none of its members.
package com.heyzap.sdk.ads;

public class VideoAd {
}
