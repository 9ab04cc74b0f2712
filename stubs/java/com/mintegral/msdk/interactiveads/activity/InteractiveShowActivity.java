// Plain stand-in for Mintegral SDK's InteractiveShowActivity: a type that callers name; they use none of its members.
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveShowActivity {
}
