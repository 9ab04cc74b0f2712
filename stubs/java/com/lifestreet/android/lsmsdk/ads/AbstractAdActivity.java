// Plain stand-in for LifeStreet SDK's AbstractAdActivity: a type that callers name; they use none of its members.
package com.lifestreet.android.lsmsdk.ads;

public class AbstractAdActivity {
}
