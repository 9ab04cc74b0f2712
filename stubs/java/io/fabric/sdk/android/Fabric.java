// Plain stand-in for Fabric: with() only records the kits it is given.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Fabric {
    private static final List<Kit> kits = new ArrayList<>();

    private Fabric() {
    }

    public static synchronized void with(Context context, Kit... kitsToStart) {
        kits.addAll(Arrays.asList(kitsToStart));
    }
}
