// Plain stand-in for Audience Network SDK's AdSettings: a type that callers name; they use none of its members.
package com.facebook.ads;

public class AdSettings {
}
