package com.google.android.libraries.navigation.internal.mb;

/** The label space cache of the map (nothing is read from it here). */
public final class LabelSpaceCache {
}
