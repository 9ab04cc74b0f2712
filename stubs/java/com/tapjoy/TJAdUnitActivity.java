// Plain stand-in for Tapjoy SDK's TJAdUnitActivity: a type that callers name; they use none of its members.
package com.tapjoy;

public class TJAdUnitActivity {
}
