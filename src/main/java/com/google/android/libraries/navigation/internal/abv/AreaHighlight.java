package com.google.android.libraries.navigation.internal.abv;

/** The highlight of an area (no fields are read here). */
public final class AreaHighlight {
    public static final AreaHighlight a = new AreaHighlight();
}
