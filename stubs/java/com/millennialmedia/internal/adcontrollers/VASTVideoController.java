// Plain stand-in for Millennial Media SDK's VASTVideoController: a type that callers name; they use none of its members.
package com.millennialmedia.internal.adcontrollers;

public class VASTVideoController {
}
