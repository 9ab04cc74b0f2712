// Plain stand-in for MoPub SDK's AdAlertGestureListener: a type that callers name; they use none of its members.
package com.mopub.mobileads;

public class AdAlertGestureListener {
}
