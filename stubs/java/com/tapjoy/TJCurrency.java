// Plain stand-in for Tapjoy SDK's TJCurrency: a type that callers name; they use none of its members.
package com.tapjoy;

public class TJCurrency {
}
