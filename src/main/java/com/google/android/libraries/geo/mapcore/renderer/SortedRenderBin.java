/*
 * A render bin that keeps entities in a list, sorted by a comparator when one is given. add and
 * onEntityChanged set a dirty flag. draw re-sorts under the bin's monitor only when that flag is
 * set, calling y() on each entity first. It then walks the list, giving each drawable entity its
 * previous and next neighbours, and records how many were drawn as a trace counter. attach calls z
 * on entities whose n() is true and takes the others out, returning them. update and onContextLost
 * forward to every entity.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.pz.PassDrawable;

import tracing.Tracer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class SortedRenderBin implements RenderBin {
    public final ArrayList entities;
    private final Comparator comparator;
    /**
     * Read and written under this object's monitor. It stays false when there is no comparator.
     */
    private boolean dirty;

    /**
     * A null comparator turns off sorting, so entities are drawn in insertion order.
     */
    public SortedRenderBin(Comparator comparator) {
        this.entities = new ArrayList();
        this.dirty = false;
        this.comparator = comparator;
    }

    @Override
    public final ArrayList attach(GlContext glContext) {
        ArrayList list = new ArrayList();
        ArrayList entities = this.entities;
        int size = entities.size();
        for (int i = 0; i < size; i++) {
            RenderContext entity = (RenderContext) entities.get(i);
            // Entities where n() is false are collected first and removed after the loop, so
            // indices stay stable while iterating.
            if (entity.n()) {
                entity.z(glContext);
            } else {
                list.add(entity);
            }
        }
        int removedCount = list.size();
        for (int i = 0; i < removedCount; i++) {
            // Removal is by equals and drops the first match, so each removal costs a linear scan.
            entities.remove((RenderContext) list.get(i));
        }
        return list;
    }

    @Override
    public final void add(RenderContext entity) {
        // Each add marks the bin dirty so the next draw() re-sorts.
        this.entities.add(entity);
        markDirty();
    }

    @Override
    public final void onContextLost() {
        ArrayList entities = this.entities;
        int size = entities.size();
        for (int i = 0; i < size; i++) {
            ((RenderContext) entities.get(i)).d(true);
        }
    }

    @Override
    public final void update(long frameTimeNanos) {
        ArrayList entities = this.entities;
        int size = entities.size();
        for (int i = 0; i < size; i++) {
            ((RenderContext) entities.get(i)).b(frameTimeNanos);
        }
    }

    @Override
    public final boolean remove(RenderContext entity) {
        // Returns false if the entity is not in the bin.
        return this.entities.remove(entity);
    }

    public final void draw(com.google.android.libraries.navigation.internal.oj.Camera context) {
        RenderContext previous;
        RenderContext next;
        Comparator comparator = this.comparator;
        int drawnCount = 0;
        if (comparator != null) {
            // Re-sort only when the bin was marked dirty.
            synchronized (this) {
                if (this.dirty) {
                    // y() runs on every entity before the sort.
                    for (int i = 0; i < this.entities.size(); i++) {
                        ((RenderContext) this.entities.get(i)).y();
                    }
                    Collections.sort(this.entities, this.comparator);
                    this.dirty = false;
                }
            }
        }
        int size = this.entities.size();
        for (int i = 0; i < size; i++) {
            // Neighbours come from the current order. For [A, B, C], B gets A and C, A gets null
            // before it, and C gets null after it.
            if (i == 0) {
                previous = null;
            } else {
                previous = (RenderContext) this.entities.get(i - 1);
            }
            RenderContext current = (RenderContext) this.entities.get(i);
            if (i == this.entities.size() - 1) {
                next = null;
            } else {
                next = (RenderContext) this.entities.get(i + 1);
            }
            // An entity whose p() is false is not drawn but still serves as a neighbour for the
            // entries around it.
            if (current.p()) {
                current.F(previous, next, context);
                drawnCount++;
            }
        }
        // Counts only the entities that passed p().
        Tracer.setCounter(drawnCount, "drawnEntities");
    }

    @Override
    public final void onEntityChanged(PassDrawable entityEvent) {
        markDirty();
    }

    /**
     * Does nothing without a comparator, so draw never sorts in that case.
     */
    public final void markDirty() {
        if (this.comparator != null) {
            synchronized (this) {
                this.dirty = true;
            }
        }
    }

    @Override
    public final String toString() {
        return "SortedRenderBin";
    }
}
