package com.google.android.libraries.navigation.internal.adh;

/**
 * An extendable message: its extension values {@link #A} by descriptor (a builder replaces the set
 * rather than changing it in place, since copies of a message share it).
 */
public class ExtendableMessage extends LiteMessage {
    public FieldSet A = new FieldSet();

    /** Throws IllegalArgumentException when the extension extends another message. */
    public void h(ExtensionField extension) {
        if (!extension.a.isInstance(this)) {
            throw new IllegalArgumentException("This extension is for a different message type.");
        }
    }
}
