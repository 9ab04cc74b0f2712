// Plain stand-in for Tapjoy SDK's MraidView: a type that callers name; they use none of its members.
package com.tapjoy.mraid.view;

public class MraidView {
}
