package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.yc.er;

/**
 * A command applied to the render bins with a GL context; renderFrame may be null.
 */
interface EntityOperation {
    void apply(GlContext glContext, er bins, com.google.android.libraries.navigation.internal.ow.bt renderFrame);

    void discard();
}
