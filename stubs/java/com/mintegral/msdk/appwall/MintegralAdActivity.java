// Plain stand-in for Mintegral SDK's MintegralAdActivity: a type that callers name; they use none of its members.
package com.mintegral.msdk.appwall;

public class MintegralAdActivity {
}
