package com.google.android.libraries.navigation.internal.drawing;

/** Where a tile's drawables are drawn. */
public class RenderTarget {
}
