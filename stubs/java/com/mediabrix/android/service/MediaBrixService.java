// Plain stand-in for MediaBrix SDK's MediaBrixService: a type that callers name; they use none of its members.
package com.mediabrix.android.service;

public class MediaBrixService {
}
