package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.nu.ar;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** One operation per entity: a later one replaces the earlier, which is told through b(). */
final class CoalescingOperationQueue implements OperationQueue {
    private final LinkedHashMap<RenderContext, EntityOperation> a = new LinkedHashMap<>();

    @Override
    public synchronized boolean e() {
        return a.isEmpty();
    }

    @Override
    public void b(RenderContext entity, ar source) {
        put(entity, new AddEntityOperation(entity, source));
    }

    @Override
    public void d(RenderContext entity) {
        put(entity, new RemoveEntityOperation(entity));
    }

    private synchronized void put(RenderContext entity, EntityOperation operation) {
        EntityOperation replaced = a.remove(entity);
        if (replaced != null) {
            replaced.b();
        }
        a.put(entity, operation);
    }

    @Override
    public synchronized EntityOperation a() {
        Iterator<EntityOperation> iterator = a.values().iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        EntityOperation operation = iterator.next();
        iterator.remove();
        return operation;
    }
}
