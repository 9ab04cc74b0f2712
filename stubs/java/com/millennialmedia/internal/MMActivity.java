// Plain stand-in for Millennial Media SDK's MMActivity: a type that callers name; they use none of its members.
package com.millennialmedia.internal;

public class MMActivity {
}
