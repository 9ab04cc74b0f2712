// Plain stand-in for HyprMX SDK's HyprMXLearnMoreController: a type that callers name; they use none of its members.
package com.hyprmx.android.sdk.graphics;

public class HyprMXLearnMoreController {
}
