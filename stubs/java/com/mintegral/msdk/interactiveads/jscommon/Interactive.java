// Plain stand-in for Mintegral SDK's Interactive: a type that callers name; they use none of its members.
package com.mintegral.msdk.interactiveads.jscommon;

public class Interactive {
}
