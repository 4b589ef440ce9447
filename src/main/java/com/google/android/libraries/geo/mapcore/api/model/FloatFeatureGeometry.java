/*
 * Keeps float parts in its own array and overrides vertexCount and copyFloats to read them.
 */
package com.google.android.libraries.geo.mapcore.api.model;

/** Feature geometry whose vertices are floats. */
public final class FloatFeatureGeometry extends FeatureGeometry {
    private final float[][] parts;

    public FloatFeatureGeometry(float[]... parts) {
        this.parts = parts;
    }

    @Override
    public int vertexCount(int part) {
        return parts[part].length / 2;
    }

    @Override
    public void copyFloats(int part, int offset, float[] out) {
        // Copies the part's x, y pairs unchanged into out from index 2 * offset.
        System.arraycopy(parts[part], 0, out, 2 * offset, parts[part].length);
    }
}
