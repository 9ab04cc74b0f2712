// Plain stand-in for InMobi SDK's NativeVideoView: a type that callers name; they use none of its members.
package com.inmobi.ads;

public class NativeVideoView {
}
