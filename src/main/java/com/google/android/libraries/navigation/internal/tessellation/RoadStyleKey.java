package com.google.android.libraries.navigation.internal.tessellation;

/** Names the road style of a render request. */
public final class RoadStyleKey {
    public final String name;
    public final int kind;
    public final int id;

    public RoadStyleKey(String name, int kind, int id) {
        this.name = name;
        this.kind = kind;
        this.id = id;
    }
}
