/*
 * Removes one entity from the renderer. It calls d(false), takes the entity out of the bin at
 * entity.x().ordinal(), and, if g() is non-null and a tracker is passed, removes it from the
 * tracker's c and e. Unlike adding, there is no TrackedEntity check and no onEntityChanged call.
 * The trace handling matches AddEntityOperation, ending the platform section once on either path.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.nk.PlatformTraceSection;
import com.google.android.libraries.navigation.internal.nk.PlatformTrace;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;

import tracing.Tracer;

final class RemoveEntityOperation implements EntityOperation {
    private final RenderContext entity;

    @Override
    public final void apply(GlContext glContext, ImmutableList bins, com.google.android.libraries.navigation.internal.ow.EntityTracker renderFrame) {
        RenderContext entity = this.entity;
        PlatformTraceSection trace = PlatformTrace.beginSection("removeEntity ", entity.x());
        try {
            try (com.google.android.libraries.navigation.internal.nk.TraceSection section = com.google.android.libraries.navigation.internal.nk.Spans.begin("removeEntity ",
                    entity.x())) {
                // d(false) is applied before removal; discard() later sets it back to true.
                entity.d(false);
                ((RenderBin) bins.get(entity.x().ordinal())).remove(entity);
                // Tracker cleanup needs both a non-null g() and a tracker; otherwise only the bin
                // is changed.
                if (entity.g() != null) {
                    if (renderFrame != null) {
                        renderFrame.c.remove(entity);
                        renderFrame.e.remove(entity);
                    }
                }
            }
        } catch (Throwable e) {
            // An error from ending the section is attached as suppressed, so the original
            // throwable is rethrown.
            if (trace != null) {
                try {
                    Tracer.endSection();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
            }
            throw e;
        }
        if (trace != null) {
            Tracer.endSection();
        }
    }

    /**
     * The same entity is used by both apply and discard.
     */
    public RemoveEntityOperation(RenderContext entity) {
        this.entity = entity;
    }

    @Override
    public final void discard() {
        // Reverses the d(false) applied in apply().
        this.entity.d(true);
    }
}
