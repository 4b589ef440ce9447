package com.google.android.libraries.navigation.internal.pt;

/** The legacy labels that are on the map. */
public final class LegacyLabels extends ShownLabels {
}
