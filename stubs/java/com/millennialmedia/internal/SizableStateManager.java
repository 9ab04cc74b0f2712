// Plain stand-in for Millennial Media SDK's SizableStateManager: holder of the nested types that callers name.
package com.millennialmedia.internal;

public class SizableStateManager {
    public static class ExpandParams {
    }

    public static class ResizeParams {
    }
}
