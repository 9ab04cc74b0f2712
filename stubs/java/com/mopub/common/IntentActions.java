// Plain stand-in for MoPub SDK's IntentActions: a type that callers name; they use none of its members.
package com.mopub.common;

public class IntentActions {
}
