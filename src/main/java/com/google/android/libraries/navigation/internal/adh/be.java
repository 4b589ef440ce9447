package com.google.android.libraries.navigation.internal.adh;

/** An extendable message: its extension values {@link #A} by descriptor. */
public class be extends bi {
    public final FieldSet A = new FieldSet();

    /** Throws IllegalArgumentException when the extension extends another message. */
    public void h(bh extension) {
        if (!extension.a.isInstance(this)) {
            throw new IllegalArgumentException("This extension is for a different message type.");
        }
    }
}
