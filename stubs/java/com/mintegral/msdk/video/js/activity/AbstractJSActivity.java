// Plain stand-in for Mintegral SDK's AbstractJSActivity: a type that callers name; they use none of its members.
package com.mintegral.msdk.video.js.activity;

public class AbstractJSActivity {
}
