package com.google.android.libraries.navigation.internal.graphics;

/** A colour as a packed ARGB int. */
public final class ColorValue {
    public final int argb;

    public ColorValue(int argb) {
        this.argb = argb;
    }

    /** An opaque colour from a six-digit RGB value. */
    public static ColorValue fromRgb(int rgb) {
        return new ColorValue(0xFF000000 | rgb);
    }
}
