package com.google.android.libraries.geo.mapcore.renderer;

/** Stands for a building whose style is still loading. */
public final class BuildingPlaceholder {
}
