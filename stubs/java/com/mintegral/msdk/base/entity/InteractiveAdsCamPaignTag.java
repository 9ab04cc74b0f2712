// Plain stand-in for Mintegral SDK's InteractiveAdsCamPaignTag: a type that callers name; they use none of its members.
package com.mintegral.msdk.base.entity;

public class InteractiveAdsCamPaignTag {
}
