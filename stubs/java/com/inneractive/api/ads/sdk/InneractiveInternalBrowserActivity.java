// Plain stand-in for Inneractive SDK's InneractiveInternalBrowserActivity: a type that callers name; they use none of its members.
package com.inneractive.api.ads.sdk;

public class InneractiveInternalBrowserActivity {
}
