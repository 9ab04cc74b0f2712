// Plain stand-in for Inneractive SDK's InneractiveErrorCode: a type that callers name; they use none of its members.
package com.inneractive.api.ads.sdk;

public class InneractiveErrorCode {
}
