package com.google.android.libraries.navigation.internal.ow;

import com.google.android.libraries.geo.mapcore.renderer.EntityRenderer;

/** Schedules a task for the renderer's next frame, and asks for that frame. */
public final class FrameScheduler {
    private final EntityRenderer renderer;

    public FrameScheduler(EntityRenderer renderer) {
        this.renderer = renderer;
    }

    public void d(Runnable task) {
        renderer.scheduleBehavior(task);
    }

    public void b() {
        renderer.requestRedraw();
    }
}
