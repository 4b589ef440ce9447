package com.google.android.libraries.navigation.internal.p;

/** Float rectangle: a left, b top, c width, d height. */
public final class d_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    private d_2(float left, float top, float width, float height) {
        this.a = left;
        this.b = top;
        this.c = width;
        this.d = height;
    }

    public static d_2 e(float left, float top, float width, float height) {
        return new d_2(left, top, width, height);
    }
}
