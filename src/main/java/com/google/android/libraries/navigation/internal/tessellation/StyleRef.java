package com.google.android.libraries.navigation.internal.tessellation;

/** A reference to a style by its id. */
public final class StyleRef {
    public final int id;

    public StyleRef(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyleRef && ((StyleRef) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
