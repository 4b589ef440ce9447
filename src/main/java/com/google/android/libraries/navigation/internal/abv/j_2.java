package com.google.android.libraries.navigation.internal.abv;

/** The highlight of an area (no fields are read here). */
public final class j_2 {
    public static final j_2 a = new j_2();
}
