// Plain stand-in for Fyber Marketplace SDK's Tap: a type that callers name; they use none of its members.
package com.fyber.inneractive.sdk.config.enums;

public class Tap {
}
