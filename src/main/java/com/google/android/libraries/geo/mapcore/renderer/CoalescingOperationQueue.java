/*
 * Keeps at most one pending operation per entity, in a map keyed by entity and ordered by
 * insertion, and poll hands them out oldest first. All map access runs under the queue's lock,
 * with add and remove reaching it through put.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.nu.EntitySource;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** One operation per entity: a later one replaces the earlier, which is told through discard(). */
final class CoalescingOperationQueue implements OperationQueue {
    private final LinkedHashMap<RenderContext, EntityOperation> operations = new LinkedHashMap<>();

    @Override
    public synchronized boolean isEmpty() {
        return operations.isEmpty();
    }

    @Override
    public void add(RenderContext entity, EntitySource source) {
        put(entity, new AddEntityOperation(entity, source));
    }

    @Override
    public void remove(RenderContext entity) {
        put(entity, new RemoveEntityOperation(entity));
    }

    private synchronized void put(RenderContext entity, EntityOperation operation) {
        // Removing before putting moves the new operation to the end of the order; the replaced
        // operation's discard runs while the lock is held.
        EntityOperation replaced = operations.remove(entity);
        if (replaced != null) {
            replaced.discard();
        }
        operations.put(entity, operation);
    }

    @Override
    public synchronized EntityOperation poll() {
        Iterator<EntityOperation> iterator = operations.values().iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        EntityOperation operation = iterator.next();
        iterator.remove();
        return operation;
    }
}
