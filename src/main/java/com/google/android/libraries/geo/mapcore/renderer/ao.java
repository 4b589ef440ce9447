package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.nu.EntitySource;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Operations in the order they were queued. */
final class ao implements an {
    private final ConcurrentLinkedQueue<dj> a = new ConcurrentLinkedQueue<>();

    @Override
    public boolean e() {
        return a.isEmpty();
    }

    @Override
    public void b(RenderContext entity, EntitySource source) {
        a.add(new di(entity, source));
    }

    @Override
    public void d(RenderContext entity) {
        a.add(new dk(entity));
    }

    @Override
    public dj a() {
        return a.poll();
    }
}
