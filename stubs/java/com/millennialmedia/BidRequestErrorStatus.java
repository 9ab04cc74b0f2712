// Plain stand-in for Millennial Media SDK's BidRequestErrorStatus: a type that callers name; they use none of its members.
package com.millennialmedia;

public class BidRequestErrorStatus {
}
