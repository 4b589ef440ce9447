package com.google.android.libraries.geo.mapcore.renderer;

/** A GL texture; live textures form a list through next. */
public final class GlTexture {
    /** No texture. */
    public static final GlTexture NONE = new GlTexture("none", 0, null);

    public final String name;
    public final int id;
    GlTexture next;

    GlTexture(String name, int id, GlTexture next) {
        this.name = name;
        this.id = id;
        this.next = next;
    }
}
