package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.nk.PlatformTraceSection;
import com.google.android.libraries.navigation.internal.nk.PlatformTrace;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;

import tracing.Tracer;

/**
 * Deferred command that removes one entity from its bin and from frame bookkeeping.
 */
final class dk implements dj {
    private final RenderContext a;

    @Override
    public final void a(GlContext glContext, ImmutableList bins, com.google.android.libraries.navigation.internal.ow.EntityTracker renderFrame) {
        RenderContext entity = this.a;
        PlatformTraceSection trace = PlatformTrace.beginSection("removeEntity ", entity.x());
        try {
            try (com.google.android.libraries.navigation.internal.nk.TraceSection section = com.google.android.libraries.navigation.internal.nk.Spans.begin("removeEntity ",
                    entity.x())) {
                // d(false) is applied before removal; b() later sets it back to true.
                entity.d(false);
                ((du) bins.get(entity.x().ordinal())).g(entity);
                if (entity.g() != null) {
                    if (renderFrame != null) {
                        // Unlike the add path, any entity type is accepted here. Removing an
                        // entity that is absent is harmless.
                        renderFrame.c.remove(entity);
                        renderFrame.e.remove(entity);
                    }
                }
            }
        } catch (Throwable e) {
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

    public dk(RenderContext entity) {
        this.a = entity;
    }

    @Override
    public final void b() {
        // Reverses the d(false) applied in a().
        this.a.d(true);
    }
}
