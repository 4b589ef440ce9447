/*
 * Holds an optional object, with null meaning absent, so one shared ABSENT instance serves every
 * empty value.
 */
package com.google.android.libraries.navigation.internal.optional;

/** A value that may be absent. */
public final class OptionalValue {
    private static final OptionalValue ABSENT = new OptionalValue(null);

    private final Object value;

    private OptionalValue(Object value) {
        this.value = value;
    }

    /**
     * Rejecting null means of never returns an absent value.
     */
    public static OptionalValue of(Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new OptionalValue(value);
    }

    public static OptionalValue absent() {
        return ABSENT;
    }

    public boolean isPresent() {
        return value != null;
    }

    public Object get() {
        if (value == null) {
            throw new IllegalStateException("value is absent");
        }
        return value;
    }

    /**
     * other may be null. It is returned only when the value is absent.
     */
    public Object orElse(Object other) {
        return value != null ? value : other;
    }
}
