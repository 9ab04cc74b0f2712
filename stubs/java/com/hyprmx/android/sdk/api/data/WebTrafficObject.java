// Plain stand-in for HyprMX SDK's WebTrafficObject: the fields callers read, unset.
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public List urls;

    public static class WebTrafficURL {
    }
}
