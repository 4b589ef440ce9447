package com.google.android.libraries.navigation.internal.adh;

/** Base of messages: immutable once built; a builder edits a mutable copy. */
public abstract class bi implements Cloneable {
    boolean mutable;

    /** The extension itself, as an extension of a generated message. */
    public static bh s(bh extension) {
        return extension;
    }

    /** Whether this instance may still be changed by its builder. */
    public final boolean G() {
        return mutable;
    }

    /** A builder starting from this message. */
    public abstract bb_2 q();

    final bi copy() {
        try {
            return (bi) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
