// Plain stand-in for MoPub SDK's VastAbsoluteProgressTracker: a type that callers name; they use none of its members.
package com.mopub.mobileads;

public class VastAbsoluteProgressTracker {
}
