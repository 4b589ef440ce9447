package com.google.android.libraries.navigation.internal.ny;

/** Options of a label of the new labelling (none is set here). */
public final class LabelOptions {
}
