// Plain stand-in for HyprMX SDK's Ad: the fields callers read, unset.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public String type;
}
