package com.google.android.libraries.navigation.internal.adh;

/** The options a route request is made with. */
public final class RouteOptions {
}
