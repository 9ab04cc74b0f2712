// Plain stand-in for MoPub SDK's MoPubBrowser: a type that callers name; they use none of its members.
package com.mopub.common;

public class MoPubBrowser {
}
