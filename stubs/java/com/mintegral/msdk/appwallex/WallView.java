// Plain stand-in for Mintegral SDK's WallView: a type that callers name; they use none of its members.
package com.mintegral.msdk.appwallex;

public class WallView {
}
