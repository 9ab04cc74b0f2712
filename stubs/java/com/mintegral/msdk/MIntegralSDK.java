// Plain stand-in for Mintegral SDK's MIntegralSDK: a type that callers name; they use none of its members.
package com.mintegral.msdk;

public class MIntegralSDK {
}
