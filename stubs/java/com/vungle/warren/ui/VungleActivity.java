// Plain stand-in for Vungle SDK's VungleActivity: a type that callers name; they use none of its members.
package com.vungle.warren.ui;

public class VungleActivity {
}
