/*
 * Holds the render target that a tile's drawables are sent to, fixed at construction.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.navigation.internal.drawing.RenderTarget;

/** Where a tile's drawables go. */
public final class RenderInfo {
    public final RenderTarget target;

    public RenderInfo(RenderTarget target) {
        this.target = target;
    }
}
