// Plain stand-in for Millennial Media SDK's AdMetadata: a type that callers name; they use none of its members.
package com.millennialmedia.internal;

public class AdMetadata {
}
