/*
 * Holds the settings of one label of the new labelling, which NewLabel returns as its overlay key.
 * Besides the list e of allowed anchors it keeps a single anchor c.
 */
package com.google.android.libraries.navigation.internal.pt;

import com.google.android.libraries.navigation.internal.ace.LabelAnchor;
import java.util.List;

/** How a label of the new labelling is shown: content, placement, anchor, rank, allowed anchors, kind. */
public final class NewLabelOptions {
    public final Object a;
    public final com.google.android.libraries.navigation.internal.cs.LabelPlacement b;
    public final LabelAnchor c;
    public final int d;
    public final List e;
    public final LabelOverlayKind f;

    NewLabelOptions(Object content, com.google.android.libraries.navigation.internal.cs.LabelPlacement placement, LabelAnchor anchor, int rank,
            List anchors, LabelOverlayKind kind) {
        this.a = content;
        this.b = placement;
        this.c = anchor;
        this.d = rank;
        this.e = anchors;
        this.f = kind;
    }

    /**
     * Returns the placed subclass as its base type; its field a supplies the placement, which is
     * null if unset when i() builds.
     */
    public static NewLabelOptionsBuilder j() {
        return new PlacedNewLabelOptionsBuilder();
    }
}
