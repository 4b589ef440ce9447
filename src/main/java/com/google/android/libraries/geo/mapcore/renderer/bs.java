package com.google.android.libraries.geo.mapcore.renderer;

/** A GL texture; live textures form a list through d. */
public final class bs {
    /** No texture. */
    public static final bs a = new bs("none", 0, null);

    public final String b;
    public final int c;
    bs d;

    bs(String name, int id, bs next) {
        this.b = name;
        this.c = id;
        this.d = next;
    }
}
