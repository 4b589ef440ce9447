/*
 * Reads an AtomicBoolean switch's current value with a single get().
 */
package com.google.android.apps.gmm.location.navigation;

import java.util.concurrent.atomic.AtomicBoolean;

/** Reads the pipeline's switches. */
public final class Switches {
    private Switches() {
    }

    public static boolean isOn(AtomicBoolean flag) {
        return flag.get();
    }
}
