package com.google.android.libraries.navigation.internal.ny;

/** The label factory of the new labelling. */
public final class LabelFactory {
}
