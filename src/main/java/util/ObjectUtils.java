package util;

import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
