// Plain stand-in for Mintegral SDK's AppReceiver: a type that callers name; they use none of its members.
package com.mintegral.msdk.click;

public class AppReceiver {
}
