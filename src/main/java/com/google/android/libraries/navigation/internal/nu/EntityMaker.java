package com.google.android.libraries.navigation.internal.nu;

/** Makes the map's entities and contours. */
public interface EntityMaker {
    /** A new contour for the source. */
    SourceEntity j(Object source);

    /** Hands a contour back. */
    void k(SourceEntity contour);
}
