package com.google.android.libraries.navigation.internal.nu;

/** Makes the map's entities and contours. */
public interface ag {
    /** A new contour for the source. */
    an j(Object source);

    /** Hands a contour back. */
    void k(an contour);
}
