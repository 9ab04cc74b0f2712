// Plain stand-in for Millennial Media SDK's PlayList: a type that callers name; they use none of its members.
package com.millennialmedia.internal;

public class PlayList {
}
