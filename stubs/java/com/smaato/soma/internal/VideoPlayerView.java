// Plain stand-in for Smaato SDK's VideoPlayerView: a type that callers name; they use none of its members.
package com.smaato.soma.internal;

public class VideoPlayerView {
}
