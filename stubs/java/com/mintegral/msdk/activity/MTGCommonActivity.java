// Plain stand-in for Mintegral SDK's MTGCommonActivity: a type that callers name; they use none of its members.
package com.mintegral.msdk.activity;

public class MTGCommonActivity {
}
