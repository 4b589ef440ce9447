package com.google.android.libraries.geo.mapcore.renderer;

/** The style texture a tile's drawables read. */
public class TextureState {
}
