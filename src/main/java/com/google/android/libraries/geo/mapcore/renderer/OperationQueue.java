package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.nu.ar;

/** Queued entity additions and removals. */
interface OperationQueue {
    boolean e();

    void b(RenderContext entity, ar source);

    void d(RenderContext entity);

    /** The next operation, or null. */
    EntityOperation a();
}
