package com.google.android.libraries.navigation.internal.za;

import java.util.Collection;

/** Int array helpers. */
public final class i_2 {
    private i_2() {
    }

    public static int[] f(Collection<Integer> values) {
        return values.stream().mapToInt(Integer::intValue).toArray();
    }
}
