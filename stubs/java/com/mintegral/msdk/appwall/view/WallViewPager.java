// Plain stand-in for Mintegral SDK's WallViewPager: a type that callers name; they use none of its members.
package com.mintegral.msdk.appwall.view;

public class WallViewPager {
}
