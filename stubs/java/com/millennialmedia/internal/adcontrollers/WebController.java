// Plain stand-in for Millennial Media SDK's WebController: a type that callers name; they use none of its members.
package com.millennialmedia.internal.adcontrollers;

public class WebController {
}
