// Plain stand-in for Upsight Fuse SDK's AppLovinSdk: a type that callers name; they use none of its members.
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}
