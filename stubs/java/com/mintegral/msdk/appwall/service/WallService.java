// Plain stand-in for Mintegral SDK's WallService: a type that callers name; they use none of its members.
package com.mintegral.msdk.appwall.service;

public class WallService {
}
