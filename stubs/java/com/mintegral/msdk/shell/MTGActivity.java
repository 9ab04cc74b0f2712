// Plain stand-in for Mintegral SDK's MTGActivity: a type that callers name; they use none of its members.
package com.mintegral.msdk.shell;

public class MTGActivity {
}
