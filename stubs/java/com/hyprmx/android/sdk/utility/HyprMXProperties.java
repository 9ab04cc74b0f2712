// Plain stand-in for HyprMX SDK's HyprMXProperties: a type that callers name; they use none of its members.
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}
