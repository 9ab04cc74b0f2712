// Plain stand-in for HyprMX SDK's DependencyHolder: one shared instance whose getters return plain defaults.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();

    private DependencyHolder() {
    }

    public String getDistributorId() {
        return null;
    }

    public PreloadedVastData getPreloadedData() {
        return null;
    }
}
