// Plain stand-in for Mintegral SDK's MTGInteractiveHandler: a type that callers name; they use none of its members.
package com.mintegral.msdk.interactiveads.out;

public class MTGInteractiveHandler {
}
