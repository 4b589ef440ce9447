package com.google.android.libraries.geo.mapcore.renderer;

import java.util.concurrent.atomic.AtomicReference;

/** The camera parameters of a frame. */
public class FrameParams {
    public final AtomicReference<CameraSnapshot> snapshot = new AtomicReference<>(new CameraSnapshot());
    public final float[] viewProjection = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    /** The view-projection matrix (column-major). */
    public float[] E() {
        return viewProjection;
    }
}
