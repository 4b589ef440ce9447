package com.google.android.libraries.navigation.internal.oq;

/** A camera change. */
public final class ac_2 {
    private final boolean settled;

    public ac_2(boolean settled) {
        this.settled = settled;
    }

    /** Whether the camera has settled after the user moved it. */
    public boolean a() {
        return settled;
    }
}
