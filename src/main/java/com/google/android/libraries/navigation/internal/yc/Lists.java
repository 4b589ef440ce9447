package com.google.android.libraries.navigation.internal.yc;

import java.util.ArrayList;
import java.util.List;

/** Lists. */
public final class Lists {
    private Lists() {
    }

    /** A new list with room for {@code capacity} items. */
    public static <E> List<E> newArrayListWithCapacity(int capacity) {
        return new ArrayList<>(capacity);
    }
}
