// Plain stand-in for Millennial Media SDK's TestInfo: a type that callers name; they use none of its members.
package com.millennialmedia;

public class TestInfo {
}
