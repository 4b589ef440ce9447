package com.google.android.libraries.navigation.internal.pt;

import com.google.android.libraries.navigation.internal.ace.b_2;
import java.util.List;

/** Builder of {@link ak}. */
public abstract class aj {
    Object content;
    b_2 anchor;
    int rank;
    List anchors;
    af kind;

    public final aj d(Object content) {
        this.content = content;
        return this;
    }

    public final aj e(b_2 anchor) {
        this.anchor = anchor;
        return this;
    }

    public final aj f(int rank) {
        this.rank = rank;
        return this;
    }

    public final aj g(List anchors) {
        this.anchors = anchors;
        return this;
    }

    public final aj h(af kind) {
        this.kind = kind;
        return this;
    }

    public abstract ak i();
}
