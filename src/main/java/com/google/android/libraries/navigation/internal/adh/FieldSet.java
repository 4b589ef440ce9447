package com.google.android.libraries.navigation.internal.adh;

import java.util.HashMap;

/** The extension values of a message, by descriptor. */
public final class FieldSet extends HashMap<Object, Object> {
    /** Whether the extension of this descriptor is present. */
    public boolean has(Object descriptor) {
        return containsKey(descriptor);
    }

    /** The stored value of the extension of this descriptor, or null. */
    public Object getStored(Object descriptor) {
        return get(descriptor);
    }
}
