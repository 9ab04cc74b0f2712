// Plain stand-in for MoPub SDK's MoPub: a type that callers name; they use none of its members.
package com.mopub.common;

public class MoPub {
}
