package com.google.android.libraries.geo.mapcore.api.model;

/** The geometry of a tile feature: parts of integer (x, y) vertex pairs, by part number. */
public class FeatureGeometry {
    private final int[][] parts;

    public FeatureGeometry(int[]... parts) {
        this.parts = parts;
    }

    /** The number of vertices of a part. */
    public int vertexCount(int part) {
        return parts[part].length / 2;
    }

    /** Copies a part's coordinates into out as floats, starting at vertex offset. */
    public void copyFloats(int part, int offset, float[] out) {
        for (int k = 0; k < parts[part].length; k++) {
            out[2 * offset + k] = parts[part][k];
        }
    }

    /** Copies a part's coordinates into out, starting at vertex offset. */
    public void copyInts(int offset, int part, int[] out) {
        System.arraycopy(parts[part], 0, out, 2 * offset, parts[part].length);
    }
}
