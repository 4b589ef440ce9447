package com.google.android.libraries.navigation.internal.ya;

import java.util.Objects;

/** Object helpers. */
public final class am {
    private am() {
    }

    /** Whether both are null or equal. */
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
