package com.google.android.libraries.geo.mapcore.renderer;

/** The fade-in shared by the building layers of one tile. */
public final class FadeState {
    public boolean fading;
    public float progress;
    public long startTime;
}
