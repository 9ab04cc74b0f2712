// Plain stand-in for Upsight Fuse SDK's FuseSDK: a type that callers name; they use none of its members.
package com.upsight.mediation;

public class FuseSDK {
}
