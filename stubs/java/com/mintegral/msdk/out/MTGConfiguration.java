// Plain stand-in for Mintegral SDK's MTGConfiguration: a type that callers name; they use none of its members.
package com.mintegral.msdk.out;

public class MTGConfiguration {
}
