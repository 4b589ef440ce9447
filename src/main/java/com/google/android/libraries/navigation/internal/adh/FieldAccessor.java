package com.google.android.libraries.navigation.internal.adh;

/** An extension field read by its descriptor, with the default of an absent value. */
public final class FieldAccessor {
    public final Class<?> extendee;
    public final Object defaultValue;
    public final Object descriptor;

    public FieldAccessor(Class<?> extendee, Object defaultValue, Object descriptor) {
        this.extendee = extendee;
        this.defaultValue = defaultValue;
        this.descriptor = descriptor;
    }

    /** The field's value from the value stored in a field set. */
    public Object fromStored(Object value) {
        return value;
    }
}
