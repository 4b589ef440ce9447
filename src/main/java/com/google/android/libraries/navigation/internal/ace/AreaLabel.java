package com.google.android.libraries.navigation.internal.ace;

/** The label of an area (no fields are read here). */
public final class AreaLabel {
    public static final AreaLabel a = new AreaLabel();
}
