// Plain stand-in for Vungle SDK's LocalAdView: a type that callers name; they use none of its members.
package com.vungle.warren.ui.view;

public class LocalAdView {
}
