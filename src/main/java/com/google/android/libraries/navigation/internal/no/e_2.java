package com.google.android.libraries.navigation.internal.no;

/** The map's loaded state, which the map publishes once it can show a camera position. */
public final class e_2 {
}
