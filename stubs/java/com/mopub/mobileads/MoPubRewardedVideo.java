// Plain stand-in for MoPub SDK's MoPubRewardedVideo: a type that callers name; they use none of its members.
package com.mopub.mobileads;

public class MoPubRewardedVideo {
}
