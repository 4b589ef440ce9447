package com.google.android.libraries.navigation.internal.drawing;

/** How a drawable's outline is drawn: along which line, and on which sides. */
public final class OutlineOptions {
    public final boolean enabled;
    public final boolean closed;
    public final OutlineSpan span;

    public OutlineOptions(boolean enabled, boolean closed, OutlineSpan span) {
        this.enabled = enabled;
        this.closed = closed;
        this.span = span;
    }
}
