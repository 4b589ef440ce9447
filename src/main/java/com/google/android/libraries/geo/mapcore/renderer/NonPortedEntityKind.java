package com.google.android.libraries.geo.mapcore.renderer;

/** Kinds of client entities that are not ported to passes, one bin slot each. */
public enum NonPortedEntityKind {
    CLIENT
}
