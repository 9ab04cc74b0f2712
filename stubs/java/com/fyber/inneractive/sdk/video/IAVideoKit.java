// Plain stand-in for Fyber Marketplace SDK's IAVideoKit: a type that callers name; they use none of its members.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
