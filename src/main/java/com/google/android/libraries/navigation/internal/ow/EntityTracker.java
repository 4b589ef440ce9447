/*
 * Counts the entity changes the renderer reports. It also keeps a map from tracked entities to
 * their sources (e) and a set of tracked entities in insertion order (c).
 */
package com.google.android.libraries.navigation.internal.ow;

import com.google.android.libraries.geo.mapcore.renderer.EntityChangeListener;
import com.google.android.libraries.navigation.internal.nu.EntitySource;
import com.google.android.libraries.navigation.internal.pz.TrackedEntity;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/** The render frame's record of tracked entities and their sources. */
public class EntityTracker implements EntityChangeListener {
    public final Map<TrackedEntity, EntitySource> e = new HashMap<>();
    public final Collection<TrackedEntity> c = new LinkedHashSet<>();
    /** Counts entity changes; changes made inside one batch count once. */
    public int a;
    private boolean batching;
    private boolean changed;

    @Override
    public void onBatchStart() {
        batching = true;
    }

    @Override
    public void onEntityChanged() {
        // Inside a batch only a flag is set. For example, three changes between onBatchStart and
        // onBatchEnd raise a by one, not three.
        if (batching) {
            changed = true;
        } else {
            a++;
        }
    }

    @Override
    public void onBatchEnd() {
        // An empty batch leaves a unchanged. The flag is cleared so that the next batch starts
        // fresh.
        batching = false;
        if (changed) {
            changed = false;
            a++;
        }
    }
}
