// Plain stand-in for HyprMX SDK's BuildConfig: a type that callers name; they use none of its members.
package com.hyprmx.android;

public class BuildConfig {
}
