package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

/** A texture atlas whose blocks are filled by labels; its texture is made at the first upload after a context change. */
public final class TextureAtlas {
    public final String name;
    public final int width;
    public final int height;
    /** Blocks per row and per column. */
    public final int blockColumns;
    public final int blockRows;
    private final boolean mipmaps;
    private GlContext context;
    public GlTexture texture;

    public TextureAtlas(String name, int width, int height, int blockColumns, int blockRows, boolean mipmaps) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.blockColumns = blockColumns;
        this.blockRows = blockRows;
        this.mipmaps = mipmaps;
    }

    /** A new GL context: the old texture went with the old one. */
    public void resetContext(GlContext context) {
        this.context = context;
        this.texture = null;
    }

    /** Uploads what is pending: the atlas's texture storage when the context has none yet. */
    public void uploadPendingBlocks() {
        if (context != null && texture == null) {
            texture = context.createTexture(name);
            context.uploadTexture(texture, GLES20.GL_RGBA, width, height, 4, 2, null);
            if (mipmaps) {
                GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
            }
        }
    }
}
