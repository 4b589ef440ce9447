package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.nu.EntitySource;

/** Queued entity additions and removals. */
interface OperationQueue {
    boolean isEmpty();

    void add(RenderContext entity, EntitySource source);

    void remove(RenderContext entity);

    /** The next operation, or null. */
    EntityOperation poll();
}
