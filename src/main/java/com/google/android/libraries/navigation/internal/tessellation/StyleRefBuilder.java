/*
 * Builds a StyleRef from a building's style id; setBuilding returns the builder so calls can
 * chain. Without setBuilding, build gives a ref with id 0.
 */
package com.google.android.libraries.navigation.internal.tessellation;

import com.google.android.libraries.navigation.internal.ace.Building;

/** Builds the style reference of a feature. */
public final class StyleRefBuilder {
    private int id;

    public StyleRefBuilder setBuilding(Building building) {
        id = building.styleId;
        return this;
    }

    public StyleRef build() {
        return new StyleRef(id);
    }
}
