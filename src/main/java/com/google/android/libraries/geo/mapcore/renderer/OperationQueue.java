package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.nu.ar;

/** Queued entity additions and removals. */
interface OperationQueue {
    boolean isEmpty();

    void add(RenderContext entity, ar source);

    void remove(RenderContext entity);

    /** The next operation, or null. */
    EntityOperation poll();
}
