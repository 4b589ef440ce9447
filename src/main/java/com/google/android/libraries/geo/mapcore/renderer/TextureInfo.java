/*
 * Holds a texture's width and height as final fields, set once by the constructor and never
 * checked.
 */
package com.google.android.libraries.geo.mapcore.renderer;

/** A texture's size in texels. */
public final class TextureInfo {
    public final int width;
    public final int height;

    public TextureInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
