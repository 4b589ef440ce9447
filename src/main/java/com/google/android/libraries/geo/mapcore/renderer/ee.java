package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.nk.PlatformTrace;
import com.google.android.libraries.navigation.internal.pz.PassDrawable;

import tracing.Tracer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Draws entities in list order. With a comparator, the list is re-sorted only when marked dirty;
 * without one, insertion order is kept.
 */
public final class ee implements du {
    public final ArrayList a;
    private final Comparator b;
    private boolean c;

    public ee(Comparator comparator) {
        this.a = new ArrayList();
        this.c = false;
        this.b = comparator;
    }

    @Override
    public final ArrayList a(GlContext glContext) {
        // Entities whose n() is false are removed and returned, while the rest get z(glContext)
        // and stay in the bin.
        ArrayList list = new ArrayList();
        ArrayList entities = this.a;
        int size = entities.size();
        for (int i = 0; i < size; i++) {
            RenderContext entity = (RenderContext) entities.get(i);
            if (entity.n()) {
                entity.z(glContext);
            } else {
                list.add(entity);
            }
        }
        int removedCount = list.size();
        // Removal waits until after the scan so the index loop is not disturbed. remove(Object)
        // drops the first equal element.
        for (int i = 0; i < removedCount; i++) {
            entities.remove((RenderContext) list.get(i));
        }
        return list;
    }

    @Override
    public final void b(RenderContext entity) {
        // Each add marks the bin dirty so the next c() re-sorts.
        this.a.add(entity);
        h();
    }

    @Override
    public final void e() {
        ArrayList entities = this.a;
        int size = entities.size();
        for (int i = 0; i < size; i++) {
            ((RenderContext) entities.get(i)).d(true);
        }
    }

    @Override
    public final void f(long frameTimeNanos) {
        ArrayList entities = this.a;
        int size = entities.size();
        for (int i = 0; i < size; i++) {
            ((RenderContext) entities.get(i)).b(frameTimeNanos);
        }
    }

    @Override
    public final boolean g(RenderContext entity) {
        // Returns false if the entity was absent. Removal keeps the order of the rest, so no
        // re-sort is needed.
        return this.a.remove(entity);
    }

    public final void c(com.google.android.libraries.navigation.internal.oj.Camera context) {
        RenderContext previous;
        RenderContext next;
        Comparator comparator = this.b;
        int drawnCount = 0;
        if (comparator != null) {
            // Re-sort only when the bin was marked dirty.
            synchronized (this) {
                if (this.c) {
                    for (int i = 0; i < this.a.size(); i++) {
                        ((RenderContext) this.a.get(i)).y();
                    }
                    Collections.sort(this.a, this.b);
                    this.c = false;
                }
            }
        }
        int size = this.a.size();
        // Each drawn entity gets its list neighbours, even ones whose p() is false. With three
        // entities, index 1 gets (0, 2), and the ends get null on their outer side.
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                previous = null;
            } else {
                previous = (RenderContext) this.a.get(i - 1);
            }
            RenderContext current = (RenderContext) this.a.get(i);
            if (i == this.a.size() - 1) {
                next = null;
            } else {
                next = (RenderContext) this.a.get(i + 1);
            }
            if (current.p()) {
                current.F(previous, next, context);
                drawnCount++;
            }
        }
        String[] names = PlatformTrace.a;
        // Counts only entities whose p() was true.
        Tracer.setCounter(drawnCount, "drawnEntities");
    }

    @Override
    public final void d(PassDrawable entityEvent) {
        // Any entity event marks the bin dirty.
        h();
    }

    public final void h() {
        // Without a comparator the flag is never set, so no sort ever runs.
        if (this.b != null) {
            synchronized (this) {
                this.c = true;
            }
        }
    }

    @Override
    public final String toString() {
        return "SortedRenderBin";
    }
}
