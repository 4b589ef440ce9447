package com.google.android.libraries.geo.mapcore.renderer;

/** A GL buffer, or a slice of one starting at a byte offset. Handles compare by identity. */
public final class GlBufferHandle {
    public static final GlBufferHandle NONE = new GlBufferHandle(0, 0);

    public final int id;
    public final int offset;

    public GlBufferHandle(int id, int offset) {
        this.id = id;
        this.offset = offset;
    }

    public boolean isAllocated() {
        return this != NONE;
    }
}
