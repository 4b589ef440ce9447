package com.google.android.libraries.navigation.internal.adh;

/** Base of message builders: they write to a mutable copy and hand it out, frozen, on build. */
public abstract class bb_2 {
    public bi b;

    protected bb_2(bi message) {
        this.b = message;
    }

    /** Replaces the message with a mutable copy (copy on write). */
    public final void x() {
        bi copy = b.copy();
        copy.mutable = true;
        b = copy;
    }

    /** Freezes and returns the message built. */
    public final Object v() {
        b.mutable = false;
        return b;
    }
}
