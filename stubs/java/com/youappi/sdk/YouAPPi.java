// Plain stand-in for YouAppi SDK's YouAPPi: a type that callers name; they use none of its members.
package com.youappi.sdk;

public class YouAPPi {
}
