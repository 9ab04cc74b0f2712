// Plain stand-in for AppTracker SDK's AppTracker: a type that callers name; they use none of its members.
package com.apptracker.android.track;

public class AppTracker {
}
