// Plain stand-in for Mintegral SDK's TabPageIndicator: a type that callers name; they use none of its members.
package com.mintegral.msdk.appwall.viewpager.indicater;

public class TabPageIndicator {
}
