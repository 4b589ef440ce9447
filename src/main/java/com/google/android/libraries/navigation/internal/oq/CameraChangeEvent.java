package com.google.android.libraries.navigation.internal.oq;

/** A camera change. */
public final class CameraChangeEvent {
    private final boolean settled;

    public CameraChangeEvent(boolean settled) {
        this.settled = settled;
    }

    /** Whether the camera has settled after the user moved it. */
    public boolean a() {
        return settled;
    }
}
