/*
 * Adds one entity to the renderer. It calls z on the entity with the GL context, puts it in the
 * bin found at entity.x().ordinal(), and, if g() is non-null and a tracker is given, records it in
 * the tracker's c and e and calls onEntityChanged. Two trace sections wrap the work, and the
 * platform section is ended whether the body finishes or throws.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.nk.PlatformTraceSection;
import com.google.android.libraries.navigation.internal.nk.PlatformTrace;
import com.google.android.libraries.navigation.internal.nu.EntitySource;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;

import tracing.Tracer;

final class AddEntityOperation implements EntityOperation {
    private final RenderContext entity;
    private final EntitySource source;

    @Override
    public final void apply(GlContext glContext, ImmutableList bins, com.google.android.libraries.navigation.internal.ow.EntityTracker renderFrame) {
        RenderContext entity = this.entity;
        PlatformTraceSection trace = PlatformTrace.beginSection("addEntity ", entity.x());
        try {
            try (com.google.android.libraries.navigation.internal.nk.TraceSection section = com.google.android.libraries.navigation.internal.nk.Spans.begin("addEntity ",
                    entity.x())) {
                // z runs with the GL context before the entity goes into its bin.
                entity.z(glContext);
                ((RenderBin) bins.get(entity.x().ordinal())).add(entity);
                // Tracker bookkeeping runs only when g() is non-null and a tracker was passed.
                // Otherwise the entity is only put in its bin.
                if (entity.g() != null) {
                    if (renderFrame != null) {
                        EntitySource value = this.source;
                        // An entity that reaches the tracker must be a TrackedEntity. Otherwise
                        // IllegalArgumentException is thrown after the entity is already in its
                        // bin.
                        if (entity instanceof com.google.android.libraries.navigation.internal.pz.TrackedEntity) {
                            // A null source skips the put into e, but the entity is still added to
                            // c.
                            if (value != null) {
                                renderFrame.e.put((com.google.android.libraries.navigation.internal.pz.TrackedEntity) entity, value);
                            }
                            renderFrame.c.add((com.google.android.libraries.navigation.internal.pz.TrackedEntity) entity);
                            renderFrame.onEntityChanged();
                        } else {
                            throw new IllegalArgumentException("Current implementation only supports GmmEntity");
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // If ending the section throws, that error is attached as suppressed, so the original
            // throwable is the one rethrown.
            if (trace != null) {
                try {
                    Tracer.endSection();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
            }
            throw e;
        }
        // On normal completion the platform section is ended here, outside the try, so it is ended
        // exactly once.
        if (trace != null) {
            Tracer.endSection();
        }
    }

    /**
     * value may be null, in which case apply leaves e untouched.
     */
    public AddEntityOperation(RenderContext entity, EntitySource value) {
        this.entity = entity;
        this.source = value;
    }

    @Override
    public final void discard() {
    }
}
