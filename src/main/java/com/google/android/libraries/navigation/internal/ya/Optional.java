package com.google.android.libraries.navigation.internal.ya;

import java.util.function.Function;

/** An optional value. */
public final class Optional {
    private static final Optional ABSENT = new Optional(null);

    private final Object value;

    private Optional(Object value) {
        this.value = value;
    }

    /** The value present. */
    public static Optional of(Object value) {
        return new Optional(Preconditions.checkNotNull(value));
    }

    /** The function of the value, if present. */
    public Optional transform(Function function) {
        return value == null ? ABSENT : of(function.apply(value));
    }

    /** The value, or null. */
    public Object orNull() {
        return value;
    }
}
