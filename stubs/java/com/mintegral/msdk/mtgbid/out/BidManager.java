// Plain stand-in for Mintegral SDK's BidManager: a type that callers name; they use none of its members.
package com.mintegral.msdk.mtgbid.out;

public class BidManager {
}
