package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.afa.VertexBuffer;
import com.google.android.libraries.navigation.internal.afd.IndexBuffer;

/** Appends triangles of a dense mesh to building buffers. */
public final class MeshWriter {
    private MeshWriter() {
    }

    /**
     * Appends the triangle of vertices i1, i2, i3 of coords (x, y, z each): floats and the colour,
     * or (y << 16 | x), z and the colour; then its three new indices.
     */
    public static void writeStrip(int[] coords, int i1, int i2, int i3, int color, boolean floatFormat,
            VertexBuffer vertices, IndexBuffer indices) {
        int first = vertices.size / (floatFormat ? 4 : 3);
        for (int v : new int[] {i1, i2, i3}) {
            int x = coords[3 * v], y = coords[3 * v + 1], z = coords[3 * v + 2];
            if (floatFormat) {
                vertices.putInt(Float.floatToIntBits(x));
                vertices.putInt(Float.floatToIntBits(y));
                vertices.putInt(Float.floatToIntBits(z));
            } else {
                vertices.putInt(y << 16 | (char) x);
                vertices.putInt(z);
            }
            vertices.putInt(color);
        }
        for (int i = 0; i < 3; i++) {
            indices.putShort((short) (first + i));
        }
    }
}
