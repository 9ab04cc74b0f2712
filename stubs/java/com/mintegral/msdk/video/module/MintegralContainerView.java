// Plain stand-in for Mintegral SDK's MintegralContainerView: a type that callers name; they use none of its members.
package com.mintegral.msdk.video.module;

public class MintegralContainerView {
}
