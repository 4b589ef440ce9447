package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.nu.ar;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Operations in the order they were queued. */
final class FifoOperationQueue implements OperationQueue {
    private final ConcurrentLinkedQueue<EntityOperation> a = new ConcurrentLinkedQueue<>();

    @Override
    public boolean e() {
        return a.isEmpty();
    }

    @Override
    public void b(RenderContext entity, ar source) {
        a.add(new AddEntityOperation(entity, source));
    }

    @Override
    public void d(RenderContext entity) {
        a.add(new RemoveEntityOperation(entity));
    }

    @Override
    public EntityOperation a() {
        return a.poll();
    }
}
