// Plain stand-in for Fyber SDK's Fyber: a type that callers name; they use none of its members.
package com.fyber;

public class Fyber {
}
