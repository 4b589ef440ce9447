package com.google.android.libraries.navigation.internal.adh;

import java.lang.reflect.Field;
import java.util.Objects;

/** Builder of a lite message: changes a mutable instance, copied on write once it has been built. */
public abstract class LiteMessageBuilder {
    private final LiteMessage defaultInstance;
    /** The instance under construction. */
    public LiteMessage b;

    protected LiteMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.b = defaultInstance.copy();
    }

    /** Copies the instance before a change when it was built (is no longer mutable). */
    public final void x() {
        b = b.copy();
    }

    /** Merges {@code other} in: each field that it holds (is not at its default) replaces ours. */
    public final void z(LiteMessage other) {
        if (!b.G()) {
            x();
        }
        for (Field field : b.fields()) {
            Object value = LiteMessage.get(field, other);
            if (!Objects.equals(value, LiteMessage.get(field, defaultInstance))) {
                LiteMessage.set(field, b, value);
            }
        }
    }

    /** Builds: the instance becomes immutable and is returned. */
    public final Object v() {
        b.makeImmutable();
        return b;
    }
}
