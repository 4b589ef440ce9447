/*
 * Holds the isIndoor extension of Building, keyed by the string "isIndoor"; an absent value
 * defaults to Boolean.FALSE.
 */
package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.FieldAccessor;

/** The extensions of a building. */
public final class BuildingExtensions {
    private BuildingExtensions() {
    }

    public static final FieldAccessor isIndoor = new FieldAccessor(Building.class, Boolean.FALSE, "isIndoor");
}
