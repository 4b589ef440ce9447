package com.google.android.libraries.geo.mapcore.renderer;

/** A camera snapshot. */
public final class CameraSnapshot {
    /** The view matrix (column-major); viewMatrix[8..10] is the forward axis. */
    public final float[] viewMatrix = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
}
