/*
 * Collects a legacy label's entity, rank, anchors and kind through setters that each return this
 * same builder; a subclass adds the placement and implements f().
 */
package com.google.android.libraries.navigation.internal.pt;

import com.google.android.libraries.navigation.internal.ow.MapEntity;
import java.util.List;

/** Builder of {@link LegacyLabelOptions}. */
public abstract class LegacyLabelOptionsBuilder {
    MapEntity entity;
    /**
     * Stays 0 if c() is never called; unset reference fields stay null and pass straight into the
     * options.
     */
    int rank;
    List anchors;
    LabelOverlayKind kind;

    public final LegacyLabelOptionsBuilder b(MapEntity entity) {
        this.entity = entity;
        return this;
    }

    public final LegacyLabelOptionsBuilder c(int rank) {
        this.rank = rank;
        return this;
    }

    public final LegacyLabelOptionsBuilder d(List anchors) {
        this.anchors = anchors;
        return this;
    }

    public final LegacyLabelOptionsBuilder e(LabelOverlayKind kind) {
        this.kind = kind;
        return this;
    }

    public abstract LegacyLabelOptions f();
}
