// Plain stand-in for Tapjoy SDK's TJError: a type that callers name; they use none of its members.
package com.tapjoy;

public class TJError {
}
