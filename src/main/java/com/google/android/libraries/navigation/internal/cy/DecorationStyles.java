package com.google.android.libraries.navigation.internal.cy;

/** The styles of the route's decorations (only its type is named here). */
public final class DecorationStyles {
}
