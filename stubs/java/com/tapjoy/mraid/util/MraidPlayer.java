// Plain stand-in for Tapjoy SDK's MraidPlayer: a type that callers name; they use none of its members.
package com.tapjoy.mraid.util;

public class MraidPlayer {
}
