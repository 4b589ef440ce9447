package com.google.android.libraries.navigation.internal.pt;

import com.google.android.libraries.navigation.internal.ow.MapEntity;
import java.util.List;

/** Builder of {@link g_2}. */
public abstract class f_2 {
    MapEntity entity;
    int rank;
    List anchors;
    af kind;

    public final f_2 b(MapEntity entity) {
        this.entity = entity;
        return this;
    }

    public final f_2 c(int rank) {
        this.rank = rank;
        return this;
    }

    public final f_2 d(List anchors) {
        this.anchors = anchors;
        return this;
    }

    public final f_2 e(af kind) {
        this.kind = kind;
        return this;
    }

    public abstract g_2 f();
}
