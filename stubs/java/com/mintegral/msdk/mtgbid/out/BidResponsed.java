// Plain stand-in for Mintegral SDK's BidResponsed: a type that callers name; they use none of its members.
package com.mintegral.msdk.mtgbid.out;

public class BidResponsed {
}
