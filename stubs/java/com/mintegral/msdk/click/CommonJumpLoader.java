// Plain stand-in for Mintegral SDK's CommonJumpLoader: a type that callers name; they use none of its members.
package com.mintegral.msdk.click;

public class CommonJumpLoader {
}
