package com.google.android.libraries.navigation.internal.routing;

/** A route, known by its id. */
public final class Route {
    private final String id;

    public Route(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
