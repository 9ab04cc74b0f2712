// Plain stand-in for MoPub SDK's MediaLayout: a type that callers name; they use none of its members.
package com.mopub.nativeads;

public class MediaLayout {
}
