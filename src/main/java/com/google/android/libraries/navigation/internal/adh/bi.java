package com.google.android.libraries.navigation.internal.adh;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Base of the lite messages. A message answers its generated method numbers through
 * {@link #a(int, Object)}: 1 memoized is-initialized, 2 set it, 3 message info, 4 new mutable
 * instance, 5 new builder, 6 default instance, 7 parser. The messages' schema strings are blank, so
 * the layout of a message is its own instance fields, in declaration order: builders copy and merge
 * them, and equality compares them.
 */
public abstract class bi {
    private boolean mutable = true;

    public abstract Object a(int methodToCall, Object arg1);

    /** Registers a message class's default instance: it is immutable from then on. */
    public static void E(Class<?> type, bi defaultInstance) {
        defaultInstance.mutable = false;
    }

    /** Whether a builder may still change this instance in place. */
    public final boolean G() {
        return mutable;
    }

    /** Calls the generated method without an argument (5 gives a new builder). */
    public final Object H(int methodToCall) {
        return a(methodToCall, null);
    }

    final void makeImmutable() {
        mutable = false;
    }

    /** The message's fields: its class's own instance fields. */
    final List<Field> fields() {
        List<Field> fields = new ArrayList<>();
        for (Field field : getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Object get(Field field, bi message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, bi message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        for (Field field : fields()) {
            if (!Objects.equals(get(field, this), get(field, (bi) other))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = getClass().hashCode();
        for (Field field : fields()) {
            hash = 31 * hash + Objects.hashCode(get(field, this));
        }
        return hash;
    }
}
