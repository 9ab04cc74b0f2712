// Plain stand-in for Pangle SDK's TTAdSdk: a type that callers name; they use none of its members.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
