// Plain stand-in for Millennial Media SDK's LightboxView: a type that callers name; they use none of its members.
package com.millennialmedia.internal.video;

public class LightboxView {
}
