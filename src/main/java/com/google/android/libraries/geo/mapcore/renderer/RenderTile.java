package com.google.android.libraries.geo.mapcore.renderer;

/** A tile's texture data: its texture and the matrix from tile to texture coordinates. */
public class RenderTile {
    public TextureInfo texture;
    public final TextureMatrix textureMatrix = new TextureMatrix();

    /** A 3 x 3 matrix, column-major; the identity at first. */
    public static final class TextureMatrix {
        public final float[] values = {1, 0, 0, 0, 1, 0, 0, 0, 1};
    }
}
