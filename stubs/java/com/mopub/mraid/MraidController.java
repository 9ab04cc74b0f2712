// Plain stand-in for MoPub SDK's MraidController: a type that callers name; they use none of its members.
package com.mopub.mraid;

public class MraidController {
}
