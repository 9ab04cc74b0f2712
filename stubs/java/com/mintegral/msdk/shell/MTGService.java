// Plain stand-in for Mintegral SDK's MTGService: a type that callers name; they use none of its members.
package com.mintegral.msdk.shell;

public class MTGService {
}
