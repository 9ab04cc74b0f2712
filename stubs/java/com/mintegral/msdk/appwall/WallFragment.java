// Plain stand-in for Mintegral SDK's WallFragment: a type that callers name; they use none of its members.
package com.mintegral.msdk.appwall;

public class WallFragment {
}
