package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

/** A texture atlas whose blocks are filled by labels; its texture is made at the first upload after a context change. */
public final class TextureAtlas {
    public final String a;
    public final int b;
    public final int c;
    /** Blocks per row and per column. */
    public final int d;
    public final int e;
    private final boolean f;
    private GlContext g;
    public GlTexture h;

    public TextureAtlas(String name, int width, int height, int blockColumns, int blockRows, boolean mipmaps) {
        this.a = name;
        this.b = width;
        this.c = height;
        this.d = blockColumns;
        this.e = blockRows;
        this.f = mipmaps;
    }

    /** A new GL context: the old texture went with the old one. */
    public void h(GlContext context) {
        this.g = context;
        this.h = null;
    }

    /** Uploads what is pending: the atlas's texture storage when the context has none yet. */
    public void i() {
        if (g != null && h == null) {
            h = g.createTexture(a);
            g.uploadTexture(h, GLES20.GL_RGBA, b, c, 4, 2, null);
            if (f) {
                GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
            }
        }
    }
}
