package com.google.android.libraries.navigation.internal.qo;

/** The viewport of an override camera. */
public interface OverrideViewport {
    /** The zoom. */
    float b();

    /** The size in pixels that a zoom is fitted to. */
    int sizePixels();
}
