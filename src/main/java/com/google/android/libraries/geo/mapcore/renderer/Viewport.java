/*
 * Holds a size and a clear color in volatile fields. setClearColor stores a new array instead of
 * writing into the old one, so a reader sees either the old four values or the new four.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public abstract class Viewport {
    protected volatile Dimensions size;
    protected volatile float[] clearColor;

    public abstract boolean hasArea();

    public Viewport(int width, int height) {
        this.size = new PixelSize(0, 0);
        this.clearColor = new float[4];
        this.size = new PixelSize(width, height);
        // Starts with opaque black.
        setClearColor(0.0f, 0.0f, 0.0f, 1.0f);
    }

    public final int height() {
        // The cast assumes size holds a PixelSize.
        return ((PixelSize) this.size).height;
    }

    public final int width() {
        return ((PixelSize) this.size).width;
    }

    public final void setClearColor(float red, float green, float blue, float alpha) {
        this.clearColor = new float[]{red, green, blue, alpha};
    }
}
