package util;

import android.text.TextUtils;

public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalArgumentException for a null or empty string, else returns it. */
    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
