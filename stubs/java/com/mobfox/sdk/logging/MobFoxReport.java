// Plain stand-in for MobFox SDK's MobFoxReport: a type that callers name; they use none of its members.
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
