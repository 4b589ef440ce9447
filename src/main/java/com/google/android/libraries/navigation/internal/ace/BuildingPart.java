package com.google.android.libraries.navigation.internal.ace;

/** A part of a building: its outline, extruded from bottom to top. */
public class BuildingPart {
    public PartGeometry geometry;
    public int bottom;
    public int top;
}
