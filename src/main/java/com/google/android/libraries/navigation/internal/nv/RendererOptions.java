package com.google.android.libraries.navigation.internal.nv;

/** Renderer options. */
public class RendererOptions {
    /** Whether GL errors are checked after each GL context call. */
    public boolean checkErrors;
    /** Milliseconds per frame for applying queued entity changes; 0 or less drains the queue. */
    public long budgetMillis;
    public boolean mipmapAtlases;
    public boolean areaAtlas;
    public boolean coalesceChanges;

    public boolean a() {
        return checkErrors;
    }

    public long b() {
        return budgetMillis;
    }

    public boolean C() {
        return mipmapAtlases;
    }

    public boolean D() {
        return areaAtlas;
    }

    public boolean j() {
        return coalesceChanges;
    }
}
