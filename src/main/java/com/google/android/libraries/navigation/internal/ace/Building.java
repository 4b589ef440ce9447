package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.FieldAccessor;
import com.google.android.libraries.navigation.internal.adh.FieldSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A building of a tile: flag 1 means a dense mesh, else it is extruded from its parts. The offsets
 * shift its colour texture.
 */
public class Building {
    public int flags;
    public int styleId;
    public final FieldSet extensions = new FieldSet();
    public MeshGeometry mesh;
    public final List<BuildingPart> parts = new ArrayList<>();
    public int offsetX;
    public int offsetY;

    /** Throws IllegalArgumentException when the field extends another message. */
    public void verifyExtension(FieldAccessor accessor) {
        if (!accessor.extendee.isInstance(this)) {
            throw new IllegalArgumentException("This extension is for a different message type.");
        }
    }
}
