// Plain stand-in for Vungle SDK's OptionsState: a type that callers name; they use none of its members.
package com.vungle.warren.ui.state;

public class OptionsState {
}
