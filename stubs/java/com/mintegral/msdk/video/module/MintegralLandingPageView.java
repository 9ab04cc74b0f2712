// Plain stand-in for Mintegral SDK's MintegralLandingPageView: a type that callers name; they use none of its members.
package com.mintegral.msdk.video.module;

public class MintegralLandingPageView {
}
