// Plain stand-in for LifeStreet SDK's SlotView: a type that callers name; they use none of its members.
package com.lifestreet.android.lsmsdk;

public class SlotView {
}
