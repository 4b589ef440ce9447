package com.google.android.libraries.navigation.internal.ys;

/** A logging type of the visual elements. */
public final class VisualElementLoggingType implements LoggingType {
    private final int id;

    public VisualElementLoggingType(int id) {
        this.id = id;
    }

    @Override
    public int a() {
        return id;
    }
}
