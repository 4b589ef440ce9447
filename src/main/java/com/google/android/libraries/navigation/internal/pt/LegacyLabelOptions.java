/*
 * Holds the settings of one legacy label, which LegacyLabel returns as its overlay key; the
 * builder from g() fills them, including the placement the abstract builder lacks.
 */
package com.google.android.libraries.navigation.internal.pt;

import com.google.android.libraries.navigation.internal.ow.MapEntity;
import java.util.List;

/** How a legacy label is shown: its entity, placement, rank, allowed anchors and kind. */
public final class LegacyLabelOptions {
    public final MapEntity a;
    public final com.google.android.libraries.navigation.internal.cs.LabelPlacement b;
    public final int c;
    public final List d;
    public final LabelOverlayKind e;

    LegacyLabelOptions(MapEntity entity, com.google.android.libraries.navigation.internal.cs.LabelPlacement placement, int rank, List anchors, LabelOverlayKind kind) {
        this.a = entity;
        this.b = placement;
        this.c = rank;
        this.d = anchors;
        this.e = kind;
    }

    /**
     * Returns the placed subclass as its base type; set its field a before f(), or the placement
     * is null.
     */
    public static LegacyLabelOptionsBuilder g() {
        return new PlacedLegacyLabelOptionsBuilder();
    }
}
