// Plain stand-in for Fyber Marketplace SDK's IAMraidKit: a type that callers name; they use none of its members.
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
