package com.google.android.libraries.navigation.internal.adh;

/** An extension field of a message: the message class it extends, its default and its descriptor. */
public final class ExtensionField {
    public final Class<?> a;
    public final Object b;
    /** The key of the extension in the message's {@link FieldSet}. */
    public final Object d;

    public ExtensionField(Class<?> a, Object b, Object d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }

    /** The extension's value from the value stored in a field set. */
    public Object c(Object value) {
        return value;
    }
}
