// Plain stand-in for Amazon Mobile Ads SDK's AdLayout: a type that callers name; they use none of its members.
package com.amazon.device.ads;

public class AdLayout {
}
