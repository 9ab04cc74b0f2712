// Plain stand-in for Tapjoy SDK's TJContentActivity: a type that callers name; they use none of its members.
package com.tapjoy;

public class TJContentActivity {
}
