package com.google.android.libraries.navigation.internal.paint;

/** Keys a paint: entries of one style that differ in paint are kept apart. */
public final class PaintKey {
    public final int id;

    public PaintKey(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaintKey && ((PaintKey) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
