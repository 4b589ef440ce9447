/*
 * An immutable rectangle of floats, stored as its left and top corner plus its width and height.
 * It is made only through of, which passes its arguments unchanged.
 */
package com.google.android.libraries.navigation.internal.p;

/** Float rectangle: a left, b top, c width, d height. */
public final class FloatRect {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    private FloatRect(float left, float top, float width, float height) {
        this.a = left;
        this.b = top;
        this.c = width;
        this.d = height;
    }

    public static FloatRect of(float left, float top, float width, float height) {
        return new FloatRect(left, top, width, height);
    }
}
