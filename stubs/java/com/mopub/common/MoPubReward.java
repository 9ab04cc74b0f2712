// Plain stand-in for MoPub SDK's MoPubReward: a type that callers name; they use none of its members.
package com.mopub.common;

public class MoPubReward {
}
