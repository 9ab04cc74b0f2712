// Plain stand-in for Tapjoy SDK's Browser: a type that callers name; they use none of its members.
package com.tapjoy.mraid.view;

public class Browser {
}
