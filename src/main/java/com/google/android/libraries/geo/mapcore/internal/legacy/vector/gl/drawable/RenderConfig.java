package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.navigation.internal.yc.ImmutableList;

/** A render session's settings: its route hints. */
public final class RenderConfig {
    /** The layer of road labels. */
    public static final int LAYER_INDEX = 0;
    public final ImmutableList session;

    public RenderConfig(ImmutableList session) {
        this.session = session;
    }
}
