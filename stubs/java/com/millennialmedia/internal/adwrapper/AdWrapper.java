// Plain stand-in for Millennial Media SDK's AdWrapper: a type that callers name; they use none of its members.
package com.millennialmedia.internal.adwrapper;

public class AdWrapper {
}
