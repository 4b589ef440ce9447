package com.google.android.libraries.navigation.internal.ace;

import java.util.ArrayList;
import java.util.List;

/** The buildings of a tile. */
public class BuildingGroup {
    public final List<Building> buildings = new ArrayList<>();
}
