package com.google.android.libraries.geo.mapcore.renderer;

/** A source of pooled GL buffer space. */
public interface BufferProvider {
}
