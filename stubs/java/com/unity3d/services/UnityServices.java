// Plain stand-in for Unity Ads SDK's UnityServices: a type that callers name; they use none of its members.
package com.unity3d.services;

public class UnityServices {
}
