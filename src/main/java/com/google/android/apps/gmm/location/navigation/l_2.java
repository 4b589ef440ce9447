package com.google.android.apps.gmm.location.navigation;

import java.util.concurrent.atomic.AtomicBoolean;

/** Reads the pipeline's switches. */
public final class l_2 {
    private l_2() {
    }

    public static boolean g(AtomicBoolean flag) {
        return flag.get();
    }
}
