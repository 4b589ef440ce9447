package com.google.android.libraries.geo.mapcore.renderer;

/** An animation window in milliseconds: it starts at startTime and ends at endTime. */
public final class AnimationWindow {
    public long startTime;
    public long endTime;

    /** A finished window (progress 1 at any time), or one that never starts (progress 0). */
    public AnimationWindow(boolean finished) {
        startTime = endTime = finished ? 0L : Long.MAX_VALUE;
    }
}
