package com.google.android.libraries.navigation.internal.ya;

import java.util.function.Function;

/** An optional value. */
public final class an {
    private static final an ABSENT = new an(null);

    private final Object value;

    private an(Object value) {
        this.value = value;
    }

    /** The value present. */
    public static an h(Object value) {
        return new an(ar.q(value));
    }

    /** The function of the value, if present. */
    public an b(Function function) {
        return value == null ? ABSENT : h(function.apply(value));
    }

    /** The value, or null. */
    public Object f() {
        return value;
    }
}
