package com.google.android.libraries.navigation.internal.ya;

import java.util.Objects;

/** Object helpers. */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    /** Whether both are null or equal. */
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
