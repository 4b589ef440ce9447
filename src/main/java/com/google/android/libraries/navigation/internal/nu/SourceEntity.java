package com.google.android.libraries.navigation.internal.nu;

/** An icon or contour entity made for a source (a style or a stop segment). */
public final class SourceEntity {
    public final Object a;

    public SourceEntity(Object source) {
        this.a = source;
    }
}
