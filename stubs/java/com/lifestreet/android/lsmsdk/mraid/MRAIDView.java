// Plain stand-in for LifeStreet SDK's MRAIDView: a type that callers name; they use none of its members.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDView {
}
