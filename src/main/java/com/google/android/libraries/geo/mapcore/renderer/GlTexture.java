package com.google.android.libraries.geo.mapcore.renderer;

/** A GL texture; live textures form a list through d. */
public final class GlTexture {
    /** No texture. */
    public static final GlTexture a = new GlTexture("none", 0, null);

    public final String b;
    public final int c;
    GlTexture d;

    GlTexture(String name, int id, GlTexture next) {
        this.b = name;
        this.c = id;
        this.d = next;
    }
}
