package com.google.android.libraries.navigation.internal.adh;

/** Checks that an extension is one of a generated message. */
public final class FieldAccessors {
    private FieldAccessors() {
    }

    public static FieldAccessor checkAccessor(Object extension) {
        return (FieldAccessor) extension;
    }
}
