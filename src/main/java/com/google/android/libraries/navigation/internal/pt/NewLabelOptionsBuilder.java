/*
 * Collects content, a single anchor, rank, allowed anchors and kind through setters that each
 * return this same builder; a subclass adds the placement and implements i().
 */
package com.google.android.libraries.navigation.internal.pt;

import com.google.android.libraries.navigation.internal.ace.LabelAnchor;
import java.util.List;

/** Builder of {@link NewLabelOptions}. */
public abstract class NewLabelOptionsBuilder {
    Object content;
    LabelAnchor anchor;
    /**
     * Stays 0 if f() is never called; unset reference fields stay null and are passed on as they
     * are.
     */
    int rank;
    List anchors;
    LabelOverlayKind kind;

    public final NewLabelOptionsBuilder d(Object content) {
        this.content = content;
        return this;
    }

    public final NewLabelOptionsBuilder e(LabelAnchor anchor) {
        this.anchor = anchor;
        return this;
    }

    public final NewLabelOptionsBuilder f(int rank) {
        this.rank = rank;
        return this;
    }

    public final NewLabelOptionsBuilder g(List anchors) {
        this.anchors = anchors;
        return this;
    }

    public final NewLabelOptionsBuilder h(LabelOverlayKind kind) {
        this.kind = kind;
        return this;
    }

    public abstract NewLabelOptions i();
}
