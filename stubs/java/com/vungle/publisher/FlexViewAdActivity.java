// Plain stand-in for Vungle SDK's FlexViewAdActivity: a type that callers name; they use none of its members.
package com.vungle.publisher;

public class FlexViewAdActivity {
}
