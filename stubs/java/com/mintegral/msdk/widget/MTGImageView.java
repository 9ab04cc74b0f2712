// Plain stand-in for Mintegral SDK's MTGImageView: a type that callers name; they use none of its members.
package com.mintegral.msdk.widget;

public class MTGImageView {
}
