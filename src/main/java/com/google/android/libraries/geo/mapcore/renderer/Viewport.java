package com.google.android.libraries.geo.mapcore.renderer;

public abstract class Viewport {
    protected volatile Dimensions r;
    protected volatile float[] s;

    public abstract boolean l();

    public Viewport(int width, int height) {
        this.r = new PixelSize(0, 0);
        this.s = new float[4];
        this.r = new PixelSize(width, height);
        // The default color is opaque black, RGBA (0, 0, 0, 1).
        q(0.0f, 0.0f, 0.0f, 1.0f);
    }

    public final int o() {
        return ((PixelSize) this.r).height;
    }

    public final int p() {
        return ((PixelSize) this.r).width;
    }

    public final void q(float red, float green, float blue, float alpha) {
        // A fresh array is assigned rather than written in place, so readers of the volatile field
        // never see a half-updated color.
        this.s = new float[]{red, green, blue, alpha};
    }
}
