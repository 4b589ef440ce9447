package com.google.android.libraries.geo.mapcore.renderer;

/** Indoor entity kinds, one bin slot each. */
public enum IndoorEntityKind {
    LEVEL
}
