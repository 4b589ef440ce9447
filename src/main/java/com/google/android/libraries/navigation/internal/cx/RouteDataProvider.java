package com.google.android.libraries.navigation.internal.cx;

/** The provider of route data that the incident filter is given (nothing is read from it here). */
public final class RouteDataProvider {
}
