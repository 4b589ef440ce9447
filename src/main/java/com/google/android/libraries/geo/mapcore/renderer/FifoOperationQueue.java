/*
 * Keeps entity additions and removals as operation objects in one lock-free ConcurrentLinkedQueue,
 * so any thread can enqueue while another polls them in queue order. add and remove only wrap the
 * entity, and the bins change only when a polled operation is applied.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.nu.EntitySource;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Operations in the order they were queued. */
final class FifoOperationQueue implements OperationQueue {
    private final ConcurrentLinkedQueue<EntityOperation> operations = new ConcurrentLinkedQueue<>();

    @Override
    public boolean isEmpty() {
        return operations.isEmpty();
    }

    @Override
    public void add(RenderContext entity, EntitySource source) {
        operations.add(new AddEntityOperation(entity, source));
    }

    @Override
    public void remove(RenderContext entity) {
        // A removal queued after an add for the same entity is polled after it.
        operations.add(new RemoveEntityOperation(entity));
    }

    @Override
    public EntityOperation poll() {
        return operations.poll();
    }
}
