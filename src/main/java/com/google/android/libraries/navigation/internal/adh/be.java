package com.google.android.libraries.navigation.internal.adh;

/** A message with extensions: their values {@code A} by descriptor. */
public abstract class be extends bi {
    public FieldSet A = new FieldSet();

    /** Throws IllegalArgumentException when the extension extends another message. */
    public final void h(bh extension) {
        if (!extension.a.isInstance(this)) {
            throw new IllegalArgumentException("This extension is for a different message type.");
        }
    }
}
