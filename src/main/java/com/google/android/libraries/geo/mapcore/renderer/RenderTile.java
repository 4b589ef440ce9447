package com.google.android.libraries.geo.mapcore.renderer;

/** A tile's texture data. */
public class RenderTile {
}
