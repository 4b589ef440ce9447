/*
 * Wraps a style id as a map key; equals and hashCode both use only the id, so keys with the same
 * id find the same entry.
 */
package com.google.android.libraries.navigation.internal.style;

/** Keys a style by its id. */
public final class StyleKey {
    public final int id;

    public StyleKey(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyleKey && ((StyleKey) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
