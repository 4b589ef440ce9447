package com.google.android.libraries.navigation.internal.ya;

/** A value that may be absent. */
public final class an<T> {
    private final T value;

    public an(T value) {
        this.value = value;
    }

    /** The value, or null. */
    public T f() {
        return value;
    }
}
