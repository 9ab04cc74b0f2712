// Plain stand-in for LifeStreet SDK's VideoPlayerActivity: a type that callers name; they use none of its members.
package com.lifestreet.android.lsmsdk;

public class VideoPlayerActivity {
}
