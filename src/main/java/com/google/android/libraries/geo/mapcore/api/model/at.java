package com.google.android.libraries.geo.mapcore.api.model;

/** Feature geometry whose vertices are floats. */
public final class at extends o_2 {
    private final float[][] parts;

    public at(float[]... parts) {
        this.parts = parts;
    }

    @Override
    public int b(int part) {
        return parts[part].length / 2;
    }

    @Override
    public void i(int part, int offset, float[] out) {
        System.arraycopy(parts[part], 0, out, 2 * offset, parts[part].length);
    }

    /** Copies a part's coordinates into out, rounded, starting at vertex offset. */
    @Override
    public void l(int offset, int part, int[] out) {
        for (int k = 0; k < parts[part].length; k++) {
            out[2 * offset + k] = Math.round(parts[part][k]);
        }
    }
}
