// Plain stand-in for Vungle SDK's MraidFullScreenAdActivity: a type that callers name; they use none of its members.
package com.vungle.publisher;

public class MraidFullScreenAdActivity {
}
