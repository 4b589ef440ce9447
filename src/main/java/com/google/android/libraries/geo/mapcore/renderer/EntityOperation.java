/*
 * Common shape of the add and remove operations: apply changes the bins and the optional tracker,
 * and discard runs the operation's undo step, if any.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.yc.ImmutableList;

interface EntityOperation {
    void apply(GlContext glContext, ImmutableList bins, com.google.android.libraries.navigation.internal.ow.EntityTracker renderFrame);

    void discard();
}
