// Plain stand-in for AppLovin SDK's AppLovinSdk: a type that callers name; they use none of its members.
package com.applovin.sdk;

public class AppLovinSdk {
}
