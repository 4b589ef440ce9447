package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

/** The styles a tile's polygon meshes are built with. */
public class StyleCache {
}
