package com.google.android.libraries.navigation.internal.ps;

import java.util.List;

/** The styles of a tile, in order; each has one cache key. */
public final class bc_2 {
    private final List<bn> keys;

    public bc_2(List<bn> keys) {
        this.keys = keys;
    }

    /** The key of the style at an index, or {@link bn#a} when there is none. */
    public bn l(int index) {
        return index >= 0 && index < keys.size() ? keys.get(index) : bn.a;
    }

    /** The key of the style with an id. */
    public bn j(int id) {
        for (bn key : keys) {
            if (key.b == id) {
                return key;
            }
        }
        return bn.a;
    }

    /** The key of the style at an index of the task's own style list. */
    public bn k(int index) {
        return l(index);
    }
}
