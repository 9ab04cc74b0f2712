// Plain stand-in for Crashlytics NDK: a kit that does nothing (no native crash is ever reported).
package com.crashlytics.android.ndk;

import io.fabric.sdk.android.Kit;

public class CrashlyticsNdk extends Kit {
}
