package com.google.android.libraries.geo.mapcore.renderer;

/** Uploads vertex data into a new GL buffer or into a reserved slice of a pool. */
public interface VertexLoader {
    GlBufferHandle load(GlContext context, String name);

    GlBufferHandle loadPooled(GlContext context, String name, BufferProvider pool, int reservation);
}
