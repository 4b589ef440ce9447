package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.nu.EntitySource;

/** Queued entity additions and removals. */
interface an {
    boolean e();

    void b(RenderContext entity, EntitySource source);

    void d(RenderContext entity);

    /** The next operation, or null. */
    dj a();
}
