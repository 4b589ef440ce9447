package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.nu.EntitySource;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** One operation per entity: a later one replaces the earlier, which is told through b(). */
final class ay implements an {
    private final LinkedHashMap<RenderContext, dj> a = new LinkedHashMap<>();

    @Override
    public synchronized boolean e() {
        return a.isEmpty();
    }

    @Override
    public void b(RenderContext entity, EntitySource source) {
        put(entity, new di(entity, source));
    }

    @Override
    public void d(RenderContext entity) {
        put(entity, new dk(entity));
    }

    private synchronized void put(RenderContext entity, dj operation) {
        dj replaced = a.remove(entity);
        if (replaced != null) {
            replaced.b();
        }
        a.put(entity, operation);
    }

    @Override
    public synchronized dj a() {
        Iterator<dj> iterator = a.values().iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        dj operation = iterator.next();
        iterator.remove();
        return operation;
    }
}
