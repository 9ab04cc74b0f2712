// Plain stand-in for Smaato SDK's VASTAdActivity: a type that callers name; they use none of its members.
package com.smaato.soma.video;

public class VASTAdActivity {
}
